/*
 * Lets the user edit a product's description: a banner shows the cover image, a three-column grid
 * lists the existing video and pictures, and the user can add a recorded video or picked images,
 * delete grid items and edit the recommendation text. The product arrives as a RecordDesCrip
 * argument, and initView copies its text and video URL into the view model. Existing media loads
 * once the main thread is idle. On commit, local image paths are compressed first, and both
 * compress callbacks finish with viewModel.uploadFile. A load-state flow drives the status view,
 * and the AddIntroduction intent confirms, broadcasts a refresh and navigates back.
 */
package com.pelvirix.elife.ui.fragment.mine.editproduct

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.galrirel.activityresultlauncher.launcher.Callback2
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.galrirel.image.compress.library.CompressImageManager
import com.galrirel.image.compress.library.bean.Photo
import com.galrirel.image.compress.library.config.CompressConfig
import com.galrirel.image.compress.library.listener.CompressImage
import com.pelvirix.baselibrary.addTextChangedCallback
import com.pelvirix.baselibrary.adapter.BannerImageAdapter
import com.pelvirix.baselibrary.adapter.CertificateAdapter
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.isScrollable
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.openFragmentImagePicker
import com.pelvirix.baselibrary.requestFragmentPermissions
import com.pelvirix.baselibrary.setupRecyclerView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.GridItemDecoration
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.banner.view.IndicatorView
import com.pelvirix.baselibrary.view.record.RecordVideoActivity
import com.pelvirix.elife.R
import com.pelvirix.elife.bean.RecordDesCrip
import com.pelvirix.elife.commodityorder.bean.PicList
import com.pelvirix.elife.commodityorder.ui.addintroduction.vm.AddIntroductionIntent
import com.pelvirix.elife.commodityorder.ui.addintroduction.vm.AddIntroductionViewModel
import com.pelvirix.elife.databinding.FragmentEditProductBinding
import com.pelvirix.elife.ordermanagement.view.OrderManagementAlertDialog
import com.pelvirix.elife.viewext.adaptEditProductLayout
import com.pelvirix.elife.viewext.applyEditProductTheme
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.launch

/**
 * Implements CompressListener so the compressor reports back to this fragment; success and failure
 * both end in an upload.
 */
class EditProductFragment : BaseFragment<FragmentEditProductBinding>() ,CompressImage.CompressListener{

    /**
     * Grid items are plain path or URL strings; throughout this class a string ending in ".mp4"
     * counts as the video and anything else as an image.
     */
    private val mAdapter by lazy {
        CertificateAdapter(mContext)
    }
    private val tipAlterDialog: OrderManagementAlertDialog by lazy {
        OrderManagementAlertDialog(mContext)
    }

    /**
     * Stays null if the argument is missing; product and description IDs then fall back to 0 and
     * the cover to an empty string.
     */
    private var productInfo: RecordDesCrip? = null

    /**
     * Assigned in initView and read only by compressPhotos, so it must be set before a commit
     * triggers compression.
     */
    private lateinit var compressConfig: CompressConfig

    /**
     * Shared by the video recorder and the image picker to launch screens and receive their
     * results.
     */
    private val launcher = StartActivityLauncher(this)

    private var bannerAdapter: BannerImageAdapter? = null

    private val viewModel: AddIntroductionViewModel by viewModels()

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        productInfo = bundle?.getParcelable("MemberProductDescriptionResponseItem")
    }

    /**
     * Does nothing while bannerAdapter is still null, since initView creates it; a missing cover
     * gives a single empty-string item.
     */
    override fun initViewModel() {
        // 轮播图显示封面图
        bannerAdapter?.apply {
            val coverUrl = productInfo?.coverImage?: ""
            replaceItems(listOf(coverUrl))
        }
    }

    override fun initView() {
        mStatusViewUtil = StatusViewOwner(requireActivity())

        // 图片压缩配置
        compressConfig = CompressConfig.builder()
            .setMaxWidth(1000)
            .setMaxHeight(2000)
            .setQuality(1000)
            .setMaxSize(100*1024)
            .enableCrop(true)
            .enableCompress(true)
            .enableScale(true)
            .deleteSource(true)

            .create()
        // Autoplay is off; leaving page 0 releases the banner adapter's video so it does not keep
        // playing off screen.
        binding.bannerImageView
            .setIndicator(
                IndicatorView(mContext)
                    .setIndicatorRatio(1f)
                    .setIndicatorRadius(3f)
                    .setIndicatorSelectedRatio(3f)
                    .setIndicatorSelectedRadius(3f)
                    .setIndicatorStyle(0)
                    .setIndicatorColor(Color.GRAY)
                    .setIndicatorSelectorColor(Color.WHITE)
            )
            .setAutoPlay(false)
            .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position != 0) {
                        bannerAdapter?.releaseVideo()
                    }
                }
            })
        // The adapter field outlives the view, so a recreated view reuses the same adapter instead
        // of building a new one.
        if (bannerAdapter == null) {
            bannerAdapter =
                BannerImageAdapter(mContext)
        }
        binding.bannerImageView.setAdapter(bannerAdapter)
        // Registering on the view lifecycle lets the banner follow that lifecycle's start, stop
        // and destroy events.
        viewLifecycleOwner.lifecycle.addObserver(binding.bannerImageView)
        binding.recycleView.addItemDecoration(
            GridItemDecoration.Builder(mContext)
                .setHorizontalSpacing(30f)
                .setVerticalSpacing(20f)
                .setColorResource(com.galrirel.android.imagepickerlibrary.R.color.transparent)
                .build()
        )

        // This layout manager refuses vertical scrolling, so the grid never scrolls by itself.
        binding.recycleView.setupRecyclerView(object : GridLayoutManager(mContext, 3) {
                override fun canScrollVertically(): Boolean = false
            }, mAdapter
        )
        binding.tvProductName.setText(productInfo?.productName)
        binding.etRecommendedReason.setText(productInfo?.text)
        // Seeds the description so that a commit without any edits still sends the original text.
        viewModel.description = productInfo?.text ?: ""
        viewModel.videoUrl = productInfo?.video
        // Returning false removes the idle handler after its first run, so existing media is added
        // only once.
        Looper.myQueue().addIdleHandler {
            // 在主线程空闲时加载已有的视频和图片
            loadExistingMedia()
            false
        }
    }

    override fun initData() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(com.pelvirix.baselibrary.R.string.editProduct)
    }

    override fun initTheme() {
        binding.adaptEditProductLayout()
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let {
            binding.applyEditProductTheme(it, theme)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    /**
     * Called from initListener; flowWithLifecycle stops collecting below STARTED and resumes when
     * the fragment is started again.
     */
    private fun registerEvent() {

        lifecycleScope.launch {
            // 根据加载状态切换页面显示
            viewModel.loadUiStateFlow
                .flowWithLifecycle(lifecycle,  Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Error -> mStatusViewUtil.showError(state.msg)
                        is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                        is LoadUiState.Loading -> mStatusViewUtil.showLoading(state.isShow)
                        is LoadUiState.ShowToast -> mStatusViewUtil.showToast(state.msg)
                        is LoadUiState.ShowEmpty -> mStatusViewUtil.showEmpty()
                        else -> {
                        }
                    }
                }
        }
        viewModel.observeIntent(this){
                intent->
            when(intent){
                is AddIntroductionIntent.AddIntroduction->{
                    ToastUtils.showToast(mContext,resources.getString(R.string.editSuccess))
                    // Posts 0 under "refreshDescription" so observers of that key can reload
                    // before this screen is left.
                    LiveDataBus.getInstance().obtainEvent("refreshDescription", Int::class.java).postValue(0)
                    findNavControllerForFragment().navigateUp()
                }
            }
        }

    }

    private fun videoPermissionSuccess() {
        // True only when no item ends in ".mp4"; for ["a.jpg", "v.mp4"], firstOrNull finds
        // "v.mp4", so recording is not offered again.
        val isShowRecord = mAdapter.items.firstOrNull { it.endsWith(".mp4") }.isNullOrEmpty()
        tipAlterDialog.showMediaDialog(
            isShowRecord,
            {
                val callback = Callback2<Int, Intent> { resultCode, data ->
                    if (resultCode == 10010 && data != null) {
                        val videoUrl = data.getStringExtra("videoUrl")
                        mAdapter.addItems(listOf(videoUrl?:""))
                        viewModel.coverUrl = videoUrl?:""
                    }
                }
                launcher.launch(RecordVideoActivity::class.java,bundleOf(),callback)
            },
            {
                // The picker limit shrinks as the grid fills; with two items already present, it
                // allows four more.
                openFragmentImagePicker(
                    launcher,
                    limit = 6 - mAdapter.items.size,
                    imageSelected = {
                        val filePathList = it!!.map { imageItem ->
                            imageItem!!.path
                        }
                        mAdapter.addItems(filePathList)
                        filePathList.forEach { imagePath ->
                            viewModel.selectedImageUrls.add(imagePath)
                        }
                    }
                )
            }
        )

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Any grid item click asks for storage, camera and audio permissions, and the media dialog
        // opens only after they are granted.
        mAdapter.onItemClickListener = { _, _ ->
            requestFragmentPermissions(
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
        mAdapter.setOnItemDeleteClickListener(object :
            CertificateAdapter.OnItemDeleteClickListener {
            override fun onItemDelete(position: Int) {
                // Ignores a stale position past the end of the list, for example a second tap
                // during the removal animation.
                if (mAdapter.items.size - 1 < position) return
                    if (mAdapter.items[position].endsWith(".mp4")) {
                        viewModel.coverUrl = ""
                        viewModel.videoUrl = ""
                    }
                // Runs before removeAt because the filter reads the item at this position; the
                // rebuilt PicList drops that path and keeps the others.
                viewModel.picList?.imgUrl?.takeIf { it.isNotEmpty() }?.let { currentList ->
                    val updatedList = currentList
                        .filter { it != mAdapter.items[position] }
                        .toMutableList()

                    viewModel.picList = PicList().apply {
                        imgUrl = updatedList
                    }
                }
                mAdapter.items.removeAt(position)
                mAdapter.notifyItemRemoved(position)
                // Rebinds the items after the removed one so that their positions, used by later
                // delete clicks, are current.
                mAdapter.notifyItemRangeChanged(position, mAdapter.items.size - position)
                // Rebuilds the selected list from every remaining item, including videos and
                // remote URLs.
                viewModel.selectedImageUrls.clear()
                mAdapter.items.forEach {
                    viewModel.selectedImageUrls.add(it)
                }
            }
        })

        // 文本框输入监听
        binding.etRecommendedReason.addTextChangedCallback {
            viewModel.description =it
            // Counter shows length over 200; typing "abc" shows "3/200".
            binding.tvRecommendedReasonNum.text = "${it.length}/200"

        }

        // 文本框滚动解决滚动监听
        binding.etRecommendedReason.setOnTouchListener { v: View, event: MotionEvent ->
            binding.etRecommendedReason.apply {
                if (isScrollable()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }

        // 按钮事件
        binding.btnCommit.setOnClickListener {
            // Only local images are compressed: for a remote URL starting with http,
            // "/sdcard/b.jpg" and "v.mp4", just "/sdcard/b.jpg" remains.
            val files = mAdapter.items.filter { !it.endsWith(".mp4")&&!it.startsWith("http") }
            val photoList = files.toMutableList()
            if (photoList.size > 0) {
                val photos = arrayListOf<Photo>()
                photoList.forEach {
                    photos.add(Photo(it))
                }
                compressPhotos(photos)
            } else {
                // With no local images, nothing needs compressing, so the upload starts at once
                // with a null image list.
                viewModel.uploadFile(null, productInfo?.productId?:0, productInfo?.productdescriptionId?:0)
            }
        }
        registerEvent()
    }

    /**
     * Adds the video before the pictures so the video, when present, becomes the first grid item;
     * an empty or null video URL is skipped.
     */
    private fun loadExistingMedia() {
        // 加载视频
        productInfo?.let {
           it.video.takeIf { videoUrl ->
                videoUrl != ""
            }?.let { videoUrl ->
                mAdapter.addItems(listOf(videoUrl))
            }
            it.picList?.takeIf { picListUrl ->
                picListUrl.isNotEmpty()
            }?.let { picListUrl ->
                viewModel.picList = PicList().apply { imgUrl = picListUrl.toMutableList() }
                mAdapter.addItems(picListUrl)
            }
        }
    }

    // 压缩图片
    private fun compressPhotos(photos: ArrayList<Photo>) {
        // The results arrive through onCompressSuccess or onCompressFailed on this fragment, which
        // passes itself as the listener.
        CompressImageManager.build(
            mContext,
            compressConfig,
            photos,
            this
        ).compress()
    }

    override fun onCompressSuccess(compressPhotoList: ArrayList<Photo>) {
        // 处理压缩图片成功的情况
        val images = arrayListOf<String>()
        compressPhotoList.forEach {
            // Falls back to the original path for any photo whose compressed path is empty.
            images.add(if (TextUtils.isEmpty(it.compressPath)) it.originalPath else it.compressPath)
        }
        viewModel.uploadFile(images, productInfo?.productId?:0, productInfo?.productdescriptionId?:0)
    }

    /**
     * On failure, the upload uses the view model's selected list instead of compressed paths, so
     * the commit still proceeds.
     */
    override fun onCompressFailed(compressPhotoList: ArrayList<Photo>?, msg: String?) {
        // 处理压缩图片失败的情况
        viewModel.uploadFile(viewModel.selectedImageUrls, productInfo?.productId?:0, productInfo?.productdescriptionId?:0)
    }
}
