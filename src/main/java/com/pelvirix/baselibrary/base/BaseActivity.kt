/*
 * Base activity that builds a subclass's screen from its ViewBinding type argument and runs setup
 * hooks in a fixed order: inflate the binding, call beforeSetContentView, set the content view,
 * call onViewBound, then run initPage. The theme is read synchronously from the DataStore key
 * "spThemeKey", where 0 follows the system night mode, 1 forces night and any other value gives
 * light. getPhoneTheme, changeTheme and onConfigurationChanged all use that key. The activity is
 * added to ActivityManager on create and removed on destroy. Title-bar views are lateinit, so
 * initTitleBar must run before the icon setters.
 */
package com.pelvirix.baselibrary.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.ActivityManager
import com.pelvirix.baselibrary.utils.ColorUtils
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.baselibrary.utils.StatusUtils
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.ThemeManager
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.LoadingDialog
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.networkauthorization.ui.login.LoginActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.runBlocking

abstract class BaseActivity<VB : ViewBinding> : ThemeActivity() {

    /**
     * Assigned in onCreate before any hook runs, so reading it earlier throws an
     * uninitialized-property error.
     */
    lateinit var binding: VB
    lateinit var mContext: Context

    abstract fun initParams()
    abstract fun initViews()
    abstract fun initListeners()
    abstract fun initObservers()
    abstract fun initData()

    open fun beforeSetContentView() {
    }

    open fun onViewBound() {

    }

    open fun onReady() {

    }

    fun getAppTheme(): AppTheme {
        return if (getPhoneTheme()) NightTheme() else LightTheme()
    }

    /**
     * When checkLogin is true and ConstantObj.isLogin() is false, the intent targets LoginActivity
     * instead of T, and any bundle is still attached to it. Because it uses mContext, it only
     * works after onCreate has set that field.
     */
    inline fun <reified T> Activity.startActivityAndDonotFinishThis(checkLogin: Boolean = false, bundle: Bundle? = null) {
        var target: Class<*> = T::class.java
        if (checkLogin && !ConstantObj.isLogin()) {
            target = LoginActivity::class.java
        }
        val intent = Intent(mContext, target)
        bundle?.let { intent.putExtras(it) }
        this.startActivity(intent)
    }

    /**
     * Carries no extras, and the current activity finishes right after the start call.
     */
    inline fun <reified T> Activity.startActivityAndFinish() {
        this.startActivity(Intent(mContext, T::class.java))
        this.finish()
    }

    fun startIntent(intent: Intent?) {
        // A null intent throws here because of the non-null assertion.
        startActivity(intent!!)
    }

    fun startIntentAndFinish(intent: Intent?) {
        startActivity(intent!!)
        finish()
    }


    /**
     * The default is a fully transparent colour string, and it is parsed by ColorUtils before
     * being applied.
     */
    open fun setStatusColor(colorValue: String = "#00000000"){
        StatusUtils.setStatusBarColor(this, ColorUtils.parseColor(colorValue))
    }
    open fun setSystemInvadeBlack(isBlack:Boolean=false) {
        StatusUtils.setStatusBar(this, true, isBlack)
    }



    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Activity was only brought to the front of an existing task
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // Returning here skips inflation, so binding stays unset and none of the setup hooks
            // or initPage run for this instance.
            finish()
            return
        }

        // Every subclass is locked to portrait.
        this@BaseActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        DebugLog.logChunked("当前页面：" + javaClass.simpleName)

        UIUtils.configure(mContext)


        setStatusColor()
        setSystemInvadeBlack()
        ActivityManager.getInstance()?.addActivity(this)

        // The binding class comes from the subclass's generic argument VB, so a subclass must
        // declare a concrete ViewBinding type.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        // Runs after inflation but before setContentView, so it can touch binding views before
        // they are attached.
        beforeSetContentView()

        setContentView(binding.root)

        onViewBound()

        initPage()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The theme is re-applied only when the stored key is 0, meaning it follows the system.
        // Example: with key 0, switching the system to night mode makes changeTheme pick
        // NightTheme.
        val spThemeKey = runBlocking { DataStoreUtils.get<Int>(this@BaseActivity, "spThemeKey") }
        if(spThemeKey==0){
            changeTheme()
        }
    }
    /**
     * Fixed order: parameters first, then views, listeners, observers and finally data loading, so
     * later steps can rely on earlier ones.
     */
    open fun initPage() {
        initParams()
        initViews()
        initListeners()
        initObservers()
        initData()
    }

    fun changeTheme(){
        val spThemeKey=runBlocking { DataStoreUtils.get<Int>(this@BaseActivity, "spThemeKey") }
        // Trace: key 0 in system night mode gives NightTheme. Key 0 in day mode falls to the else
        // branch and gives LightTheme. Key 1 gives NightTheme. Any other value gives LightTheme.
        if(spThemeKey==0 && resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES){
            ThemeManager.instance.changeTheme(NightTheme())
        }else if(spThemeKey==1){
            ThemeManager.instance.changeTheme(NightTheme())
        }else{
            ThemeManager.instance.changeTheme(LightTheme())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.getInstance()?.removeActivity(this)
        ToastUtils.cancel(this)
    }

    override fun onPause() {
        super.onPause()
        // Only the activity whose simple class name matches this string is left out of analytics.
        // onResume uses the same check, so the pause and resume calls stay paired.
        if (javaClass.simpleName != "LaunchPageActivity") {
            MobclickAgent.onPause(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (javaClass.simpleName != "LaunchPageActivity") {
            MobclickAgent.onResume(this)
        }
    }

    fun getPhoneTheme(): Boolean {
        // The same mapping as changeTheme, returned as a boolean. A stored value other than 0 or 1
        // yields false, meaning light.
        return   when(runBlocking { DataStoreUtils.get<Int>(this@BaseActivity, "spThemeKey") }){
            0 ->{
                if(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES){
                    true
                }else{
                    false
                }
            }

            1 ->{
                true
            }

            else ->{
                false
            }
        }
    }

    /**
     * These four views are set only by initTitleBar, which looks them up in the inflated layout.
     */
    lateinit var toolbar: Toolbar
    lateinit var titleBar_back_tv: TextView
    lateinit var titleBar_title_tv: TextView
    lateinit var titleBar_more_tv: TextView

    fun setTitleBarBackIcon(icon: Int) {
        // A value of 0 is treated as "no icon" and clears the drawables.
        if (icon == 0) {
            titleBar_back_tv.setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = ResourcesCompat.getDrawable(resources, icon, null)
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size. Without this the icon would not show.
            drawable?.setBounds(
                0, 0, drawable.minimumWidth,
                drawable.minimumHeight
            )
            titleBar_back_tv.setCompoundDrawables(drawable, null, null, null)
        }
    }

    fun setTitleBarMoreIcon(icon: Int) {
        // The view is made visible in both branches. A non-zero icon also clears the text and
        // places the drawable on the right.
        titleBar_more_tv.visibility = View.VISIBLE
        if (icon == 0) {
            titleBar_more_tv.setCompoundDrawables(null, null, null, null)
        } else {
            titleBar_more_tv.text = ""
            val drawable = ResourcesCompat.getDrawable(resources, icon, null)
            drawable?.setBounds(
                0, 0, drawable.minimumWidth,
                drawable.minimumHeight
            )
            titleBar_more_tv.setCompoundDrawables(null, null, drawable, null)
        }
    }

    fun initTitleBar() {
        toolbar = findViewById(R.id.toolbar_title)
        titleBar_back_tv = findViewById(R.id.titleBar_back_tv)
        // The back view always finishes the activity.
        titleBar_back_tv.setOnClickListener { finish() }
        titleBar_title_tv = findViewById(R.id.titleBar_title_tv)
        titleBar_more_tv = findViewById(R.id.titleBar_more_tv)
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * The dialog is created lazily and reused. Its message is updated even while it is showing,
     * and show is called only if it is not already visible.
     */
    open fun showLoadingDialog(msg: String = "请稍后...") {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog(mContext)
        }
        val isShowing = loadingDialog?.isShowing!!
        loadingDialog?.setMessage(msg)
        if (!isShowing) {
            loadingDialog!!.show()
        }
    }

    open fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            // The field is cleared only after a visible dialog is dismissed, so the next show
            // builds a fresh one. A dialog that is not showing is kept.
            if (loadingDialog?.isShowing!!) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }

    }

    lateinit var mStatusViewUtil: StatusViewOwner

    /**
     * Every branch resets the status colour to the transparent default and then applies the given
     * transparency and dark-icon flags.
     */
    fun setStatusBackTextColor(isTransparent:Boolean=true, isBlack:Boolean=false){
        when(runBlocking { DataStoreUtils.get<Int>(this@BaseActivity, "spThemeKey") }){
            0 ->{
                if(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES){
                    setStatusColor()
                    StatusUtils.setStatusBar(this, isTransparent, isBlack)
                }else{
                    setStatusColor()
                    StatusUtils.setStatusBar(this, isTransparent, isBlack)
                }

            }

            1 ->{
                setStatusColor()
                StatusUtils.setStatusBar(this, isTransparent, isBlack)
            }

            else ->{
                setStatusColor()
                StatusUtils.setStatusBar(this,isTransparent,isBlack)
            }
        }
    }

    fun applyTheme(theme: MyAppTheme) {
        // The theme's main background colour at index 1 decides light or dark mode for both the
        // status bar and the navigation bar.
        ThemeManager.instance.setStatusBarLightMode(this, theme.getMainBgColor(this, 1))
        ThemeManager.instance.setNavigationBarLightMode(this, theme.getMainBgColor(this, 1))
    }
}
