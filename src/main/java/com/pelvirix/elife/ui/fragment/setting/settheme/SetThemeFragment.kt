package com.pelvirix.elife.ui.fragment.setting.settheme

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.hide
import com.pelvirix.baselibrary.show
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.getDataStore2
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
    private var savedTheme = 0
    private var selectedTheme = 0 // 0：跟随系统 1：深色 2：浅色 默认未选择任何主题，跟随系统


    /**
     * Recolours every view from the new theme. This is skipped when the fragment has no context.
     */
    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let {
            bnd.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            bnd.line1.setBackgroundColor(theme.getMainBgColor(it, 2))
            bnd.linDayModel.setBackgroundColor(theme.getMainBgColor(it, 2))
            bnd.linNightModel.setBackgroundColor(theme.getMainBgColor(it, 2))
            bnd.tvFollowSystem.setTextColor(theme.getTextColor(it, 5))
            bnd.tvThemeTip.setTextColor(theme.getTextColor(it, 3))
            bnd.tvManualSelection.setTextColor(theme.getTextColor(it, 3))
            bnd.tvNormalMode.setTextColor(theme.getTextColor(it, 5))
            bnd.tvDarkMode.setTextColor(theme.getTextColor(it, 5))
            bnd.divider1.setBackgroundColor(theme.getDivisionLineColor(it))
            bnd.divider2.setBackgroundColor(theme.getDivisionLineColor(it))
            bnd.divider3.setBackgroundColor(theme.getDivisionLineColor(it))
            bnd.divider4.setBackgroundColor(theme.getDivisionLineColor(it))
        }
    }

    override fun initView() {
        initTitleBar()
        titleTitleTv.text = resources.getString(R.string.darkMode)
        setTitleMoreIcon(0)
        titleMoreTv.text = resources.getString(R.string.save)
        titleMoreTv.setOnClickListener {
            // runBlocking waits for the DataStore write, so the stored value is updated before the
            // event is posted and the page is refreshed.
            runBlocking {
                // initData reads the same key, and the bus event uses it too. The value stored is
                // 0, 1 or 2.
                DataStoreUtils.put(contextOrThrow, "spThemeKey", getSelectedTheme())
                LiveDataBus.instance().obtainEvent("spThemeKey", Int::class.java).postValue(
                    getSelectedTheme()
                )
                refreshPage()
                closePage()
                ToastUtils.show(
                    contextOrThrow,
                    resources.getString(R.string.switchSuccessfully),
                )
            }
        }
    }

    override fun initViewModel() {
    }

    override fun initData() {
        lifecycleScope.launch {
            val context = contextOrThrow
            // 按值类型从 DataStore 读取已保存的主题
            val valueClass: KClass<*> = Int::class
            // Only the Int branch can run, because valueClass is fixed to Int::class.
            val storedValue: Any = when (valueClass) {
                // first() takes a single snapshot and then stops collecting. An absent key reads
                // as 0, so with nothing saved the page follows the system.
                Int::class -> IntPreferenceFlow(getDataStore2(context).data, "spThemeKey").first()
                Long::class -> LongPreferenceFlow(getDataStore2(context).data, "spThemeKey").first()
                Double::class -> DoublePreferenceFlow(getDataStore2(context).data, "spThemeKey").first()
                Float::class -> FloatPreferenceFlow(getDataStore2(context).data, "spThemeKey").first()
                Boolean::class -> BooleanPreferenceFlow(getDataStore2(context).data, "spThemeKey").first()
                String::class -> StringPreferenceFlow(getDataStore2(context).data, "spThemeKey").first()
                else -> throw IllegalArgumentException("This type can be get into DataStore")
            }
            // The cast holds because the value came from the Int branch.
            savedTheme = storedValue as Int
            // Follow-system (0) hides the manual choices. The switch below is turned on only in
            // that case.
            if (savedTheme == 0) {
                bnd.linHandModel.hide()
            } else {
                bnd.linHandModel.show()
            }
            // The light checkmark shows for 0 and 2, and the dark one only for 1, so exactly one
            // of them is visible.
            if (savedTheme == 1) {
                bnd.ivDay.hide()
            } else {
                bnd.ivDay.show()
            }
            if (savedTheme == 1) {
                bnd.ivNight.show()
            } else {
                bnd.ivNight.hide()
            }
            bnd.switchView.setState(savedTheme == 0)
            // The pending choice starts equal to the stored one, so saving without changes writes
            // the same value back.
            selectedTheme = savedTheme
        }

    }

    override fun initListener() {
    }

    override fun initTheme() {
        // 跟随系统
        bnd.switchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun onTurnedOn() {
                bnd.switchView.setState(true)
                bnd.linHandModel.hide()
                selectedTheme = 0
            }

            override fun onTurnedOff() {
                bnd.switchView.setState(false)
                bnd.linHandModel.show()
                // The manual choice comes from the visible checkmark: light (2) if ivDay shows,
                // otherwise dark (1). After loading a follow-system setting ivDay is visible, so
                // turning the switch off yields 2.
                selectedTheme = if (bnd.ivDay.isVisible) {
                    2
                } else {
                    1
                }
            }
        })
        // A manual pick only changes the pending value. Nothing is stored until Save is tapped.
        bnd.linDayModel.setOnClickListener {
            bnd.ivDay.show()
            bnd.ivNight.hide()
            selectedTheme = 2
        }
        bnd.linNightModel.setOnClickListener {
            bnd.ivDay.hide()
            bnd.ivNight.show()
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
