/*
 * Lets the user choose how the app theme is picked. Loading reads the stored theme code under
 * "spThemeKey" from DataStore and reflects it in the follow-system switch and the day and night
 * check marks. While the page is open, the switch and row listeners keep the user's pending choice
 * in selectedTheme. Saving writes that code back to DataStore and posts it on LiveDataBus under
 * the same key. It then calls changeTheme and setStatusBackTextColor and shows a toast.
 * onThemeChanged recolors the page's backgrounds, texts and dividers from the current MyAppTheme.
 */
package com.pelvirix.elife.ui.fragment.setting.settheme

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.dataStore
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.SwitchView
import com.pelvirix.elife.R
import com.pelvirix.elife.databinding.FragmentSetThemeBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.reflect.KClass

/**
 * 深色模式模块-设置浅色或深色模式 Fragment
 */
class SetThemeFragment : BaseFragment<FragmentSetThemeBinding>() {
    /**
     * savedTheme holds the code read from DataStore; selectedTheme is the pending choice, which is
     * written only when the save action runs.
     */
    private var savedTheme = 0
    private var selectedTheme = 0 // 0：跟随系统 1：深色 2：浅色 默认未选择任何主题，跟随系统


    /**
     * Casts the incoming theme to MyAppTheme, so any other AppTheme type throws here. Colors are
     * applied only while context is non-null, meaning the fragment is attached.
     */
    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let {
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            binding.line1.setBackgroundColor(theme.getMainBgColor(it, 2))
            binding.linDayModel.setBackgroundColor(theme.getMainBgColor(it, 2))
            binding.linNightModel.setBackgroundColor(theme.getMainBgColor(it, 2))
            binding.tvFollowSystem.setTextColor(theme.getTextColor(it, 5))
            binding.tvThemeTip.setTextColor(theme.getTextColor(it, 3))
            binding.tvManualSelection.setTextColor(theme.getTextColor(it, 3))
            binding.tvNormalMode.setTextColor(theme.getTextColor(it, 5))
            binding.tvDarkMode.setTextColor(theme.getTextColor(it, 5))
            binding.divider1.setBackgroundColor(theme.getDivisionLineColor(it))
            binding.divider2.setBackgroundColor(theme.getDivisionLineColor(it))
            binding.divider3.setBackgroundColor(theme.getDivisionLineColor(it))
            binding.divider4.setBackgroundColor(theme.getDivisionLineColor(it))
        }
    }

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.darkMode)
        setTitleMoreIcon(0)
        titleBar_more_tv.text = resources.getString(R.string.save)
        titleBar_more_tv.setOnClickListener {
            // runBlocking keeps the click handler waiting until DataStoreUtils.putData returns.
            // This way the value is stored before the event is posted, the theme is changed and
            // the toast appears.
            runBlocking {
                DataStoreUtils.putData(mContext, "spThemeKey", getSelectedTheme())
                LiveDataBus.getInstance().obtainEvent("spThemeKey", Int::class.java).postValue(
                    getSelectedTheme()
                )
                refreshPage()
                closePage()
                ToastUtils.showToast(
                    mContext,
                    resources.getString(R.string.switchSuccessfully),
                )
            }
        }
    }

    override fun initViewModel() {
    }

    override fun initData() {
        lifecycleScope.launch {
            val context = mContext
            // 按值类型从 DataStore 读取已保存的主题
            val valueClass: KClass<*> = Int::class
            // valueClass is Int::class, so the Int branch runs and reads the stored code with
            // first(), which takes one snapshot and stops collecting.
            val storedValue: Any = when (valueClass) {
                Int::class -> IntPreferenceFlow(context.dataStore.data, "spThemeKey").first()
                Long::class -> LongPreferenceFlow(context.dataStore.data, "spThemeKey").first()
                Double::class -> DoublePreferenceFlow(context.dataStore.data, "spThemeKey").first()
                Float::class -> FloatPreferenceFlow(context.dataStore.data, "spThemeKey").first()
                Boolean::class -> BooleanPreferenceFlow(context.dataStore.data, "spThemeKey").first()
                String::class -> StringPreferenceFlow(context.dataStore.data, "spThemeKey").first()
                else -> throw IllegalArgumentException("This type can be get into DataStore")
            }
            // The value comes from the Int branch, so the cast to Int succeeds. A missing key
            // reads as 0, which the code treats as follow-system.
            savedTheme = storedValue as Int
            // Worked case for savedTheme 2: the manual block is shown, the day mark is shown, the
            // night mark is hidden and the switch is off. For 0, the manual block is hidden but
            // the day mark stays visible.
            if (savedTheme == 0) {
                binding.linHandModel.hideView()
            } else {
                binding.linHandModel.showView()
            }
            if (savedTheme == 1) {
                binding.ivDay.hideView()
            } else {
                binding.ivDay.showView()
            }
            if (savedTheme == 1) {
                binding.ivNight.showView()
            } else {
                binding.ivNight.hideView()
            }
            // The switch is on only for code 0.
            binding.switchView.setState(savedTheme == 0)
            // The pending choice starts at the saved code, so saving without changes writes the
            // same value back.
            selectedTheme = savedTheme
        }

    }

    override fun initListener() {
    }

    override fun initTheme() {
        // 跟随系统
        binding.switchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun onTurnedOn() {
                binding.switchView.setState(true)
                binding.linHandModel.hideView()
                selectedTheme = 0
            }

            override fun onTurnedOff() {
                binding.switchView.setState(false)
                binding.linHandModel.showView()
                // With follow-system turned off, the code is inferred from the check marks: a
                // visible day mark gives 2, otherwise 1. For example, after loading 0 the day mark
                // is visible, so turning the switch off selects 2.
                selectedTheme = if (binding.ivDay.isVisible) {
                    2
                } else {
                    1
                }
            }
        })
        // The day row selects code 2 and the night row selects 1. Each row shows its own mark and
        // hides the other, which keeps the inference in onTurnedOff consistent.
        binding.linDayModel.setOnClickListener {
            binding.ivDay.showView()
            binding.ivNight.hideView()
            selectedTheme = 2
        }
        binding.linNightModel.setOnClickListener {
            binding.ivDay.hideView()
            binding.ivNight.showView()
            selectedTheme = 1
        }
    }


    private fun refreshPage() {
        changeTheme()
    }

    /**
     * 0：跟随系统 1：深色 2：浅色
     */
    private fun getSelectedTheme(): Int {
        return selectedTheme
    }

    private fun closePage() {
        setStatusBackTextColor()
    }


}
