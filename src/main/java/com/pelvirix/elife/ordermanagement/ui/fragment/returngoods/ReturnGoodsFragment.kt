/*
 * Collects a return or refund application for one order item: it shows the item passed in the
 * arguments, lets the user pick a reason, describe the problem and attach photos and one recorded
 * video in a three-column grid. On submit the reason and description are checked first. With no
 * attachments the view model is called directly. Otherwise the attachment paths are split into a
 * single video path, kept in videoPath, and photos handed to the compressor with this fragment as
 * listener, and both compress callbacks then send the application using that stored video path.
 * View model results come back through registerEvent, which drives the status view and, on a
 * successful apply, refreshes the order list and navigates back.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.returngoods

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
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
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.addTextChangedCallback
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.isScrollable
import com.pelvirix.baselibrary.openFragmentImagePicker
import com.pelvirix.baselibrary.requestFragmentPermissions
import com.pelvirix.baselibrary.setupRecyclerView
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.trimTextViewText
import com.pelvirix.baselibrary.adapter.CertificateAdapter
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.baselibrary.utils.FragmentManager
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.GridItemDecoration
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.coil.CoilImageView
import com.pelvirix.baselibrary.view.record.RecordVideoActivity
import com.pelvirix.elife.ordermanagement.bean.OrderListResponseItem
import com.pelvirix.elife.ordermanagement.databinding.FragmentReturnGoodsBinding
import com.pelvirix.elife.ordermanagement.ui.fragment.home.OrderManagementFragment
import com.pelvirix.elife.ordermanagement.ui.fragment.returngoods.vm.ReturnGoodsIntent
import com.pelvirix.elife.ordermanagement.ui.fragment.returngoods.vm.ReturnGoodsViewModel
import com.pelvirix.elife.ordermanagement.view.OrderManagementAlertDialog
import com.pelvirix.elife.ordermanagement.viewext.applyReturnGoodsLayout
import com.pelvirix.elife.ordermanagement.viewext.applyReturnGoodsTheme
import kotlinx.coroutines.launch

/**
 * The fragment is its own CompressListener so compressAndUpload can pass it to the compressor.
 */
class ReturnGoodsFragment : BaseFragment<FragmentReturnGoodsBinding>() , CompressImage.CompressListener{

    /**
     * Holds attachment paths as plain strings; a path ending in ".mp4" is treated as the video and
     * any other path as a photo.
     */
    private val adapter by lazy { CertificateAdapter(mContext = mContext) }
    /**
     * One dialog instance serves both the reason picker and the photo/video chooser.
     */
    private val tipAlterDialog by lazy { OrderManagementAlertDialog(context = mContext) }

    /**
     * Stays null if the argument is absent; the item views then show nothing, the price shows as
     * 0.0 and the application is sent with orderitemId 0.
     */
    private var orderItem: OrderListResponseItem? = null
    /**
     * Assigned in initView, so compressAndUpload must not run before initView.
     */
    private lateinit var compressConfig: CompressConfig
    private val returnGoodsViewModel by viewModels<ReturnGoodsViewModel>()

    private val launcher = StartActivityLauncher(this)

    override fun initViewModel() {}

    /**
     * Written by the submit handler and read later by the compress callbacks, so it carries the
     * video across the asynchronous compression step.
     */
    private var videoPath:String?=null

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // The key must match the one used by the fragment that opens this screen.
        orderItem = bundle?.getParcelable<OrderListResponseItem>("OrderListResponseItem")
    }

    override fun initData() {
        initTitleBar()

        // orderStatus 2 gives the refund title; any other value, including a missing order, gives
        // the return-goods title.
        titleBar_title_tv.text = if (orderItem?.orderStatus == 2) {
            "申请退款"
        } else {
            "申请退货"
        }
    }


    override fun initView() {
        mStatusViewUtil = StatusViewOwner(requireActivity())
        // These limits apply to every compress call this fragment makes, since compressAndUpload
        // always passes this config.
        compressConfig = CompressConfig.builder()
            .setMaxWidth(1000)
            .setMaxHeight(2000)
            .setQuality(1000)
            .setMaxSize(102400)
            .enableCrop(true)
            .enableCompress(true)
            .enableScale(true)
            .deleteSource(true)
            .create()
        binding.recyclerView.addItemDecoration(
            GridItemDecoration.Builder(mContext)
                .setHorizontalSpacing(30.0f)
                .setVerticalSpacing(20.0f)
                .setColorResource(R.color.transparent)
                .build(),
        )
        // Three columns, with vertical scrolling switched off so the grid never scrolls on its
        // own.
        val gridLayoutManager =
            object : GridLayoutManager(mContext, 3) {
                override fun canScrollVertically(): Boolean = false
            }
        binding.recyclerView.setupRecyclerView(gridLayoutManager, adapter)
        binding.commodityPic.loadImage(
            url = orderItem?.coverImage,
            placeholder = R.mipmap.product_default,
            cornerRadius = 8.0f,
        )
        binding.tvCommodityName.text = orderItem?.productName
        binding.tvGuiGe.text = orderItem?.description
        binding.tvOrderNumberContent.text = orderItem?.orderCode
        // A missing price falls back to 0.0 before formatting.
        binding.tvOrderPrice.text = "¥" + (orderItem?.price ?: 0.0).formatNumber()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Tapping any grid item asks for storage, camera and audio permissions, and the trailing
        // block opens the media chooser through videoPermissionSuccess.
        adapter.onItemClickListener = { _, _ ->
            requestFragmentPermissions(
                permissions =
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                    ),
            ) {

                videoPermissionSuccess()
            }
        }
        adapter.setOnItemDeleteClickListener(
            object : CertificateAdapter.OnItemDeleteClickListener {
                override fun onItemDelete(position: Int) {
                    // Ignores stale positions, e.g. with 3 items a delete at position 3 does
                    // nothing.
                    if (adapter.items.size - 1 >= position) {
                        adapter.items.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        // Rebinds every item after the removed one so their positions stay
                        // current, e.g. removing position 1 from 5 items rebinds positions 1 to 3.
                        adapter.notifyItemRangeChanged(position, adapter.items.size - position)
                    }
                }
            },
        )

        // Each edit is copied into the view model and the counter is refreshed, e.g. 37 characters
        // show as "37/200".
        binding.etCertificate.addTextChangedCallback {
            returnGoodsViewModel.introduction = it
            binding.tvCertificateNum.text = "${it.length}/200"
        }

        // While the text field can scroll, the parent is told not to intercept the drag so the
        // text scrolls instead of the page, and interception is allowed again on ACTION_UP.
        binding.etCertificate.setOnTouchListener { view, event ->
            if (binding.etCertificate.isScrollable()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event to the text field's own handling.
            false
        }


        /**
         * 申请原因 点击
         */
        binding.tvChooseSQYY.setOnClickListener {
            // The chosen reason is written into the text view, which the submit handler later
            // reads back as the reason.
            tipAlterDialog.showReasonDialog(
                content = { confirmText ->
                    binding.tvChooseSQYY.text =confirmText
                },
            )
        }

        /**
         * 提交 点击
         */
        binding.btnCommit.setOnClickListener {
            // The reason counts as unchosen while the view still shows its prompt text.
            if (binding.tvChooseSQYY.trimTextViewText()=="请选择申请原因") {
                ToastUtils.showToast(mContext, msg = "请选择申请原因")
                return@setOnClickListener
            }

            // A null result ends the submission here.
            binding.etCertificate.getNonBlankTextView(message = "请描述申请售后服务的具体原因") ?: return@setOnClickListener

            // With nothing attached, the application goes out at once with no video and no images,
            // skipping compression.
            if (adapter.items.size<=0) {
                returnGoodsViewModel.returnGoodsApply(
                    video = null,
                    comPressImageVideoUrls = null,
                    orderitemId = orderItem?.orderItemId ?: 0,
                    reason = binding.tvChooseSQYY.trimTextViewText(),
                    remark = binding.etCertificate.trimEditText()
                )
               return@setOnClickListener
            }

            val selectList=ArrayList<Photo>()
            // Cleared before scanning so a video removed since an earlier submit is not sent
            // again.
            videoPath = null
            // For example [a.jpg, b.mp4, c.png] leaves videoPath as b.mp4 and two photos in
            // selectList.
            adapter.items.forEach { itemPath ->
               if (itemPath.endsWith(".mp4")) {
                   videoPath=itemPath
               }else{
                   selectList.add(
                       Photo(itemPath)
                   )
               }
            }

            // Submission continues in onCompressSuccess or onCompressFailed, which this fragment
            // receives as the compress listener.
            compressAndUpload(selectList)
        }

        registerEvent()
    }

    override fun initTheme() {
        // Applies the screen's layout.
        binding.applyReturnGoodsLayout()
    }

    /**
     * Each photo is sent using compressPath when that is non-empty and originalPath otherwise.
     */
    override fun onCompressSuccess(photoList: ArrayList<Photo>?) {
        DebugLog.logError(
            "压缩成功=====${photoList!!.size}==${GsonUtils.gson.toJson(photoList)}",
        )
        val uriList =ArrayList<String>()
         photoList.forEach { itemData ->
            uriList.add(if (TextUtils.isEmpty(itemData.compressPath)) itemData.originalPath else itemData.compressPath)
         }

        // The video path stored by the submit handler travels with the image paths.
        returnGoodsViewModel.returnGoodsApply(
            comPressImageVideoUrls = uriList,
            video = videoPath,
            orderitemId = orderItem?.orderItemId ?: 0,
            reason = binding.tvChooseSQYY.trimTextViewText(),
            remark = binding.etCertificate.trimEditText(),
        )
    }

    /**
     * This callback submits exactly as onCompressSuccess does, so the application is still sent
     * when this path is taken.
     */
    override fun onCompressFailed(photoList: ArrayList<Photo>?, msg: String?) {
        DebugLog.logError(
            "压缩失败=====${photoList!!.size}==${GsonUtils.gson.toJson(photoList)}",
        )
        val uriList =ArrayList<String>()
        photoList.forEach { itemData ->
            uriList.add(if (TextUtils.isEmpty(itemData.compressPath)) itemData.originalPath else itemData.compressPath)
        }

        returnGoodsViewModel.returnGoodsApply(
            comPressImageVideoUrls = uriList,
            video = videoPath,
            orderitemId =orderItem?.orderItemId ?: 0,
            reason = binding.tvChooseSQYY.trimTextViewText(),
            remark = binding.etCertificate.trimEditText(),
        )
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // Every theme falls into the else branch; context?.let skips styling when the fragment has
        // no context.
        when (val theme = appTheme as MyAppTheme) {
            else -> context?.let { context ->
                binding.applyReturnGoodsTheme(
                    context,
                    theme,
                )
            }
        }
    }

    private fun registerEvent() {
        // flowWithLifecycle collects only while the fragment is at least STARTED, stopping below
        // that state and restarting when it returns.
        lifecycleScope.launch {
            returnGoodsViewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Loading -> mStatusViewUtil.showLoading(it.isShow)

                    is LoadUiState.Error -> mStatusViewUtil.showError(it.msg)

                    is LoadUiState.ShowEmpty -> mStatusViewUtil.showEmpty()

                    is LoadUiState.ShowToast -> mStatusViewUtil.showToast(it.msg)

                    is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                }
            }
        }

        // A successful apply posts true on the "refreshOrderIndex" event so its observers can
        // reload, shows a toast and pops back to OrderManagementFragment.
        returnGoodsViewModel.observeIntent(this) { intent ->
            when (intent) {
                is ReturnGoodsIntent.ReturnGoodsApply -> {
                    LiveDataBus.getInstance().obtainEvent("refreshOrderIndex", Boolean::class.java)
                        .postValue(true)
                    ToastUtils.showToast(
                        mContext,
                        "提交退货申请成功",
                    )
                    // If getInstance returns null, the safe call skips navigation and the user
                    // stays on this screen.
                    FragmentManager
                        .getInstance()
                        ?.backToFragment(OrderManagementFragment::class.java)
                }
            }
        }
    }

    private fun videoPermissionSuccess() {
        // isHaveMp4 receives true when the list holds no ".mp4" item.
        tipAlterDialog.showMediaDialog(
            isHaveMp4 = adapter.items.find { it.endsWith(".mp4") }==null,
            makeDVListener={
                 launcher.launch(
                     RecordVideoActivity::class.java,
                     bundleOf(),
                     Callback2 { resultCode, data ->
                         // 录制页以 10010 返回，视频路径放在 "videoUrl"
                         if (resultCode == 10010 && data != null) {
                             // The recorded video's path is appended to the grid like any other
                             // attachment.
                             adapter.addItems(listOf(data.getStringExtra("videoUrl") ?: ""))
                         }
                     },
                     )
              },
            chooseImageListener = {
                openFragmentImagePicker(
                    launcher = launcher,
                    limit = 6 - adapter.items.size,
                ) { result ->
                    val pathList = ArrayList<String>()
                    // Each picked item's path is collected and the paths are appended to the grid
                    // in one call.
                    for (item in result!!) {
                        pathList.add(item!!.path)
                    }
                    adapter.addItems(pathList)
                }
            }
        )
    }

    private fun compressAndUpload(selectList: ArrayList<Photo>) {
        // Results arrive in onCompressSuccess or onCompressFailed, because this fragment is passed
        // as the listener.
        CompressImageManager.build(mContext, compressConfig, selectList, this).compress()
    }
}
