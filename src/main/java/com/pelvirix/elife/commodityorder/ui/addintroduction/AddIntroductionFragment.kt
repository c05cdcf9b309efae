/*
 * Lets the user attach photos, one recorded video and a text description to a product, then submit
 * them. Picked photos go both into the adapter and into viewModel.selectedImageUrls. On submit,
 * those paths are wrapped as Photo objects and compressed, and the compression callbacks pass
 * paths with productId to viewModel.uploadFile. A recorded video's path is stored in
 * viewModel.coverUrl, and its first frame becomes the player thumbnail. Load states from the view
 * model drive the status view, and the AddIntroduction intent shows a toast and navigates back.
 */
package com.pelvirix.elife.commodityorder.ui.addintroduction

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.galrirel.activityresultlauncher.launcher.Callback2
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.galrirel.image.compress.library.CompressImageManager
import com.galrirel.image.compress.library.bean.Photo
import com.galrirel.image.compress.library.config.CompressConfig
import com.galrirel.image.compress.library.listener.CompressImage
import com.pelvirix.baselibrary.addTextChangedCallback
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.openFragmentImagePicker
import com.pelvirix.baselibrary.requestFragmentPermissions
import com.pelvirix.baselibrary.setupRecyclerView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.GridItemDecoration
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.coil.CoilImageView
import com.pelvirix.baselibrary.view.record.RecordVideoActivity
import com.pelvirix.elife.commodityorder.R
import com.pelvirix.elife.commodityorder.adapter.AddGoodsIntroAdapter
import com.pelvirix.elife.commodityorder.databinding.FragmentAddIntroductionBinding
import com.pelvirix.elife.commodityorder.ui.addintroduction.vm.AddIntroductionIntent
import com.pelvirix.elife.commodityorder.ui.addintroduction.vm.AddIntroductionViewModel
import com.pelvirix.elife.commodityorder.viewext.applyIntroductionTheme
import com.pelvirix.elife.commodityorder.viewext.layoutAddIntroduction
import kotlinx.coroutines.launch

/**
 * Covers the "count/100" counter text that initListener builds by string concatenation.
 */
@SuppressLint("SetTextI18n")
class AddIntroductionFragment : BaseFragment<FragmentAddIntroductionBinding>(),
    CompressImage.CompressListener {

    private val viewModel: AddIntroductionViewModel by viewModels()

    /**
     * One launcher serves both the image picker in chooseImage and the video recorder in
     * startRecordVideo.
     */
    private val activityLauncher = StartActivityLauncher(this)

    /**
     * Assigned in initData and read by compressPhotos, so a submit before initData has run would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var compressConfig: CompressConfig

    /**
     * Lazy, because mContext needs the fragment attached. The adapter is first touched in
     * initListener.
     */
    private val mAdapter by lazy { AddGoodsIntroAdapter(mContext) }

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.addIntroduce)
    }

    /**
     * Filled from the "productID" argument and stays 0 when that argument or the bundle is
     * missing; every uploadFile call passes it.
     */
    private var productId = 0

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        productId = bundle?.getInt("productID", 0) ?: 0
    }

    /**
     * Creates mStatusViewUtil, which the collectors set up in registerEvent use. The compression
     * limits are 1000 by 2000 pixels and 100 * 1024 = 102400 for the maximum size.
     */
    override fun initData() {
        mStatusViewUtil = StatusViewOwner(requireActivity())
        compressConfig = CompressConfig.builder()
            .setMaxWidth(1000)
            .setMaxHeight(2000)
            .setQuality(1000)
            .setMaxSize(100 * 1024)
            .enableCrop(true)
            .enableCompress(true)
            .enableScale(true)
            .deleteSource(true)
            .create()
    }

    /**
     * Success callback. Each photo contributes compressPath when it is non-empty and originalPath
     * otherwise. photoList!! throws if the compressor passes null. The resulting paths go to uploadFile in
     * the same order as the photos.
     */
    override fun onCompressSuccess(photoList: ArrayList<Photo>?) {
        DebugLog.logChunked("压缩成功=====${photoList!!.size}==${GsonUtils.gson.toJson(photoList)}")
        val listUrl = ArrayList<String>()
        photoList.forEach { photo ->
            listUrl.add(if (TextUtils.isEmpty(photo.compressPath)) photo.originalPath else photo.compressPath)
        }
        // The paths reach the view model in the order the compressor returned the photos.
        viewModel.uploadFile(listUrl, productId, null)
    }

    override fun onCompressFailed(photoList: ArrayList<Photo>?, errorMsg: String?) {
        // Throws if photoList is null. Otherwise it uploads the uncompressed selectedImageUrls
        // instead of anything taken from photoList.
        DebugLog.logChunked("压缩失败=====${photoList!!.size}==${GsonUtils.gson.toJson(photoList)}")
        viewModel.uploadFile(viewModel.selectedImageUrls, productId, null)
    }

    /**
     * The cast throws ClassCastException unless the theme is a MyAppTheme, and the call returns
     * early without styling when the fragment has no context.
     */
    override fun onThemeChanged(appTheme: AppTheme) {
        (appTheme as MyAppTheme).let {
            binding.applyIntroductionTheme(
                context ?: return,
                it,
            )
        }
    }

    /**
     * @param canChosenImageCount 最多可选图片数量
     */
    private fun chooseImage(canChosenImageCount: Int) {
        // The picker opens only in the callback this helper runs, so it is reached after the
        // permission request.
        requestFragmentPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            ),
        ) {
            openFragmentImagePicker(
                activityLauncher,
                limit = canChosenImageCount, // 最大选择数量
            ) { result ->
                run {
                    //已经选中的图片
                    mAdapter.addItems(result)
                    val listUrl = ArrayList<String>()
                    result!!.forEach { photo ->
                        listUrl.add(photo.path)
                    }
                    // Appends to the view model's list right after the adapter gets the same
                    // items, so both lists keep the same order for submitIntroduction.
                    viewModel.selectedImageUrls.addAll(listUrl)

                }
            }
        }

    }

    /**
     * 点击添加视频布局
     */
    private fun startRecordVideo() {
        activityLauncher.launch(
            RecordVideoActivity::class.java,
            bundleOf(),
            Callback2<Int, Intent?> { result, data ->
                run {
                    // Only a result code of 10010 with a non-null Intent is handled; any other
                    // outcome leaves the video section unchanged.
                    if (result == 10010) {
                        if (data != null) {
                            val videoPath = data.getStringExtra("videoUrl")
                            viewModel.loading.value = true
                            binding.relayout.showView()

                            binding.addVideo.hideView()
                            // Throws if the "videoUrl" extra is missing. The path is kept as
                            // coverUrl, the value that initListener and the delete button reset to
                            // "".
                            viewModel.coverUrl = videoPath!!
                            val imageView = CoilImageView(mContext)
                            val mediaMetadataRetriever = MediaMetadataRetriever()
                            // The finally releases the retriever even when setDataSource throws;
                            // the exception still propagates out of the callback.
                            val bitmap = try {
                                mediaMetadataRetriever.setDataSource(videoPath) //根据文件路径获取缩略图
                                mediaMetadataRetriever.getFrameAtTime() //获得视频第一帧的Bitmap对象
                            } finally {
                                mediaMetadataRetriever.release()
                            }
                            imageView.setImageBitmap(bitmap)
                            binding.standardGsYVideo.thumbImageView = imageView
                            binding.standardGsYVideo.setUp(videoPath, true, "")
                        }
                    }
                }
            },
        )
    }

    override fun initTheme() {
        binding.layoutAddIntroduction()
    }


    override fun initListener() {
        // Lets the video view receive this fragment view's lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(binding.standardGsYVideo)

        // Resets the video section to its empty state: cleared coverUrl, paused player, loading
        // false, preview hidden and add button shown. The delete button repeats the same steps.
        viewModel.coverUrl = ""
        binding.standardGsYVideo.onVideoPause()
        viewModel.loading.value = false
        binding.relayout.hideView()
        binding.addVideo.showView()

        val onAddVideoClick = View.OnClickListener { view ->
            //开启录制视频权限
            requestFragmentPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                ),
            ) {
                startRecordVideo()
            }
        }
        binding.addVideo.setOnClickListener(onAddVideoClick)

        // Mirrors the text into viewModel.description. Typing "hello" shows "5/100"; the counter
        // only displays the length and sets no limit.
        binding.etContent.addTextChangedCallback {
            viewModel.description = it
            binding.tvLength.text = it.length.toString() + "/100"
        }
        val onDeleteVideoClick = View.OnClickListener {
            viewModel.coverUrl = ""
            binding.standardGsYVideo.onVideoPause()
            viewModel.loading.value = false
            binding.relayout.hideView()
            binding.addVideo.showView()
        }
        binding.ivDelete.setOnClickListener(onDeleteVideoClick)

        val onSubmitClick = View.OnClickListener {
            submitIntroduction()
        }
        binding.btnCommit.setOnClickListener(onSubmitClick)

        binding.recycleCareImage.addItemDecoration(
            GridItemDecoration.Builder(mContext)
                .setHorizontalSpacing(30f).setVerticalSpacing(20f).setColorResource(com.pelvirix.baselibrary.R.color.transparent)
                .build(),
        )

        // Three columns with the RecyclerView's own vertical scrolling turned off.
        val gridLayoutManager = object : GridLayoutManager(mContext, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.recycleCareImage.setupRecyclerView(gridLayoutManager, mAdapter)

        mAdapter.apply {
            //点击图片条目
            onItemViewClickListener =
                object : AddGoodsIntroAdapter.OnItemClickListener {
                    // A tap on an existing item with a non-blank path does nothing. A tap past the
                    // last item, or on a blank path, opens the picker with a limit of 6 -
                    // items.size; with 4 items the user may pick 2 more.
                    override fun onItemClick(position: Int) {
                        //判断是否是赋值URL
                        if (position <= (items.size - 1) && items[position].path
                                .isNotBlank()
                        ) {
                            //说明是网络地址不需要选择照片
                        } else {
                            //是添加照片
                            //最多可选择的图片数量
                            val canChosenImageCount = 6 - items.size
                            chooseImage(canChosenImageCount)
                        }

                    }
                }
            onDeleteItemClickListener =
                object : AddGoodsIntroAdapter.OnDeleteItemClickListener {
                    // After removal the following rows are rebound so their positions stay
                    // correct. With 5 items and position 1, the list shrinks to 4 and
                    // notifyItemRangeChanged(1, 3) runs. selectedImageUrls is then rebuilt from
                    // the adapter so it matches the remaining items.
                    override fun onDeleteItemClick(position: Int) {
                        //判断位置是否有效
                        if (position <= (items.size - 1)) {
                            mAdapter.items.removeAt(position)
                            mAdapter.notifyItemRemoved(position)
                            mAdapter.notifyItemRangeChanged(position, items.size - position)

                            viewModel.selectedImageUrls.clear()
                            mAdapter.items.forEach {
                                viewModel.selectedImageUrls.add(
                                    it.path,
                                )
                            }
                        }
                    }
                }
        }
        // Called last, after the views and adapter listeners are set up.
        registerEvent()
    }

    /**
     * Passing this as the listener sends the outcome to onCompressSuccess or onCompressFailed;
     * both of those end in uploadFile.
     */
    private fun compressPhotos(photos: ArrayList<Photo>) {
        CompressImageManager.build(
            mContext,
            compressConfig,
            photos,
            this,
        ).compress()
    }

    /**
     * With no selected images, compression is skipped and uploadFile gets null for the paths.
     */
    private fun submitIntroduction() {
        val photoArrayList = ArrayList<Photo>()

        for (url in viewModel.selectedImageUrls) {
            photoArrayList.add(Photo(url))
        }

        if (photoArrayList.isNotEmpty()) {
            compressPhotos(photoArrayList)
        } else {
            viewModel.uploadFile(null, productId, null)
        }
    }

    private fun registerEvent() {
        val uiStateFlow = viewModel.loadUiStateFlow
        lifecycleScope.launch {
            // Collection is tied to the fragment's lifecycle and pauses below STARTED. Each
            // LoadUiState case maps one-to-one onto a mStatusViewUtil call.
            uiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { uiState ->
                when (uiState) {
                    is LoadUiState.Loading -> mStatusViewUtil.showLoading(uiState.isShow)
                    is LoadUiState.Error -> mStatusViewUtil.showError(uiState.msg)
                    is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                    is LoadUiState.ShowEmpty -> mStatusViewUtil.showEmpty()
                    is LoadUiState.ShowToast -> mStatusViewUtil.showToast(uiState.msg)
                }
            }
        }

        // A successful AddIntroduction intent shows the success toast and then pops this
        // destination off the navigation stack.
        viewModel.observeIntent(this) {
            when (it) {
                is AddIntroductionIntent.AddIntroduction -> {
                    ToastUtils.showToast(mContext,
                        resources.getString(com.pelvirix.baselibrary.R.string.productIntroductionAddedSuccessfully),)
                    findNavControllerForFragment().navigateUp()
                }
            }
        }
    }

    /**
     * Left empty because the view model comes from viewModels() and its observers are attached in
     * registerEvent.
     */
    override fun initViewModel() {}
}
