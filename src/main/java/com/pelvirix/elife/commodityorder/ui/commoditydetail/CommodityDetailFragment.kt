/*
 * Shows a product's detail screen. A product id arrives on the LiveDataBus "productId" event; the
 * view model is then asked for the product and records a visit. The GetProductById result fills
 * the banner, the name, the activity text and an HTML image description. Taps on buy, collect,
 * share, contact or the more popup call view-model methods or navigate, and their results come
 * back as CommodityDetailIntent values handled in registerEvent, while loading and error states
 * arrive through loadUiStateFlow. The id, article, video and collection fields and productResponse
 * are written from responses and read by click handlers, so a tap before the product loads falls
 * back to 0 or an empty string.
 */
package com.pelvirix.elife.commodityorder.ui.commoditydetail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.Attribute
import com.pelvirix.baselibrary.bean.Sku
import com.pelvirix.baselibrary.bean.SkuBean
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.setupWebView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.baselibrary.utils.DensityUtil
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.WxShareUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toRelativeSizeSpan
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.baselibrary.view.banner.view.IndicatorView
import com.pelvirix.baselibrary.view.pop.PopupWindowCompat
import com.pelvirix.elife.commodityorder.adapter.CommodityDetailBannerAdapter
import com.pelvirix.elife.commodityorder.bean.CommodityDetailResponse
import com.pelvirix.elife.commodityorder.bean.ProductVisitrecRequest
import com.pelvirix.elife.commodityorder.databinding.FragmentCommodityDetailBinding
import com.pelvirix.elife.commodityorder.databinding.PopMoreGoodsActionBinding
import com.pelvirix.elife.commodityorder.ui.commoditydetail.vm.CommodityDetailIntent
import com.pelvirix.elife.commodityorder.ui.commoditydetail.vm.CommodityDetailViewModel
import com.pelvirix.elife.commodityorder.viewext.applyCommodityDetailTheme
import com.pelvirix.elife.commodityorder.viewext.layoutCommodityDetail
import com.pelvirix.networklibrary.http.RetrofitManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

class CommodityDetailFragment : BaseFragment<FragmentCommodityDetailBinding>() {

    /**
     * Kept across view recreation: initData reuses an existing adapter instead of building a new
     * one, so banner items survive until replaced.
     */
    private var bannerAdapter: CommodityDetailBannerAdapter? = null
    /**
     * Null until onProductIdChanged receives a non-null id; every reader substitutes 0 while it is
     * null.
     */
    private var productId: Int? = null
    /**
     * Set from the product response; null or 0 makes onArticleClick show the no-articles message
     * instead of requesting.
     */
    private var articleId: Int? = null
    private var promotionalVideoId: Int? = null
    /**
     * Id of the current collection record, passed to viewModel.collection so an uncollect tap can
     * name the record; replaced after each successful collect.
     */
    private var collectionId: Int? = null
    /**
     * Last product response, read by onShareClick for the share image, name and description.
     */
    private var productResponse: CommodityDetailResponse? = null

    /**
     * Created once and reused; showMoreActionPop replaces its content view on every show, and each
     * popup item handler dismisses it first.
     */
    private val morePopup by lazy {
        PopupWindowCompat(mContext)
    }

    private val viewModel : CommodityDetailViewModel by viewModels()

    /**
     * One dialog object shared by the message, SKU and call-phone dialogs.
     */
    private val alertDialog by lazy {
        ToolAlertDialog(mContext)
    }

    override fun initView() {
        // Toolbar starts fully transparent with an invisible title; onScrollChanged raises both as
        // the page scrolls. mutate() keeps the alpha change from reaching other users of the same
        // drawable state.
        binding.toolbar.root.background.mutate().alpha = 0
        binding.toolbar.titleText.alpha = 0f
        binding.toolbar.titleText.text = resources.getString(com.pelvirix.baselibrary.R.string.product_detail)
        binding.toolbar.backText.setOnClickListener {
            onNavBackClick(it)
        }
        binding.toolbar.shareText.setOnClickListener {
            onShareClick(it)
        }
        binding.toolbar.moreText.setOnClickListener {
            onTitleMoreClick(it)
        }
    }

    override fun initData() {
        mStatusViewUtil = StatusViewOwner(
            requireActivity()
        )
        binding.bannerImageView.apply {
            setIndicator(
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
                        // The video entry, when present, is added first in replaceItems, so it
                        // sits at position 0; moving to any other page releases the playing video.
                        if (position != 0) {
                            bannerAdapter?.releaseAllVideos()
                        }
                    }
                })

            // Adapter
            val adapter = bannerAdapter ?: CommodityDetailBannerAdapter(mContext).also {
                bannerAdapter = it
            }
            // The same adapter instance is set again after view recreation, keeping its items.
            setAdapter(adapter)

            // The banner observes the view's lifecycle rather than the fragment's.
            this@CommodityDetailFragment.viewLifecycleOwner.lifecycle.addObserver(this)
        }
        binding.scrollView.apply {
            setIstouch(false)
            overScrollMode = View.OVER_SCROLL_NEVER
            // Each scroll position is passed on to drive the toolbar fade.
            setOnScrollListener {
                onScrollChanged(it)
            }
        }
    }

    // Fades the title bar in while the banner scrolls out of view.
    private fun onScrollChanged(y: Int) {
        // Distance over which the fade runs: banner height less status bar and toolbar. Example:
        // banner 900, status bar 60, toolbar 140 gives 700.
        val bannerHeight = binding.bannerImageView.height - DensityUtil.getStatusBarHeight(mContext) - binding.toolbar.root.height
        // Clamps so alpha never passes 1: with bannerHeight 700, y = 350 gives alpha 0.5 and
        // background alpha 127; y = 1000 clamps to 700, giving 1.0 and 255.
        val clampedY = if (abs(y) > bannerHeight) bannerHeight else y
        val alpha = abs(clampedY.toFloat() / bannerHeight)
        binding.toolbar.root.background.mutate().alpha = (alpha * 255).toInt()
        binding.toolbar.titleText.alpha = alpha
    }

    private fun onArticleClick(it: View) {
        morePopup.dismiss()
        // Elvis binds tighter than ==, so this reads (articleId ?: 0) == 0: null and 0 both count
        // as no article.
        if (articleId ?: 0 == 0){
            alertDialog.showMessageDialog(resources.getString(com.pelvirix.elife.commodityorder.R.string.noRelatedArticles), true){ }
            return
        }
        viewModel.getMaterialArticles(articleId ?: 0)
    }

    private fun onVideoClick(it: View) {
        morePopup.dismiss()
        // Null or 0 video id shows the no-video message and stops.
        if (promotionalVideoId ?: 0 == 0){
            alertDialog.showMessageDialog(resources.getString(com.pelvirix.elife.commodityorder.R.string.noRelatedVideo), true){ }
            return
        }
        // The video id goes through the same getMaterialArticles request as articles, so its
        // result is handled by the GetMaterialArticles branch and opens the same promotional page.
        viewModel.getMaterialArticles(promotionalVideoId ?: 0)
    }

    private fun onAddIntroductionClick(it: View) {
        morePopup.dismiss()
        findNavControllerForFragment().navigateWithInterval(
            com.pelvirix.elife.commodityorder.R.id.action_addIntroductionFragment,
            Bundle().apply {
                // Sends 0 when the product id has not arrived yet.
                putInt("productID", productId ?: 0)
            }
        )
    }

    private fun loadHtml(webView: WebView, strHtml: String) {
        with(webView) {
            // clearCache(true) also drops disk-cached files, so each load starts without earlier
            // resources.
            clearCache(true)
            loadDataWithBaseURL(null, strHtml, "text/html", "UTF-8", null)
        }
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED and restarted when it
            // returns, so status views are only updated while the fragment is visible.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when(it) {
                        is LoadUiState.Loading -> mStatusViewUtil.showLoading(it.isShow)
                        is LoadUiState.ShowToast -> mStatusViewUtil.showToast(it.msg)
                        is LoadUiState.Error -> mStatusViewUtil.showError(it.msg)
                        is LoadUiState.ShowEmpty -> mStatusViewUtil.showEmpty()
                        is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                    }
                }
        }
        // The view model's intent results arrive here with this fragment as the observing owner.
        viewModel.observeIntent(this) {
            when(it){
                is CommodityDetailIntent.GetClientMaterialList ->{

                }
                is CommodityDetailIntent.GetProductByMaterialId ->{

                }
                is CommodityDetailIntent.GetMaterialArticles ->{
                    // Picks the last banner entry without ".mp4", which skips the "cover,video"
                    // entry. Example: ["c.jpg,v.mp4", "a.jpg", "b.jpg"] gives "b.jpg"; with no
                    // images it stays empty.
                    var imageUrl = ""
                    bannerAdapter?.items?.forEach { image ->
                        if (!image.contains(".mp4")) {
                            imageUrl = image
                        }
                    }
                    findNavControllerForFragment().navigateWithInterval(
                        com.pelvirix.elife.commodityorder.R.id.action_promotionalArt,
                        Bundle().apply {
                            putParcelable("materialArticles", it.response)
                            putString("imageUrl", imageUrl)
                        }
                    )
                }
                is CommodityDetailIntent.GetProductById ->{
                    // A null response leaves the screen as it was.
                    it.response?.let {
                        // isCollection equal to 1 marks both the icon and the label as collected;
                        // any other value clears them.
                        binding.ivCollect.isSelected = it.isCollection == 1
                        binding.tvCollect.isSelected = it.isCollection == 1
                        productResponse = it
                        // Builds the banner list with an optional video entry first, then product
                        // images. Example: cover "c.jpg", video "v.mp4", images [a, b] give
                        // ["c.jpg,v.mp4", a, b].
                        bannerAdapter?.replaceItems(ArrayList<String>().apply {
                            it.video.takeUnless { video-> video.isNullOrEmpty() }?.let { videoUrl->
                                add("${it.videoCover},$videoUrl")
                            }
                            it.productImgs?.takeUnless { imgs -> imgs.isEmpty() }?.let { imgs->
                                addAll(imgs)
                            }
                        })
                        binding.tvProductName.text = it.productName
                        articleId = it.articleId
                        promotionalVideoId = it.promotionalVideoId
                        collectionId = it.collectionId
                        // The activity row shows only when either flag is 1 and the name, start
                        // and end are all non-empty; every other case hides both views.
                        if (it.sharePoints == 1 || it.sharePolitely ==1){
                            // null becomes "", so the emptiness checks below cover both null and
                            // blank.
                            val name =  it.activityName.takeUnless { name->  name.isNullOrEmpty() }?: ""
                            val startTime = it.startTime.takeUnless { startTime->  startTime.isNullOrEmpty() }?: ""
                            val endTime = it.endTime.takeUnless { endTime->  endTime.isNullOrEmpty() }?: ""

                            if (name.isNotEmpty() && startTime.isNotEmpty() && endTime.isNotEmpty()){
                                binding.tvActivity.showView()
                                binding.ivActivityRight.showView()
                                // The name and start time, separated by blank lines, form the
                                // first format argument and the end time the second.
                                val str =  resources.getString(com.pelvirix.baselibrary.R.string.anyToAny).format(
                                    "$name\n\n$startTime", endTime
                                )
                                // The 0.7 span runs from index name.length to the end of the text,
                                // so it covers everything after the first name.length characters.
                                binding.tvActivity.text = str.toRelativeSizeSpan(0.7f, name.length, str.length)
                            }else{
                                binding.tvActivity.hideView()
                                binding.ivActivityRight.hideView()
                            }

                        }else{
                            binding.tvActivity.hideView()
                            binding.ivActivityRight.hideView()
                        }

                        binding.tvIntroduce.text = it.shortDescription
                        // The description web view is shown and filled only when variant images
                        // exist; otherwise it is left untouched.
                        it.productVarImgs?.takeUnless { imgs ->  imgs.isEmpty() }?.let { imgs ->
                            binding.webViewDes.showView()
                            binding.webViewDes.setupWebView()
                            // Each image URL becomes one img tag; setWebContent adds the sizing
                            // styles.
                            val content =  StringBuffer().apply {
                                imgs.forEach { img->
                                    append("""
                                        <img src="$img"/>
                                    """.trimIndent())
                                }
                            }
                            setWebContent(
                                binding.webViewDes, content.toString()
                            )
                        }

                    }
                }
                is CommodityDetailIntent.GetProductvarList ->{
                    // Each variant becomes one Sku with a single Attribute labelled by the guige
                    // string and holding the variant description; a null response opens no dialog.
                    it.response?.let {  skus->
                        val skuList = ArrayList<Sku>()
                        // The SkuBean already holds skuList, which is filled by the loop and
                        // assigned again before the dialog opens.
                        val product = SkuBean(skuList)
                        skus.forEach { item ->
                            skuList.add(Sku(mutableListOf<Attribute>().apply {
                                add(Attribute(
                                    resources.getString(com.pelvirix.elife.commodityorder.R.string.guige) ,
                                    item.description
                                ))
                            }, item.productVarId, "" , item.coverImage , "" ,
                                item.scribingPrice , item.price, item.count ,
                                item.maxUseBei , item.userBei , item.userScore , item.freight,
                                item.maxUseCouponCount,
                                item.maxUseDiscountCount,
                                item.canUseDiscount,
                                item.canUseCoupon
                            ))
                        }
                        product.skus = skuList
                        showSkuDialog(product)
                    }
                }
                is CommodityDetailIntent.Collection ->{
                    // A null response is treated as not collected.
                    binding.ivCollect.isSelected = it.response ?: false
                    binding.tvCollect.isSelected = it.response ?: false
                    // A new collection gets a new id, which the next tap (uncollect) deletes.
                    if (it.response == true) collectionId = it.collectionId
                    // Posts true on "refreshDatCollection" so observers of that event can refresh
                    // after any collect or uncollect.
                    LiveDataBus.getInstance().obtainEvent("refreshDatCollection", Boolean::class.java)
                        .postValue(true)
                }
            }
        }
    }

    // Wraps the content with viewport and image/video sizing styles before loading it.
    private fun setWebContent(
        webView: WebView,
        content: String
    ) {
        loadHtml(
            webView,
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style><style> video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style>"
                    + content
        )
    }

    private fun showMoreActionPop() {
        val inflater = LayoutInflater.from(mContext)
        val binding = PopMoreGoodsActionBinding.inflate(inflater)
        morePopup.apply {
            // 40% of screen width in whole tenths: 1080 gives 108 × 4 = 432.
            width = (DensityUtil.getScreenWidth(mContext)/10 ) * 4
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView = binding.root
            setOutsideTouchable(true)
            isFocusable = true
            setBackgroundDrawable(BitmapDrawable(mContext.resources, null as Bitmap?))
            showAsDropDown(this@CommodityDetailFragment.binding.toolbar.moreText , 0, 0)
        }
        // Listeners are attached to the freshly inflated content after showing; each show inflates
        // new views.
        binding.addGoodsIntroLine.setOnClickListener {
            onAddIntroductionClick(it)
        }
        binding.goodsArticlesLine.setOnClickListener {
            onArticleClick(it)
        }
        binding.shortVideoLine.setOnClickListener {
            onVideoClick(it)
        }
    }

    /**
     * The value is ignored: stored user data is cleared with clearWithNotFirstLogin, Retrofit is
     * reset, then startActionIfLoggedIn runs with an empty action.
     */
    private fun onRefreshResult(it: Boolean?) {
        ConstantObj.clearWithNotFirstLogin.invoke()
        RetrofitManager.reset()
        startActionIfLoggedIn(true) {
        }
    }

    private fun showSkuDialog( skuBean: SkuBean ){
        // Confirming a variant and quantity opens the submit-order screen with them.
        alertDialog.showProductSkuDialog( skuBean , object : ToolAlertDialog.Callback{
            override fun onQuantityConfirmed(
                sku: Sku?,
                quantity: Int
            ) {
                // Logs the chosen SKU as JSON along with the quantity.
                DebugLog.logChunked("=====SKU====${GsonUtils.gson.toJson(sku)}==quantity=$quantity")
                findNavControllerForFragment().navigateWithInterval(
                    com.pelvirix.elife.commodityorder.R.id.action_submitOrderFragment,
                    Bundle().apply {
                        putParcelable("sku", sku)
                        putInt("quantity", quantity)
                        // The product name is read from the TextView, so it is empty if the
                        // product has not loaded.
                        putString("productName", binding.tvProductName.text.toString())
                        putInt("productId", productId ?: 0)
                    }
                )
            }
        } )
    }

    private fun onContactClick(v: View) {

        // With no stored WeChat QR, a phone dialog opens the dialer; otherwise the
        // contact-shopkeeper page opens.
        if(ConstantObj.getWeChatQR().isNullOrEmpty()){
            alertDialog.showCallPhoneDialog {
                Intent().apply {
                    // ACTION_DIAL only fills in the number in the dialer; the user still places
                    // the call.
                    action = Intent.ACTION_DIAL
                    data = Uri.parse("tel:${it}")
                }.also {
                    startActivity(it)
                }
            }
        } else {
            findNavControllerForFragment().navigateWithInterval(
                com.pelvirix.elife.commodityorder.R.id.action_contactShopkeeperFragment,
            )
        }
    }

    private fun onBackClick(v: View) {
        // Finishes the activity, then posts 0 on "checkMallHome" for listeners outside this
        // screen.
        requireActivity().finish()
        LiveDataBus.getInstance().obtainEvent("checkMallHome", Int::class.java).postValue(0)
    }

    private fun onProductIdChanged(id: Int?) {
        // A null id is ignored, keeping the previous product.
        if (id != null) {
            productId = id
            // memberId is a string, converted to Int here for the product lookup; logged out it is
            // empty and no memberId is sent.
            viewModel.getProductById(id, ConstantObj.getMemberId().toIntOrNull())
            // Records a visit with the same request shape that onShareClick sends to shareProduct.
            viewModel.getProductVis(
                ProductVisitrecRequest(
                    id,
                    3,
                    ConstantObj.getMemberId(),
                )
            )
        }
    }

    override fun initListener() {
        binding.tvSumOrder.setOnClickListener { v -> onProductActionClick(v) }
        // tvActivity is wired to a handler with an empty body.
        binding.tvActivity.setOnClickListener { v -> onPlaceholderClick(v) }
        binding.lineIntoStore.setOnClickListener { v -> onBackClick(v) }
        binding.lineCollect.setOnClickListener { v -> onCollectionClick(binding, v) }
        binding.linContactShopkeeper.setOnClickListener { v -> onContactClick(v) }

        // Observed with the fragment as owner; any value triggers the data reset in
        // onRefreshResult.
        viewModel.clearUserDataLiveEvent.observe(this) {
            onRefreshResult(it)
        }
        // Result collection is set up here, once per initListener call.
        registerEvent()
    }

    override fun onThemeChanged(theme: AppTheme) {
        // The cast throws ClassCastException for any AppTheme that is not a MyAppTheme.
        val myTheme = theme as MyAppTheme
        // When the fragment has no context the theme is not applied.
        context?.let { ctx ->
            binding.applyCommodityDetailTheme(ctx, myTheme)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every player when the view goes away.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the fragment pauses.
        GSYVideoManager.onPause()
    }

    private fun onProductActionClick(v: View) {
        // Variants are fetched on every tap; the result opens the SKU dialog through the
        // GetProductvarList branch.
        viewModel.getProductvarList(productId ?: 0)
    }

    private fun onPlaceholderClick(v: View) {
    }

    private fun onCollectionClick(binding: FragmentCommodityDetailBinding,v: View) {
        // Requires login. It requests the opposite of the icon's current state: selected sends
        // false, using collectionId for removal, and unselected sends true.
        startActionIfLoggedIn(true) {
            viewModel.collection(productId ?: 0 , null,1, (collectionId?:0 ),
                !(binding.ivCollect.isSelected))
        }
    }

    private fun onNavBackClick(v: View) {
        requireActivity().finish()
    }

    private fun onShareClick(v: View) {
        startActionIfLoggedIn(true) {
            // Share image is the first product image, else the cover image, else "" when no
            // product has loaded.
            val url = productResponse?.let {  response ->
                (response.productImgs.takeIf {images->
                    !images.isNullOrEmpty()
                }?.get(0) )?: response.coverImage
            }?:""
            //商品分享
            viewModel.shareProduct( ProductVisitrecRequest(
                productId?:0,
                3,
                ConstantObj.getMemberId(),
            ) )
            // The loading dialog stays up until the share helper's callback dismisses it.
            showLoadingDialog()
            // Dispatchers.Default keeps the image fetch off the main thread.
            lifecycleScope.launch( Dispatchers.Default ) {
                WxShareUtils.getImageBitmapByUrl(
                    mContext,
                    resources.getString(com.pelvirix.baselibrary.R.string.shareGoods).format(
                        productId ?:0,  ConstantObj.getMemberId() , 0),
                    productResponse?.productName?:"",
                    productResponse?.shortDescription?:"",
                    url
                ) {
                    dismissLoadingDialog()
                }
            }
        }
    }

    private fun onTitleMoreClick(v: View) {
        // The more popup opens only through startActionIfLoggedIn.
        startActionIfLoggedIn(true) {
            showMoreActionPop()
        }
    }

    override fun initViewModel() {
        // This bus event starts all product loading; each id delivered while the fragment is
        // active reloads the product.
        LiveDataBus.getInstance().obtainEvent("productId", Int::class.java)
            .observe(this, Observer<Int?> { this.onProductIdChanged(it) })
    }

    override fun initTheme() {
        // Theme layout is applied through layoutCommodityDetail on the binding.
        binding.layoutCommodityDetail()
    }

}
