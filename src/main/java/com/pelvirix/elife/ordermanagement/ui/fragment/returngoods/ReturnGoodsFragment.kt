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
import com.pelvirix.baselibrary.utils.formatMoney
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
 * Screen for applying to return or refund one order item, with a reason, a description and up to 6
 * photo or video attachments.
 */
class ReturnGoodsFragment : BaseFragment<FragmentReturnGoodsBinding>() , CompressImage.CompressListener{

    private val adapter by lazy { CertificateAdapter(context = getContextOrThrow()) }
    private val tipAlterDialog by lazy { OrderManagementAlertDialog(context = getContextOrThrow()) }

    private var orderItem: OrderListResponseItem? = null
    private lateinit var compressConfig: CompressConfig
    private val returnGoodsViewModel by viewModels<ReturnGoodsViewModel>()

    private val launcher = StartActivityLauncher(this)

    override fun initViewModel() {}

    private var videoPath:String?=null

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // The order is read from the "OrderListResponseItem" argument; without it, order fields
        // show empty and 0 is sent as the order item id.
        orderItem = bundle?.getParcelable<OrderListResponseItem>("OrderListResponseItem")
    }

    override fun initTitle() {
        initTitleBar()

        // Order status 2 gets the refund title; every other status gets the return-goods title.
        getTitleTitleTv().text = if (orderItem?.orderStatus == 2) {
            "申请退款"
        } else {
            "申请退货"
        }
    }


    override fun initView() {
        setStatusViewOwner(StatusViewOwner(requireActivity()))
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
            GridItemDecoration.Builder(getContextOrThrow())
                .setHorizontalSpacing(30.0f)
                .setVerticalSpacing(20.0f)
                .setColorResource(R.color.transparent)
                .build(),
        )
        // Vertical scrolling is turned off so the grid lays out all attachments at full height
        // instead of scrolling inside the page.
        val gridLayoutManager =
            object : GridLayoutManager(getContextOrThrow(), 3) {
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
        binding.tvOrderPrice.text = "¥" + formatMoney(orderItem?.price ?: 0.0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        adapter.setItemClickListener { _, _ ->
            requestFragmentPermissions(
                fragment = this,
                permission =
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
                    // A position from a stale view can be past the end, so removal only happens
                    // while it is still a valid index.
                    if (adapter.items.size - 1 >= position) {
                        adapter.items.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        // Rebinding the items after the removed one keeps their delete callbacks
                        // reporting current positions; removing index 1 of 4 refreshes range (1,
                        // 2).
                        adapter.notifyItemRangeChanged(position, adapter.items.size - position)
                    }
                }
            },
        )

        binding.etCertificate.addTextChangedCallback {
            returnGoodsViewModel.setIntroduction(it)
            // The counter shows the current length against the 200-character figure.
            binding.tvCertificateNum.text = "${it.length}/200"
        }

        // While the text field can scroll, the parent is stopped from taking the gesture until the
        // finger lifts; returning false lets the field still handle the touch itself.
        binding.etCertificate.setOnTouchListener { view, event ->
            if (binding.etCertificate.isScrollable) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }


        /**
         * 申请原因 点击
         */
        binding.tvChooseSQYY.setOnClickListener {
            tipAlterDialog.showReasonDialog(
                confirmText = { confirmText ->
                    binding.tvChooseSQYY.text =confirmText
                },
            )
        }

        /**
         * 提交 点击
         */
        binding.btnCommit.setOnClickListener {
            // No reason is chosen while the view still shows its prompt text, so this check
            // depends on that text matching exactly.
            if (binding.tvChooseSQYY.trimTextViewText()=="请选择申请原因") {
                ToastUtils.showToast(getContextOrThrow(),message = "请选择申请原因")
                return@setOnClickListener
            }

            // A null result ends the submit, so an empty or blank description never reaches the
            // view model.
            binding.etCertificate.getNonBlankTextView(message = "请描述申请售后服务的具体原因") ?: return@setOnClickListener

            // With no attachments, compression is skipped and both media fields are sent as null.
            if (adapter.items.size<=0) {
                returnGoodsViewModel.returnGoodsApply(
                    videoPath = null,
                    photoList = null,
                    orderItemId = orderItem?.orderItemId ?: 0,
                    returnWay = binding.tvChooseSQYY.trimTextViewText(),
                    note = binding.etCertificate.trimEditText()
                )
               return@setOnClickListener
            }

            val selectList=ArrayList<Photo>()
            // Cleared on each submit so a video deleted since the last attempt is not sent again.
            videoPath = null
            // A ".mp4" suffix is the only thing that marks an item as the video; all other paths
            // go to compression as photos.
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

    override fun initViewAdapter() {
        applyReturnGoodsLayout(binding)
    }

    /**
     * Each photo is sent using compressPath when that is non-empty and originalPath otherwise.
     */
    override fun onCompressSuccess(photoList: ArrayList<Photo>?) {
        DebugLog.loge(
            "压缩成功=====${photoList!!.size}==${GsonUtils.gson().toJson(photoList)}",
        )
        val uriList =ArrayList<String>()
         photoList.forEach { itemData ->
            uriList.add(if (TextUtils.isEmpty(itemData.compressPath)) itemData.originalPath else itemData.compressPath)
         }

        returnGoodsViewModel.returnGoodsApply(
            photoList = uriList,
            videoPath = videoPath,
            orderItemId = orderItem?.orderItemId ?: 0,
            returnWay = binding.tvChooseSQYY.trimTextViewText(),
            note = binding.etCertificate.trimEditText(),
        )
    }

    /**
     * This callback submits exactly as onCompressSuccess does, so the application is still sent
     * when this path is taken.
     */
    override fun onCompressFailed(photoList: ArrayList<Photo>?, msg: String?) {
        DebugLog.loge(
            "压缩失败=====${photoList!!.size}==${GsonUtils.gson().toJson(photoList)}",
        )
        val uriList =ArrayList<String>()
        photoList.forEach { itemData ->
            uriList.add(if (TextUtils.isEmpty(itemData.compressPath)) itemData.originalPath else itemData.compressPath)
        }

        returnGoodsViewModel.returnGoodsApply(
            photoList = uriList,
            videoPath = videoPath,
            orderItemId =orderItem?.orderItemId ?: 0,
            returnWay = binding.tvChooseSQYY.trimTextViewText(),
            note = binding.etCertificate.trimEditText(),
        )
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws if the theme is not a MyAppTheme; every such theme goes to the same
        // branch.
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
        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, so state is not applied to a
            // stopped view.
            returnGoodsViewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Loading -> statusViewOwner.showLoading(it.isShow)

                    is LoadUiState.Error -> statusViewOwner.showError(it.msg)

                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()

                    is LoadUiState.ShowToast -> statusViewOwner.showToast(it.msg)

                    is LoadUiState.ShowMainView -> statusViewOwner.showMainView()
                }
            }
        }

        returnGoodsViewModel.observeIntent(this) { intent ->
            when (intent) {
                is ReturnGoodsIntent.ReturnGoodsApply -> {
                    // The order list is told to refresh before navigating back, so it shows the
                    // new application.
                    LiveDataBus.get().with("refreshOrderIndex", Boolean::class.java)
                        .postValue(true)
                    ToastUtils.showToast(
                        getContextOrThrow(),
                        "提交退货申请成功",
                    )
                    FragmentManager
                        .currentManager()
                        ?.navigateTo(OrderManagementFragment::class.java)
                }
            }
        }
    }

    private fun videoPermissionSuccess() {
        tipAlterDialog.showMediaDialog(
            showAddViewOption = adapter.items.find { it.endsWith(".mp4") }==null,
            onRecordVideoClick={
                 launcher.launch(
                     RecordVideoActivity::class.java,
                     bundleOf(),
                     Callback2 { resultCode, data ->
                         // 录制页以 10010 返回，视频路径放在 "videoUrl"
                         if (resultCode == 10010 && data != null) {
                             adapter.addItems(listOf(data.getStringExtra("videoUrl") ?: ""))
                         }
                     },
                     )
              },
            onImagePickerClick = {
                openFragmentImagePicker(
                    launcher = launcher,
                    limit = 6 - adapter.items.size,
                ) { result ->
                    val pathList = ArrayList<String>()
                    for (item in result!!) {
                        pathList.add(item!!.path)
                    }
                    adapter.addItems(pathList)
                }
            }
        )
    }

    private fun compressAndUpload(selectList: ArrayList<Photo>) {
        CompressImageManager.build(getContextOrThrow(), compressConfig, selectList, this).compress()
    }
}
