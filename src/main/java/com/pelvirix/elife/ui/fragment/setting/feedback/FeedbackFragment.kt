/*
 * Runs a feedback screen where the user types text, watches a character counter and picks images
 * into a three-column grid. On commit, the text must be non-blank. Any picked images are first
 * compressed, with this fragment as the listener, and then sent with the trimmed text to
 * FeedbackViewModel. Both the success and the failure callbacks submit, so a compression failure
 * still sends the feedback. registerEvent maps load states to the status view and handles the
 * Feedback intent by showing a toast and navigating up. compressConfig is set in initData, so
 * initData must run before any commit.
 */
package com.pelvirix.elife.ui.fragment.setting.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.galrirel.image.compress.library.CompressImageManager
import com.galrirel.image.compress.library.bean.Photo
import com.galrirel.image.compress.library.config.CompressConfig
import com.galrirel.image.compress.library.listener.CompressImage
import com.pelvirix.baselibrary.addTextChangedCallback
import com.pelvirix.baselibrary.adapter.CertificateAdapter
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.isScrollable
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.openFragmentImagePicker
import com.pelvirix.baselibrary.requestFragmentPermissions
import com.pelvirix.baselibrary.setupRecyclerView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.GridItemDecoration
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.R
import com.pelvirix.elife.databinding.FragmentFeedbackBinding
import com.pelvirix.elife.ui.fragment.setting.feedback.vm.FeedbackIntent
import com.pelvirix.elife.ui.fragment.setting.feedback.vm.FeedbackViewModel
import com.pelvirix.elife.viewext.adaptFeedbackLayout
import com.pelvirix.elife.viewext.applyFeedbackTheme
import kotlinx.coroutines.launch
import java.io.File

/**
 * 意见反馈
 */
class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>(),
    CompressImage.CompressListener {

    /**
     * Obtained through the viewModels delegate; feedbackViewModel is only a getter over it, so
     * both names reach the same instance.
     */
    private val viewModelLazy: FeedbackViewModel by viewModels()
    private val launcher: StartActivityLauncher = StartActivityLauncher(this)

    /**
     * The adapter is built on first access, so mContext is read at that point rather than when the
     * fragment object is constructed.
     */
    private val adapterLazy = lazy { CertificateAdapter(mContext) }

    private val certificateAdapter: CertificateAdapter by adapterLazy
    private val feedbackViewModel: FeedbackViewModel
        get() = viewModelLazy

    /**
     * Assigned only in initData; if compressImages ran before that, reading it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var compressConfig: CompressConfig

    /**
     * Left empty because the view model is reached lazily through the delegate whenever it is
     * first used.
     */
    override fun initViewModel() = Unit

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // The counter shows the current length against 200; for example, 37 characters display as
        // "37/200".
        binding.etCertificate.addTextChangedCallback { s ->
            binding.tvCertificateNum.text = "${s.length}/200"
        }
        binding.etCertificate.setOnTouchListener { v, event ->
            onEditTouch(binding.etCertificate, v, event)
        }
        val adapter = certificateAdapter
        // A click on any item, whatever its position, requests storage and camera permissions and
        // then opens the picker.
        adapter.onItemClickListener = { _, _ ->
            requestFragmentPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) {
                // The requested limit is 6 minus the images already held; with 2 images present,
                // the picker is asked for at most 4.
                openFragmentImagePicker(
                    launcher,
                    limit = 6 - certificateAdapter.items.size
                ) { result ->
                    val resultPathList = ArrayList<String>().apply {
                        // The result and each media entry are dereferenced with !!, so a null at
                        // either level throws before anything is added.
                        result!!.forEach { curMedia ->
                            add(curMedia!!.path)
                        }
                    }
                    certificateAdapter.addItems(resultPathList)
                }
            }
        }
        adapter.setOnItemDeleteClickListener(object :
            CertificateAdapter.OnItemDeleteClickListener {
            override fun onItemDelete(position: Int) {
                // This bounds check skips stale positions; with 3 items, position 2 is removed and
                // position 3 is ignored.
                if (adapter.items.size - 1 >= position) {
                    adapter.items.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    // Rebinds every item from the removed position to the end so their shifted
                    // positions refresh; removing index 1 from 5 items leaves 4 and rebinds the
                    // range (1, 3).
                    adapter.notifyItemRangeChanged(position, adapter.items.size - position)
                }
            }
        })

        binding.btnCommit.setOnClickListener {
            // A null result means the text was blank, and it aborts the click before anything is
            // submitted.
            binding.etCertificate.getNonBlankTextView(resources.getString(R.string.pleaseEnterFeedback))
                ?: return@setOnClickListener
            submitFeedback()
        }
        registerEvent()
    }

    // While the input can scroll, keep the parent from taking the touch until the finger is lifted
    private fun onEditTouch(editText: EditText, view: View, event: MotionEvent): Boolean {
        if (editText.isScrollable()) {
            view.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false lets the EditText still handle the touch itself, for scrolling and
        // cursor placement.
        return false
    }

    override fun initTheme() {
        binding.adaptFeedbackLayout()
    }

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.feedback)
    }

    override fun initData() {
        mStatusViewUtil = StatusViewOwner(requireActivity())
        // Images are limited to 1000 by 2000, and the size cap is 1024 * 100 = 102400.
        compressConfig = CompressConfig.builder()
            .setMaxWidth(1000)
            .setMaxHeight(2000)
            .setQuality(1000)
            .setMaxSize(1024 * 100)
            .enableCrop(true)
            .enableCompress(true)
            .enableScale(true)
            .deleteSource(true)
            .create()
        // The grid gets 30 horizontal and 20 vertical spacing with a transparent divider color.
        binding.recycleView.addItemDecoration(
            GridItemDecoration.Builder(mContext)
                .setHorizontalSpacing(30F)
                .setVerticalSpacing(20F)
                .setColorResource(com.galrirel.android.imagepickerlibrary.R.color.transparent)
                .build()
        )
        binding.recycleView.setupRecyclerView(
            GridLayoutManager(mContext, 3), certificateAdapter
        )
    }

    override fun onCompressSuccess(photoList: ArrayList<Photo>?) {
        // photoList is dereferenced with !!, so a null list throws here before any submission.
        DebugLog.logChunked("压缩成功=====${photoList!!.size}==${GsonUtils.gson.toJson(photoList)}")
        val list: ArrayList<File> = arrayListOf()
        // Uses compressPath when it is non-empty and otherwise falls back to originalPath.
        photoList.map { if (TextUtils.isEmpty(it.compressPath)) File(it.originalPath) else File(it.compressPath) }.run {
            list.addAll(this)
            feedbackViewModel.submitFeedback(
                list,
                binding.etCertificate.trimEditText()
            )
        }
    }

    /**
     * This follows the same path as onCompressSuccess, so the submission still happens; each Photo
     * uses its original path whenever compressPath is empty.
     */
    override fun onCompressFailed(photoList: ArrayList<Photo>?, message: String?) {
        DebugLog.logChunked("压缩失败=====${photoList!!.size}==${GsonUtils.gson.toJson(photoList)}")
        val list: ArrayList<File> = arrayListOf()
        photoList.map { if (TextUtils.isEmpty(it.compressPath)) File(it.originalPath) else File(it.compressPath) }.run {
            list.addAll(this)
            feedbackViewModel.submitFeedback(
                list,
                binding.etCertificate.trimEditText()
            )
        }
    }

    /**
     * 提交反馈
     */
    private fun submitFeedback() {
        // Each adapter path is wrapped in a Photo, which is the input CompressImageManager takes.
        val photoList: ArrayList<Photo> = ArrayList()
        certificateAdapter.items.forEachIndexed { _, path ->
            photoList.add(Photo(path))
        }
        // With no images, compression is skipped and the view model receives null in place of a
        // file list.
        if (photoList.isNotEmpty()) {
            compressImages(photoList)
        } else {
            feedbackViewModel.submitFeedback(null, binding.etCertificate.trimEditText())
        }
    }

    private fun compressImages(list: ArrayList<Photo>) {
        // Passing this fragment as the listener routes the outcome to onCompressSuccess or
        // onCompressFailed, and each of them submits the feedback.
        CompressImageManager.build(mContext, compressConfig, list, this).compress()
    }

    override fun onThemeChanged(value: AppTheme) {
        // The cast assumes the app always supplies MyAppTheme; any other AppTheme would throw
        // ClassCastException.
        val appTheme = value as MyAppTheme
        // The theme is applied only while the fragment has a context, so a change arriving while
        // detached is skipped.
        this.context?.run {
            binding.applyFeedbackTheme(this, appTheme)
        }
    }

    /**
     * 监听
     */
    private fun registerEvent() {
        val uiStateFlow = feedbackViewModel.loadUiStateFlow

        lifecycleScope.launch {
            // Collection runs only while the lifecycle is at least STARTED, and it restarts on
            // each return to STARTED. Null and unlisted states fall into the empty else branch.
            uiStateFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect { uiState: LoadUiState? ->
                when (uiState) {
                    is LoadUiState.Error -> mStatusViewUtil.showError(uiState.msg)
                    is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                    is LoadUiState.Loading -> mStatusViewUtil.showLoading(uiState.isShow)
                    is LoadUiState.ShowToast -> mStatusViewUtil.showToast(uiState.msg)
                    is LoadUiState.ShowEmpty -> mStatusViewUtil.showEmpty()
                    else -> {}
                }
            }
        }

        // A Feedback intent marks a successful submission: it shows a toast and pops this screen
        // off the navigation stack.
        feedbackViewModel.observeIntent(this) {
            when (it) {
                is FeedbackIntent.Feedback -> {
                    ToastUtils.showToast(
                        mContext,
                        resources.getString(R.string.feedbackIsSuccessful)
                    )
                    findNavControllerForFragment().navigateUp()
                }

                else -> {}
            }
        }
    }
}
