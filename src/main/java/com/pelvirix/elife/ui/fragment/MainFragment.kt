/*
 * Hosts the four main tabs in a child container and swaps them with hide and show when a
 * navigation item is selected. The LiveDataBus event "loginCheck" selects a tab and refreshes the
 * mall tab. "showHideActionBar" swaps the navigation for a message action bar, whose buttons post
 * "cancelActionBar" and "commitActionBar". Tab fragments are created lazily and kept, so each is
 * added once and then only shown or hidden.
 */
package com.pelvirix.elife.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.R
import com.pelvirix.elife.databinding.FragmentMainBinding
import com.pelvirix.elife.ui.fragment.find.home.FindFragment
import com.pelvirix.elife.ui.fragment.mall.MallFragment
import com.pelvirix.elife.ui.fragment.message.MessageFragment
import com.pelvirix.elife.ui.fragment.mine.home.MineFragment
import com.pelvirix.elife.ui.main.vm.MainViewModel
import com.pelvirix.elife.viewext.setupNavigation

class MainFragment : BaseFragment<FragmentMainBinding>() {
    /**
     * activityViewModels shares this instance with the host activity.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private val mallFragment by lazy { MallFragment.newInstance() }
    private val messageFragment by lazy { MessageFragment.newInstance() }
    private val findFragment by lazy { FindFragment.newInstance() }
    private val mineFragment by lazy { MineFragment.newInstance() }
    private val manager by lazy { childFragmentManager }

    // 当前显示的Fragment
    private var currentFragment: Fragment = Fragment()

    override fun initView() {
    }

    override fun initData() {
        // Indices 0 to 3 map to mall, message, find and mine. Any other index is ignored.
        val navigation = binding.main_navigation.setupNavigation {
            when (it) {
                0 -> switchFragment(mallFragment)
                1 -> switchFragment(messageFragment)
                2 -> switchFragment(findFragment)
                3 -> switchFragment(mineFragment)
            }
        }
        viewModel.versionUpgradeLiveEvent.observe(this) {
            // Index 3 is the mine tab, which gets the reminder badge.
            navigation.setItemReminder(3, true)
        }
        LiveDataBus.getInstance().obtainEvent("loginCheck", Int::class.java).observe(this) {
            // A null payload falls back to tab 0. For example, posting 3 selects the mine tab.
            navigation.selectTab(it ?: 0)
            // Login state is read when the event arrives, so the mall UI matches it.
            mallFragment.updateLoginUi(ConstantObj.isLogin.invoke())
            mallFragment.refreshData()
        }
    }

    override fun initListener() {
        binding.main_navigation.applyViewLayout(height = 165)
        binding.linMessageBar.applyViewLayout(height = 165)
        binding.tvCancel.setTextViewSize(46)
        binding.tvCommit.setTextViewSize(46)
    }

    override fun initViewModel() {}

    override fun onThemeChanged(appTheme: AppTheme) {
        // This cast throws ClassCastException if the theme is not a MyAppTheme. context?.let skips
        // recoloring while the fragment is detached.
        val theme = appTheme as MyAppTheme
        context?.let {
            binding.main_navigation.setBackgroundColor(theme.getMainBgColor(it, 2))
        }
    }

    /**
     * @param fragment 需要显示的Fragment
     */
    private fun switchFragment(fragment: Fragment) {
        // The identity check makes reselecting the shown tab do nothing, so no empty transaction
        // is committed.
        if (currentFragment !== fragment) {
            val transaction = manager.beginTransaction()
            transaction.hide(currentFragment)

            currentFragment = fragment
            // A tab is added to main_container only on its first selection. Later switches just
            // show it, so its views are kept.
            if (!fragment.isAdded) {
                transaction
                    .add(R.id.main_container, fragment)
                    .show(fragment)
                    .commit()
            } else {
                transaction
                    .show(fragment)
                    .commit()
            }
        }
    }

    override fun initTheme() {
        LiveDataBus.getInstance().obtainEvent("showHideActionBar", Int::class.java)
            .observe(this) {
                // A value of 1 shows the message bar and hides the navigation. Any other value,
                // null included, restores the navigation.
                if (it == 1) {
                    binding.linMessageBar.showView()
                    binding.main_navigation.hideView()
                } else {
                    binding.linMessageBar.hideView()
                    binding.main_navigation.showView()
                }
            }
        binding.tvCancel.setOnClickListener {
            // Cancel restores the navigation here itself. Commit only posts its event and leaves
            // both bars as they are.
            LiveDataBus.getInstance().obtainEvent("cancelActionBar", String::class.java)
                .postValue("")
            binding.linMessageBar.hideView()
            binding.main_navigation.showView()
        }
        binding.tvCommit.setOnClickListener {
            LiveDataBus.getInstance().obtainEvent("commitActionBar", String::class.java)
                .postValue("")
        }
    }
}
