/*
 * Provides a generic fragment base that inflates a view binding from its type argument, runs
 * subclass setup hooks in a fixed order, and offers shared helpers for login gating, activity
 * launching, theming, loading dialogs and picker dialogs. The lifecycle drives it: onAttach
 * captures the host activity as mContext, onCreate hands non-empty arguments to parseArguments,
 * onCreateView stores the binding, and onViewCreated calls the init hooks. The binding lives only
 * between onCreateView and onDestroyView. The theme helpers share one stored integer under
 * "spThemeKey": 0 follows the system night mode, 1 selects night, and any other value selects
 * light. The city picker is built once per fragment and reused by later calls.
 */
package com.pelvirix.baselibrary.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.google.gson.reflect.TypeToken
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.bean.CityBean
import com.pelvirix.baselibrary.bean.County
import com.pelvirix.baselibrary.bean.Province
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.ColorUtils
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.DataUtils
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.baselibrary.utils.FragmentManager
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.LocalFileUtils
import com.pelvirix.baselibrary.utils.StatusUtils
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.ThemeManager
import com.pelvirix.baselibrary.view.LoadingDialog
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

/**
 * Subclasses supply VB, and inflateBinding resolves the binding class from this generic argument,
 * so a subclass should declare a concrete binding type.
 */
abstract class BaseFragment<VB : ViewBinding> : ThemeFragment() {
    lateinit var mStatusViewUtil: StatusViewOwner

    /**
     * Assigned in onAttach to the host activity rather than the attach context, so activity calls
     * such as startActivity work through it; reading it before attach throws.
     */
    lateinit var mContext: Context


    /**
     * viewBinding
     */
    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView has assigned the binding, or after onDestroyView.
     */
    val binding: VB
        get() = _binding!!

    /**
     * Non-null from the moment showLoadingDialog creates a dialog until dismissLoadingDialog
     * dismisses it.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * 创建页面的ViewBinding
     *
     * @return 页面的ViewBinding
     */
    open fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): VB {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root to the container itself.
        return ViewBindingUtil.inflateWithGeneric(this, layoutInflater, container, false)
    }

    /**
     * 解析传入的参数，仅在参数不为空时调用
     *
     * @param bundle 传递的Bundle数据
     */
    open fun parseArguments(bundle: Bundle?) {

    }

    open fun onLazyLoad() {}

    /**
     * 初始化View的代码写在这个方法中
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    abstract fun initViewModel()

    abstract fun initListener()

    /**
     * 初始化主题
     */
    abstract fun initTheme()

    /**
     * Assigned only by initTitleBar; reading any of the three before that call throws, including
     * through setTitleBackIcon or setTitleMoreIcon, since they are lateinit.
     */
    lateinit var titleBar_back_tv: TextView
    lateinit var titleBar_more_tv: TextView
    lateinit var titleBar_title_tv: TextView


    // 存储选择器的实例
    private var optionsPicker: OptionsPickerView<Any>? = null

    // 当前城市选择回调
    private var cityCallback: ((String) -> Unit)? = null




    override fun onAttach(context: Context) {
        super.onAttach(context)
        UIUtils.configure(requireActivity())
        mContext = requireActivity()

        // Registered here and unregistered in onDestroyView.
        FragmentManager.getInstance()?.register(this)

        DebugLog.logChunked("当前页面：" + this.javaClass.getSimpleName())


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.takeIf { it.size() > 0 }?.apply {
            parseArguments(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container)
        // Applied on every view creation. Resize mode keeps inputs above the soft keyboard, and
        // the keyboard starts hidden. The call changes the host activity's window, so it affects
        // every fragment in that activity.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run as theme, views, view models, data, then listeners. This lets initData
        // rely on the views and view models set up before it, and attaches listeners last. binding
        // is already valid at this point.
        initTheme()
        initView()
        initViewModel()
        initData()
        initListener()
    }

    override fun onDestroyView() {
        // Runs before super and before the binding is cleared, while the window still has its
        // decor view.
        hideKeyboard()
        FragmentManager.getInstance()?.unregister(this)
        super.onDestroyView()
        // Cleared after super, so any later read of binding throws instead of returning the
        // destroyed view tree.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // The analytics page name is the runtime class's simple name, so each subclass is reported
        // on its own; this end call pairs with the start call in onResume.
        MobclickAgent.onPageEnd(javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.simpleName)
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        val imm =
            BasicLibApplication.getInstance()!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null when the window has no decor yet, and in that case nothing is
        // hidden.
        val v = requireActivity().window.peekDecorView()
        v?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)

        }
    }

    fun getEditTrimmedText(et: EditText) = et.text.toString().trim()
    fun getTextViewTrimmedText(textView: TextView) = textView.text.toString().trim()

    /**
     * When the user is not logged in, the action is dropped rather than deferred. Only the login
     * activity starts, found by class name at runtime, with isFinishLogin passed as an extra.
     * Class.forName throws if that class is absent from the app.
     */
    fun startActionIfLoggedIn(isFinishLogin: Boolean = false, action: () -> Unit) {
        if (!ConstantObj.isLogin.invoke()) {
            val intent = Intent(
                mContext,
                Class.forName("com.pelvirix.elife.networkauthorization.ui.login.LoginActivity")
            )
            intent.putExtra("isFinishLogin",isFinishLogin)
            mContext.startActivity(intent)
        } else {
            action.invoke()
        }
    }

    fun setStatusBackTextColor() {
        var theme = 0
        // runBlocking waits for the data store read on the calling thread.
        runBlocking { theme = DataStoreUtils.get<Int>(mContext, "spThemeKey") }
        // With stored 0 and the system in night mode, the first branch applies. Stored 1 takes the
        // second branch whatever the system mode. Every other combination falls to the last
        // branch.
        if (theme == 0 && resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            StatusUtils.setStatusBarColor(requireActivity(), ColorUtils.parseColor("#00000000"))
            StatusUtils.setStatusBar(requireActivity(), true, false)
        } else if (theme == 1) {
            StatusUtils.setStatusBarColor(requireActivity(), ColorUtils.parseColor("#00000000"))
            StatusUtils.setStatusBar(requireActivity(), true, false)
        } else {
            StatusUtils.setStatusBarColor(requireActivity(), ColorUtils.parseColor("#00000000"))
            StatusUtils.setStatusBar(requireActivity(), true, false)
        }
    }

    fun setTitleBackIcon(icon: Int) {
        if (icon != 0) {
            // setCompoundDrawables draws a drawable within its own bounds, so the bounds are set
            // to the drawable's minimum size first; without them the icon would not appear.
            val drawable = ResourcesCompat.getDrawable(resources, icon, null)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            titleBar_back_tv.setCompoundDrawables(drawable, null, null, null)
        } else
            titleBar_back_tv.setCompoundDrawables(null, null, null, null)

    }

    fun setTitleMoreIcon(icon: Int) {
        // The view is made visible even when icon is 0, in which case it shows with no drawable.
        titleBar_more_tv.visibility = View.VISIBLE
        if (icon != 0) {
            val drawable = ResourcesCompat.getDrawable(resources, icon, null)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            titleBar_more_tv.setCompoundDrawables(drawable, null, null, null)
        } else
            titleBar_more_tv.setCompoundDrawables(null, null, null, null)

    }

    /**
     * Expects the layout behind binding to contain views with these three ids. If one is missing,
     * findViewById returns null and assigning it to the non-null field throws. The back view
     * navigates up in this fragment's navigation controller.
     */
    fun initTitleBar() {
        titleBar_back_tv = binding.root.findViewById(R.id.titleBar_back_tv)
        titleBar_back_tv.setOnClickListener {
            findNavControllerForFragment().navigateUp()
        }
        titleBar_title_tv = binding.root.findViewById(R.id.titleBar_title_tv)
        titleBar_more_tv = binding.root.findViewById(R.id.titleBar_more_tv)
    }

    fun applyTheme(theme: MyAppTheme) {
        // Each bar is skipped when the fragment is detached and activity is null.
        activity?.let {
            ThemeManager.instance.setStatusBarLightMode(
                it,
                theme.getMainBgColor(it, 1)
            )
        }
        activity?.let {
            ThemeManager.instance.setNavigationBarLightMode(
                it,
                theme.getMainBgColor(it, 1)
            )
        }

    }

    /**
     * 显示Loading窗口
     *
     * @param msg loading窗中显示的文字
     */
    fun showLoadingDialog(msg: String? = "请稍后...") {
        // A dialog that is still showing is reused, and only its text changes. Otherwise a new
        // dialog replaces any stale reference.
        if (loadingDialog != null && loadingDialog!!.isShowing()) {
            loadingDialog!!.setMessage(msg)
        } else {
            loadingDialog = LoadingDialog(mContext)
            loadingDialog!!.setMessage(msg)
            loadingDialog!!.show()
        }
    }

    fun startActivityWithoutFinish(intent: Intent?){
        // intent must not be null, since !! throws on null.
        mContext.startActivity(intent!!)

    }

    /**
     * Starts T with no extras, then finishes the whole host activity, not just this fragment.
     */
    inline fun <reified T : Any> startDefaultActivityAndFinish() {
        val intent = Intent(mContext, T::class.java)
        mContext.startActivity(intent)
        requireActivity().finish()
    }

    fun startActivityAndFinish(intent:Intent?) {
        mContext.startActivity(intent!!)
        requireActivity().finish()
    }


    inline fun <reified T : Any> startActivityAndDonotFinishThis(checkLogin: Boolean = false, bundle: Bundle? = null) {

        // The login activity replaces T only when checkLogin is true and the user is not logged
        // in; with checkLogin false, T always starts. A non-null bundle travels as one extra under
        // the key "bundle".
        val targetClass: Class<*> = if (checkLogin && !ConstantObj.isLogin.invoke()) {
            Class.forName("com.pelvirix.elife.networkauthorization.ui.login.LoginActivity")
        } else {
            T::class.java
        }

        val intent = Intent(
            mContext,
            targetClass
        )
        if (bundle != null) {
            intent.putExtra("bundle",bundle)
        }
        mContext.startActivity(intent)

    }

    /**
     * Follows the same rule as getPhoneTheme. Stored 1, or stored 0 with the system in night mode,
     * gives night; anything else gives light. For example, stored 2 under system night mode still
     * gives light.
     */
    fun changeTheme() {
        var theme = 0
        runBlocking { theme = DataStoreUtils.get<Int>(mContext, "spThemeKey") }
        if (theme == 0 && resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            ThemeManager.instance.changeTheme(NightTheme())
        } else if (theme == 1) {
            ThemeManager.instance.changeTheme(NightTheme())

        } else {
            ThemeManager.instance.changeTheme(LightTheme())

        }
    }

    fun getPhoneTheme(): Boolean {
        var theme = 0
        runBlocking { theme = DataStoreUtils.get<Int>(mContext, "spThemeKey") }
        // Parses as (theme == 0 && system night) || theme == 1, because infix and binds tighter
        // than ==, and == binds tighter than && and ||.
        return theme == 0 && resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES || theme == 1
    }

    /**
     * elements must hold at least six entries, read as year, month, day, hour, minute, second;
     * fewer entries throw an index exception when the picker is built.
     */
    fun showDatePickerDialog(
        dataFormat: String = "yyyy-MM-dd HH:mm:ss",
        elements: List<Boolean> = listOf(true, true, true, true, true, true),
        startInterval: Int = 100, //起始时间 距当前时间间隔多少年
        endInterval: Int = 0, //结束时间 距当前时间间隔多少年
        startMonth: Int = 0, //起始时间 月
        startDay: Int = 1, //起始时间 日
        timeCallBack: (time: String) -> Unit,
    ) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // With the defaults in year Y, the range starts on January 1 of Y-100, since Calendar
        // months count from 0. It ends on today's month and day in year Y, so future dates are
        // excluded unless endInterval is positive.
        startDate.set(
            Calendar.getInstance().get(Calendar.YEAR) - startInterval,
            startMonth,
            startDay
        )

        endDate.set(
            Calendar.getInstance().get(Calendar.YEAR) + endInterval,
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DATE)
        )


        // The callback receives an empty string when formatDate returns null.
        val pvTime = TimePickerBuilder(
            mContext
        ) { date: Date?, _: View? ->
            timeCallBack.invoke(DataUtils.formatDate(date, dataFormat) ?: "")
        }
            .setType( //显示年月日时分秒中的哪些项
                booleanArrayOf(
                    elements[0],
                    elements[1],
                    elements[2],
                    elements[3],
                    elements[4],
                    elements[5]
                )
            ) .setCancelText("取消") //取消按钮文字
            .setSubmitText("确定") //确认按钮文字
            .setContentTextSize(20)
            .setTitleText("选择时间") //标题
            .isCyclic(true)
            .setOutSideCancelable(false)
            .setTitleColor(Color.BLACK)
            .setOutSideColor(0)
            .setBgColor(Color.WHITE)
            .setSubmitColor(Color.parseColor("#ff6600"))
            .setCancelColor(Color.parseColor("#ff6600"))
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate) //时间范围
            .build()
        if (pvTime.isShowing()) {
            return
        }
        pvTime.show()
    }

    /**
     * 关闭Loading窗口
     */
    fun dismissLoadingDialog() {
        // The reference is cleared after dismissing, so the next showLoadingDialog builds a new
        // dialog. A dialog that is not showing is left as it is.
        if (loadingDialog != null && loadingDialog!!.isShowing()) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    fun CoroutineScope.chooseCity(checkCity: (city: String) -> Unit) {
        // Reading and parsing city.json runs on Dispatchers.Default, creating and showing the
        // picker runs on Main, and the nested option lists are built on Default between those
        // steps.
        launch(Dispatchers.Default) {
            val json = LocalFileUtils.readFile(mContext, "city.json")
            val data: ArrayList<Province> = GsonUtils.gson
                .fromJson(json, object : TypeToken<List<Province>>() {}.type)

            // An empty province list ends the call without creating or showing a picker.
            if (data.isEmpty()) return@launch

            withContext(Dispatchers.Main) {

                // The picker is built once and cached. Its click handler keeps the data of the
                // call that created it and invokes the checkCity of the latest shown call.
                if (optionsPicker == null) {
                    //创建选项选择器
                    val picker =
                        OptionsPickerBuilder(mContext) { options1: Int, options2: Int, options3: Int, _: View? ->
                            cityCallback?.invoke(data[options1].pickerViewText + data[options1].cities?.get(options2)?.areaName + data[options1].cities?.get(options2)?.counties?.get(options3)?.areaName)
                        }
                            .setTitleText("城市选择") //标题
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#e7e7e7"))
                            .setSelectOptions(0, 0)
                            .setBgColor(Color.WHITE)
                            .setTitleBgColor(Color.parseColor("#f5f5f5"))
                            .setCancelColor(Color.parseColor("#ff6600"))
                            .setSubmitColor(Color.parseColor("#ff6600"))
                            .setTextColorCenter(Color.BLACK)
                            .isRestoreItem(true)
                            .isCenterLabel(true)
                            .setOutSideCancelable(false)
                            .setOutSideColor(0)
                            .build()
                    optionsPicker = picker as OptionsPickerView<Any>
                }
                optionsPicker
            }

            // If the picker is already on screen, this call ends without changing its data or its
            // callback.
            if (optionsPicker!!.isShowing()) return@launch

            withContext(Dispatchers.Default) {
                // options2Items[i] holds the cities of province i, and options3Items[i][j] holds
                // the counties of city j in that province, matching the three wheel levels passed
                // to setPicker.
                val options2Items: ArrayList<ArrayList<CityBean>> = ArrayList()
                val options3Items: ArrayList<ArrayList<ArrayList<County>>> = ArrayList()
                for (index in data.indices) {
                    val cityBeansList: ArrayList<CityBean> = ArrayList()
                    val countyList: ArrayList<ArrayList<County>> = ArrayList()
                    for (index1 in data[index].cities.indices) {
                        cityBeansList.add(data[index].cities[index1])
                        val countyList1: ArrayList<County> = ArrayList()
                        // A city with null or no counties gets one default County, so its third
                        // column is never empty. For example, a province with two cities, the
                        // first without counties and the second with four, gets county lists of
                        // sizes 1 and 4.
                        if (data[index].cities[index1].counties == null || data[index].cities[index1].counties.size == 0)
                        {
                            countyList1.add(County())
                        } else countyList1.addAll(data[index].cities[index1].counties)

                        countyList.add(countyList1)
                    }
                    options2Items.add(cityBeansList)
                    options3Items.add(countyList)
                }
                withContext(Dispatchers.Main) {
                    optionsPicker!!.setPicker(data.toList<Province>(), options2Items.toList<ArrayList<CityBean>>(), options3Items.toList<ArrayList<ArrayList<County>>>())
                    // Set just before show, so this call's checkCity receives the next submit.
                    cityCallback = checkCity
                    optionsPicker!!.show()
                }
            }
        }
    }
}
