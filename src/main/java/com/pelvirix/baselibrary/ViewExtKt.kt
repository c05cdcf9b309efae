/*
 * Extension helpers for Android screens. They configure banners, ViewPager2 adapters,
 * RecyclerViews, WebViews and refresh layouts. They read and validate input fields, showing a
 * toast and returning null or false on bad input. They keep a per-account JSON message cache file,
 * and they start image picking, permission requests, notification prompts and WeChat or Alipay
 * payment. Most helpers come as a Fragment and a FragmentActivity pair that differ only in where
 * the Context comes from. The cache helpers share one layout, basePath/<account>/message.txt: the
 * init helpers create it, loadMessageCache reads it and saveMessageCache overwrites it, while
 * payment and notification checks run in lifecycleScope coroutines tied to the owner's lifecycle.
 */
package com.pelvirix.baselibrary

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alipay.sdk.app.PayTask
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.galrirel.android.imagepickerlibrary.imagepicker.ImagePicker
import com.galrirel.android.imagepickerlibrary.imagepicker.bean.ImageItem
import com.galrirel.android.imagepickerlibrary.imagepicker.view.CropImageView
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.bean.MessageCacheBean
import com.pelvirix.baselibrary.bean.PayResult
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.DensityUtil
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.PathUtils
import com.pelvirix.baselibrary.utils.Rom
import com.pelvirix.baselibrary.utils.openNotificationSettings
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.PermissionCustomDialog
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.baselibrary.view.banner.BannerView
import com.pelvirix.baselibrary.view.banner.view.IndicatorView
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.FileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

//设置首页顶部的banner
fun BannerView.setupBanner(mContext: Context, autoPlay: Boolean = true): BannerView {
    // Builds a fresh IndicatorView on every call, so repeated calls replace the indicator. The
    // selected dot uses a ratio of 3.0 against 1.0 for the others, and both use radius 3.0.
    // Auto-play uses an interval of 5000 and is on unless autoPlay is false. Returns the same
    // BannerView so further calls can chain.
    return this.setIndicator(
        IndicatorView(
            mContext
        ).setIndicatorRatio(1.0f)
            .setIndicatorRadius(3.0f)
            .setIndicatorSelectedRatio(3.0f)
            .setIndicatorSelectedRadius(3.0f)
            .setIndicatorStyle(0)
            .setIndicatorColor(Color.GRAY)
            .setIndicatorSelectorColor(Color.WHITE)
    ).setAutoPlay(autoPlay)
        .setInterval(5000)
}


/**
 * Doubles the touch slop of the RecyclerView that ViewPager2 wraps, so a horizontal drag must
 * travel twice as far before this pager takes it over. It then installs a FragmentStateAdapter
 * hosted by the given fragment that serves the list by position. The reflection reads the private
 * fields mRecyclerView and mTouchSlop. If either lookup fails, the exception is swallowed and only
 * the adapter is set.
 */
fun ViewPager2.setFragmentAdapter(fragment: Fragment, fragments: List<Fragment>): ViewPager2 {
    //viewpager2嵌套衣服viewpager2左滑事件冲突滑动方案
    var recyclerView: RecyclerView? = null
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        recyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // Example: a slop of 16 becomes 32. Calling this again on the same pager doubles it again,
        // to 64, because it reads the current value each time.
        touchSlopField.set(recyclerView, touchSlop * 2)
    } catch (ignored: Exception) {
    }
    // The list is captured by reference, so getItemCount follows its current size, and
    // createFragment hands back the stored instance instead of building a new one.
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

//加大滑动阈值以减少嵌套滑动冲突，并设置Fragment适配器
fun ViewPager2.setActivityFragmentAdapter(fragment: FragmentActivity, fragments: List<Fragment>): ViewPager2 {
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * 2)
    } catch (ignored: Exception) {
    }
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

//设置RecyclerView
fun RecyclerView.setupRecyclerView(layout: RecyclerView.LayoutManager, mAdapter: RecyclerView.Adapter<*>) {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    // The line above requires itemAnimator to be a non-null SimpleItemAnimator. Turning off change
    // animations stops notifyItemChanged from cross-fading the row.
    this.layoutManager = layout
    this.adapter = mAdapter
}

/**
 * For IME_ACTION_SEARCH it calls onClick only when the field holds non-blank text, yet returns
 * true either way so the key press counts as handled. Any other action returns false and the
 * default handling runs.
 */
fun onSearchAction(keyBoardSearch: EditText, onClick: () -> Unit, view: TextView, i: Int, event: KeyEvent?): Boolean {
    if (i == EditorInfo.IME_ACTION_SEARCH) {
        if (keyBoardSearch.text.toString().isNotBlank()) {
            onClick()
        }
        return true
    }
    return false
}

/**
 * The search action id only arrives when the field's imeOptions ask for a search key.
 */
fun EditText.setSearchActionListener(onClick: () -> Unit) {
    setOnEditorActionListener { view, i, keyEvent ->
        onSearchAction(this, onClick, view, i, keyEvent)
    }
}

//创建消息缓存文件
fun Fragment.initMessageCache(phone: String) {
    // The directory is basePath/phone. The file is written only when that directory does not yet
    // exist, so an existing directory keeps whatever it holds, even without a message.txt.
    val path = PathUtils(requireContext()).basePath + "/" + phone
    val fileObj = File(path)
    if (!fileObj.exists()) {
        fileObj.mkdirs()
        val headCache = fileObj.absolutePath + File.separator + "message.txt"
        val writer = FileWriter(headCache)
        // Seeds all six timestamps with the current time. Each currentTimeMillis call is separate,
        // so the values may differ by a millisecond or so.
        val chatBean = MessageCacheBean(
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            System.currentTimeMillis()
        )
        val content = GsonUtils.gson.toJson(chatBean)
        writer.write(content)
        writer.flush()
        writer.close()
    }
}

/**
 * Activity counterpart of initMessageCache: same directory check and same file content, with the
 * activity itself as the Context.
 */
fun FragmentActivity.initActivityMessageCache(phone: String) {
    val path = PathUtils(this).basePath + "/" + phone
    val fileObj = File(path)
    if (!fileObj.exists()) {
        fileObj.mkdirs()
        val headCache = fileObj.absolutePath + File.separator + "message.txt"
        val writer = FileWriter(headCache)
        val chatBean = MessageCacheBean(
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            System.currentTimeMillis()
        )
        val content = GsonUtils.gson.toJson(chatBean)
        writer.write(content)
        writer.flush()
        writer.close()
    }
}


/**
 * The format rule lives in DensityUtil.isValidPhone. On failure it shows a fixed toast and returns
 * false, so callers only need to stop when it returns false.
 */
fun String.validatePhone(mContext: Context): Boolean {
    if (!DensityUtil.isValidPhone(this)) {
        ToastUtils.showToast(mContext, "请输入正确的手机号")
        return false
    }
    return true
}

/**
 * Same pattern as validatePhone, with the rule in DensityUtil.isValidEmail and an email-specific
 * toast.
 */
fun String.validateEmail(mContext: Context): Boolean {
    if (!DensityUtil.isValidEmail(this)) {
        ToastUtils.showToast(mContext, "请输入正确的邮箱地址")
        return false
    }
    return true
}

/**
 * Returns the raw text, untrimmed, when it has any non-whitespace character; otherwise it toasts
 * message and returns null. Example: "  a " is returned with its spaces.
 */
fun EditText.getNonBlankText(mContext: Context, message: String): String? {
    var text = this.text.toString()
    if (text.isBlank()) {
        ToastUtils.showToast(mContext, message)
        return null
    }
    return text
}

/**
 * Same as getNonBlankText, but the Context comes from the view itself.
 */
fun TextView.getNonBlankTextView(message: String): String? {
    var text = this.text.toString()
    if (text.isBlank()) {
        ToastUtils.showToast(this.context, message)
        return null
    }
    return text
}


/**
 * Two checks in order. Blank text shows the caller's message; otherwise a bad format shows the
 * fixed email toast from validateEmail. So at most one toast appears per call.
 */
fun EditText.getValidEmailText(message: String): String? {
    val text = this.text.toString()
    if (text.isBlank()) {
        ToastUtils.showToast(this.context, message)
        return null
    }
    if (!text.validateEmail(this.context)) {
        return null
    }
    return text
}

/**
 * Length is counted in UTF-16 chars on the untrimmed text, over the inclusive range 6 to 32. So 6
 * and 32 pass, 5 and 33 fail, and spaces count toward the length.
 */
fun EditText.getValidPasswordText(message: String): String? {
    val text = this.text.toString()
    if (text.isBlank()) {
        ToastUtils.showToast(this.context, message)
        return null
    }
    if (text.length < 6 || text.length > 32) {
        ToastUtils.showToast(this.context, "请输入6-32位密码")
        return null
    }
    return text
}

//去掉输入框内容首尾的空白字符
fun EditText.trimEditText(): String {
    // Kotlin trim drops chars that isWhitespace reports, which is not the same rule as
    // trimTextViewText's char code 32 or below.
    return this.text.toString().trim()
}

/**
 * Trims any char with code 32 or lower from both ends. The loop first moves start past leading
 * blanks; once it meets a char above 32, it scans backward from end instead. Example: " ab " gives
 * start 1 and end 2, so the result is "ab". All-blank or empty text gives an empty string, because
 * start reaches end + 1.
 */
fun TextView.trimTextViewText(): String {
    val textViewText = this.text.toString()
    var start = 0
    var end = textViewText.length - 1
    var found = false
    for (i in 0..end) {
        val char = textViewText[if (found) end else i]
        if (found) {
            if (char.code > 32) break else end--
        } else {
            if (char.code > 32) found = true else start++
        }
    }
    return textViewText.subSequence(start, end + 1).toString()
}

/**
 * The scrollable extent is layout.height minus the view height less its top and bottom compound
 * padding. It returns false when the extent is exactly 0, otherwise scrollY > 0 or scrollY <
 * extent - 1. Example: layout 300, view 200 and padding 20 + 20 give extent 140, so scrollY 0
 * returns true. A negative extent (short text) returns false at scrollY 0. The view must already
 * be laid out so that layout is not null.
 */
fun EditText.isScrollable(): Boolean {
    return scrollY.let {
        val height =
            layout.height - (this.height - compoundPaddingTop -
                    compoundPaddingBottom)
        if (height == 0) false else it > 0 || it < height - 1
    }
}

/**
 * GONE removes the view from layout; INVISIBLE below keeps its space but draws nothing.
 */
fun View.hideView() {
    visibility = View.GONE
}
fun View.showView() {
    visibility = View.VISIBLE
}
fun View.invisibleView() {
    visibility = View.INVISIBLE
}

/**
 * Same two-step check as getValidEmailText, with the phone rule and its toast.
 */
fun EditText.getValidPhoneText(message: String): String? {
    val text = this.text.toString()
    if (text.isBlank()) {
        ToastUtils.showToast(this.context, message)
        return null
    }
    if (!text.validatePhone(this.context)) {
        return null
    }
    return text
}

/**
 * Runs block once per collector and emits its single result. Exceptions from block reach the
 * collector, and flowOn decides which dispatcher block runs on.
 */
fun <T> createFlow(block: suspend () -> T): Flow<T> = flow {
    val value = block()
    emit(value)
}

//监听输入的textChange事件
fun EditText.addTextChangedCallback(
    textChanged: (String) -> Unit
) {
    // Only afterTextChanged reports, passing the whole current text as a String. It fires for
    // setText calls as well as for typing.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(edt: Editable) {
            textChanged(edt.toString())
        }
    })
}

/**
 * Reports the text on every change, mapping empty text to "0", and limits the digits after the
 * first dot to two.
 */
fun EditText.addDecimalLimitWatcher(
    textChanged: (String) -> Unit
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        // This runs before afterTextChanged trims extra decimals, so textChanged may first see
        // "1.234". The delete then re-enters this watcher, which reports "1.23".
        override fun onTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
            var str = text.toString()
            if (str.isEmpty()) {
                str = "0"
            }
            textChanged(str)
        }

        override fun afterTextChanged(edt: Editable) {
            //得到输入框的内容
            val temp = edt.toString()
            //得到小数点的位置
            val posDot = temp.indexOf(".")
            //如果是-1则为没找到
            if (posDot <= 0) return
            //如果输入框中有小数点，那么会执行下面的代码
            val countDigits = temp.length - posDot - 1
            //小数点之后是否大于两位
            if (countDigits > 2) {
                // Removes one char, the third after the dot. Example: "12.345" has posDot 2 and
                // countDigits 3, so delete(5, 6) drops "5". Each delete re-enters the watcher, so
                // a pasted "1.23456" loses one char per pass until two decimals remain. A leading
                // dot (posDot 0) is never limited.
                edt.delete(posDot + 3, posDot + 4)
            }
        }
    })

}

//监听ViewPager页面选中事件
fun ViewPager.addPageSelectedListener(selected: (Int) -> Unit) {
    // Only onPageSelected forwards, passing the index of the newly selected page.
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            selected(position)
        }
    })
}


/**
 * Changes the settings in place and replaces any existing webChromeClient and webViewClient with
 * plain defaults, so custom clients must be set after this call. JavaScript, DOM storage,
 * database, geolocation, file access and multiple windows are turned on. LOAD_NO_CACHE makes every
 * load go to the network, and mixed HTTP content on HTTPS pages is blocked.
 */
fun WebView.setupWebView() {
    this.settings.javaScriptEnabled = true

    this.settings.setSupportZoom(true) //支持缩放

    this.settings.builtInZoomControls = true // 设置显示缩放按钮

    this.settings.setDisplayZoomControls(false)

    this.settings.useWideViewPort = true //自适应

    this.settings.allowFileAccess = true //设置可以访问文件
    this.settings.setLoadsImagesAutomatically(true) //支持自动加载图片
    this.settings.blockNetworkImage = false
    //设置支持Flash插件
    this.settings.pluginState = WebSettings.PluginState.ON
    this.settings.mediaPlaybackRequiresUserGesture = false
    this.settings.databaseEnabled = true
    this.settings.setGeolocationEnabled(true)
    // Needs BasicLibApplication.getInstance() to be set, or the !! throws. The geolocation database
    // lives in the app-private "database" directory.
    val appCachePath = BasicLibApplication.getInstance()!!.getDir("database", Context.MODE_PRIVATE).path
    //设置定位数据库路径
    this.settings.setGeolocationDatabasePath(appCachePath)
    this.settings.domStorageEnabled = true

    this.settings.setGeolocationEnabled(true)
    this.settings.setSaveFormData(true)
    this.settings.setSupportMultipleWindows(true)

    this.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    this.isHorizontalScrollBarEnabled = false
    this.isVerticalScrollBarEnabled = false
    this.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    //设置加载进来的页面自适应手机屏幕
    this.settings.loadWithOverviewMode = true
    this.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
    //设置WebChromeClient
    this.webChromeClient = WebChromeClient()
    //设置WebViewClient
    this.webViewClient = WebViewClient()
    this.settings.defaultTextEncodingName = "UTF-8"
    this.settings.blockNetworkImage = false
    this.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
}

/**
 * The IWXAPI is built from the app id in R.string.wxChatAPPID. Without the WeChat app installed, a
 * toast shows and no request is sent.
 */
fun Fragment.payWithWeChat() {
    // 通过appID得到IWXAPI这个对象
    val wxapi = WXAPIFactory.createWXAPI(this.requireContext(), resources.getString(R.string.wxChatAPPID))
    if (!wxapi.isWXAppInstalled) {
        ToastUtils.showToast(requireActivity(), "您还没有安装微信")
        return
    }
    val req = PayReq()
    req.appId = resources.getString(R.string.wxChatAPPID)
    wxapi.sendReq(req)
}

//通用设置SmartRefreshLayout设置
fun SmartRefreshLayout.configureRefreshLayout(refresh: Boolean = true, loadMore: Boolean = true) {
    this.setEnableLoadMore(loadMore)
    this.setEnableRefresh(refresh)
    this.setEnableOverScrollBounce(false)
    // Load-more may also fire when the list is too short to fill the screen.
    this.setEnableLoadMoreWhenContentNotFull(true)
}

//结束刷新和加载更多
fun SmartRefreshLayout.resetRefreshState() {
    // The argument is a delay before finishing, so 0 stops both indicators at once.
    this.finishRefresh(0)
    this.finishLoadMore(0)
}

/**
 * Reads basePath/<current account>/message.txt. It parses first with UPPER_CAMEL_CASE naming,
 * which matches JSON keys with a capitalised first letter, and falls back to GsonUtils.gson only
 * on JsonSyntaxException, not when keys merely fail to match. A missing file or account, or an
 * exception from the fallback parse, reaches the outer catch, which returns a bean with all six
 * timestamps set to now.
 */
fun Fragment.loadMessageCache(): MessageCacheBean {
    try {
        val path = PathUtils(requireContext()).basePath + "/" + ConstantObj.getUserAccount() + "/message.txt"
        val headCache = File(path)
        val originMessage = headCache.readText()
        try {
            val gson =
                GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
            return gson.fromJson(originMessage, MessageCacheBean::class.java)
        } catch (e: JsonSyntaxException) {
            val error = e.message!!
            return GsonUtils.gson.fromJson(originMessage, MessageCacheBean::class.java)
        }
    } catch (e: Exception) {
        return MessageCacheBean(
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            System.currentTimeMillis()
        )
    }
}

/**
 * Overwrites message.txt under the current account's directory with the bean's JSON. It does not
 * create that directory, so the write fails silently unless initMessageCache or
 * initActivityMessageCache ran first. Every exception is swallowed.
 */
fun Fragment.saveMessageCache(bean: MessageCacheBean) {
    try {
        val headCache =
            PathUtils(requireContext()).basePath + "/" + ConstantObj.getUserAccount()
        val cacheFile = File(headCache)
        val saveHead = cacheFile.absolutePath + File.separator + "message.txt"
        val writer = FileWriter(saveHead)
        val content = GsonUtils.gson.toJson(bean)
        writer.write(content)
        writer.flush()
        writer.close()
    } catch (ignored: Exception) {

    }
}

fun Fragment.openFragmentImagePicker(launcher: StartActivityLauncher, multiMode: Boolean = true, showCamera: Boolean = true, limit: Int = 1, crop: Boolean = false, justTakePictures: Boolean = false, style: CropImageView.Style = CropImageView.Style.RECTANGLE, imageSelected: (List<ImageItem>?) -> Unit) {
    // Crop and output are square, 80% of the screen width, truncated to an Int. Example: a
    // 1080-pixel-wide screen gives 864.
    val size = (DensityUtil.getScreenWidth(requireActivity()) * 0.8F).toInt()
    ImagePicker.getInstance()
        .setLauncher(launcher)
        .setMultiMode(multiMode)
        .setShowCamera(showCamera) //显示拍照按钮
        .setLimit(limit) //设置最多选择
        .setCrop(crop) //使用裁剪功能
        .setJustTakePictures(justTakePictures) //仅仅拍照不选择
        .setCropWidth(size) //裁剪宽度
        .setCropHeight(size) //裁剪高度
        .setOutputWidth(size) //输出宽度
        .setOutputHeight(size) //输出高度
        .setStyle(style)
        .setOnSelectedListener(object : ImagePicker.OnSelectedListener {
            override fun onSelectedListener(images: List<ImageItem>?) {
                // The picked list is passed on as is, including null.
                imageSelected(images)
            }
        }).open()
}

fun FragmentActivity.openActivityImagePicker(launcher: StartActivityLauncher, multiMode: Boolean = true, showCamera: Boolean = true, limit: Int = 1, crop: Boolean = false, justTakePictures: Boolean = false, style: CropImageView.Style = CropImageView.Style.RECTANGLE, imageSelected: (List<ImageItem>?) -> Unit) {
    // Activity counterpart of openFragmentImagePicker, with the same 80% square size taken from
    // this activity.
    val size = (DensityUtil.getScreenWidth(this) * 0.8F).toInt()
    ImagePicker.getInstance()
        .setLauncher(launcher)
        .setMultiMode(multiMode)
        .setShowCamera(showCamera) //显示拍照按钮
        .setLimit(limit) //设置最多选择
        .setCrop(crop) //使用裁剪功能
        .setJustTakePictures(justTakePictures) //仅仅拍照不选择
        .setCropWidth(size) //裁剪宽度
        .setCropHeight(size) //裁剪高度
        .setOutputWidth(size) //输出宽度
        .setOutputHeight(size) //输出高度
        .setStyle(style)
        .setOnSelectedListener(object : ImagePicker.OnSelectedListener {
            override fun onSelectedListener(images: List<ImageItem>?) {
                imageSelected(images)
            }
        }).open()
}

/**
 * Runs only when Rom.isMiui() is true or Rom.isEmui() is false. It reads the Boolean under
 * "NotifyCheck" and goes on only when it is true. With notifications off app-wide, it shows a
 * dialog whose button calls openNotificationSettings. With them on, on Android O or newer, it
 * looks up the channel named by R.string.mChannelID, and if that channel's importance is
 * IMPORTANCE_NONE it offers that channel's settings page. Both dialog paths store true under
 * "NotifyCheck" before showing.
 */
fun FragmentActivity.checkNotificationPermission() {
    //在小米手机或非华为手机上检查通知权限，并使用缓存记录是否需要弹出提示
    if (Rom.isMiui() || !Rom.isEmui()) {
        lifecycleScope.launch {
            val hasAlert = DataStoreUtils.get<Boolean>(this@checkNotificationPermission, "NotifyCheck")
            if (hasAlert) {
                if (NotificationManagerCompat.from(this@checkNotificationPermission).areNotificationsEnabled()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        val messageChannel = manager.getNotificationChannel(resources.getString(R.string.mChannelID))
                        if (messageChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                            DataStoreUtils.putData(this@checkNotificationPermission, "NotifyCheck", true)
                            val dialog = ToolAlertDialog(this@checkNotificationPermission)
                            dialog.showTitleDialog("", "为了避免错过重要的消息，请允许开启通知权限") {
                                dialog.dismissDialog()
                                val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                intent.putExtra(Settings.EXTRA_CHANNEL_ID, messageChannel.id)
                                startActivity(intent)
                            }
                        }
                    }
                }else{
                    DataStoreUtils.putData(this@checkNotificationPermission, "NotifyCheck", true)
                    val dialog = ToolAlertDialog(this@checkNotificationPermission)
                    dialog.showTitleDialog("通知权限", "为了避免错过重要的消息，请允许开启通知权限") {
                        dialog.dismissDialog()
                        openNotificationSettings(this@checkNotificationPermission)
                    }
                }
            }
        }
    }
}

/**
 * Requests the permissions through PermissionX. Permissions that must be enabled in system
 * settings bring up a PermissionCustomDialog listing them. permissionSuccess runs only when every
 * requested permission is granted.
 */
fun Fragment.requestFragmentPermissions(permissions: Array<out String>, permissionSuccess: () -> Unit) {
    PermissionX.init(this)
        .permissions(*permissions)
        .onForwardToSettings(fun(scope: ForwardScope, deniedList: MutableList<String>) {
            showFragmentPermissionDialog(this, scope, deniedList)
        }).request(fun(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
            onFragmentPermissionResult(permissionSuccess, this, allGranted, grantedList, deniedList)
        })
}

/**
 * Activity counterpart of requestFragmentPermissions, with the same dialog and result handling.
 */
fun FragmentActivity.requestActivityPermissions(permissions: Array<out String>, permissionSuccess: () -> Unit) {
    PermissionX.init(this)
        .permissions(*permissions)
        .onForwardToSettings(fun(scope: ForwardScope, deniedList: MutableList<String>) {
            showActivityPermissionDialog(this, scope, deniedList)
        }).request(fun(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
            onActivityPermissionResult(permissionSuccess, this, allGranted, grantedList, deniedList)
        })
}

private fun showActivityPermissionDialog(mContext: FragmentActivity, scope: ForwardScope, deniedList: MutableList<String>) {
    scope.showForwardToSettingsDialog(PermissionCustomDialog(mContext, "您需要去设置中手动开启以下权限", deniedList))
}

/**
 * Only allGranted decides the outcome: a partial grant counts as refused and shows the refusal
 * toast.
 */
private fun onActivityPermissionResult(permissionSuccess: () -> Unit, mContext: FragmentActivity, allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
    if (allGranted) {
        permissionSuccess()
    } else {
        ToastUtils.showToast(mContext, "您拒绝了权限")
    }
}

private fun showFragmentPermissionDialog(mContext: Fragment, scope: ForwardScope, deniedList: MutableList<String>) {
    scope.showForwardToSettingsDialog(PermissionCustomDialog(mContext.requireContext(), "您需要去设置中手动开启以下权限", deniedList))
}

/**
 * Fragment counterpart of onActivityPermissionResult. requireActivity needs the fragment to still
 * be attached when the result arrives.
 */
private fun onFragmentPermissionResult(permissionSuccess: () -> Unit, mContext: Fragment, allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
    if (allGranted) {
        permissionSuccess()
    } else {
        ToastUtils.showToast(mContext.requireActivity(), "您拒绝了权限")
    }
}

/**
 * Runs PayTask.payV2 on Dispatchers.IO through createFlow, then collects the result in
 * lifecycleScope on the main thread and maps resultStatus to a toast. Only "9000" calls action.
 * Every other status, including "8000" and "6004", calls payFailed. The coroutine is cancelled
 * with the fragment's lifecycle.
 */
fun Fragment.payWithAlipay(payInfo: String, action: () -> Unit, payFailed: () -> Unit) {
    lifecycleScope.launch {
        val alipayFlow: Flow<MutableMap<String, String>> = createFlow {
            val alipay = PayTask(this@payWithAlipay.activity)
            val result = alipay.payV2(payInfo, true)
            result
        }.flowOn(Dispatchers.IO)

        alipayFlow.collect { payResult ->
            val aliPayBean = PayResult(payResult)
            when (aliPayBean.resultStatus) {
                "9000" -> {
                    //9000 支付成功
                    ToastUtils.showToast(requireActivity(), "支付成功")
                    action()
                }
                "8000" -> {
                    //8000 正在处理中
                    ToastUtils.showToast(requireActivity(), "正在处理中")
                    payFailed()
                }
                "4000" -> {
                    //4000 订单支付失败
                    ToastUtils.showToast(requireActivity(), "订单支付失败")
                    payFailed()
                }
                "5000" -> {
                    //5000 重复请求
                    ToastUtils.showToast(requireActivity(), "重复请求")
                    payFailed()
                }
                "6001" -> {
                    //6001  6001 用户中途取消
                    ToastUtils.showToast(requireActivity(), "已取消支付")
                    payFailed()
                }
                "6002" -> {
                    ToastUtils.showToast(requireActivity(), "网络连接出错")
                    payFailed()
                }
                "6004" -> {
                    //6004  6004 支付结果未知,已知有 9000, 8000, 6004情况表示不知道是否支付成功, 应该查询服务器接口
                    ToastUtils.showToast(requireActivity(), "正在处理中")
                    payFailed()
                }
                else -> {
                    //其他 其他 其他支付错误可以通过返回信息中的错误码和错误描述了解具体状况,建议商户展示reslut中的memo字段的内容，但这个字段不属于必返回字段，可能为空
                    ToastUtils.showToast(requireActivity(), "支付失败")
                    payFailed()
                }
            }
        }
    }
}
