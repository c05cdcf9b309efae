/*
 * Lets the user switch the app between the beta and production environments, then ends the
 * process. initViewModel prints the current environment name, base URL and product flag and checks
 * the matching radio button. A later selection change runs the listener: it signs off the
 * analytics profile, clears ConstantObj, resets RetrofitManager, stores the new type under the
 * appEnv key in DataStore and kills the process one second later. onThemeChanged recolours the
 * background and the three text views.
 */
package com.pelvirix.elife.ui.fragment.setting.environmentconfig

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.property.ConfigManager
import com.pelvirix.baselibrary.utils.property.PropertyUtils
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.elife.R
import com.pelvirix.elife.databinding.FragmentEnvironmentConfigBinding
import com.pelvirix.networklibrary.http.RetrofitManager
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch

class EnvironmentConfigFragment : BaseFragment<FragmentEnvironmentConfigBinding>() {

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = "环境切换"
    }

    override fun initListener() {
        // Sign-off, clearing and reset run on every selection change, before the stored type is
        // compared.
        binding.group.setOnCheckedChangeListener { radioGroup, checkId ->
            MobclickAgent.onProfileSignOff()
            ConstantObj.clearWithNotFirstLogin()
            RetrofitManager.reset()
            when (checkId) {
                R.id.rb_beta -> {
                    // Writes only when the choice differs from the stored type; the toast and the
                    // delayed kill below run either way.
                    if (ConfigManager.HOLDER.config.getEnvironmentType(mContext) != ConfigManager.EnvironmentType.BETA) {
                        // The DataStore write suspends, so it runs in lifecycleScope and has only
                        // the 1000 ms before the process is killed to finish.
                        lifecycleScope.launch {
                            DataStoreUtils.putData(
                                mContext,
                                "appEnv",
                                ConfigManager.EnvironmentType.BETA.configType,
                            )
                        }
                    }
                }
                R.id.rb_product -> {
                    if (ConfigManager.HOLDER.config.getEnvironmentType(mContext) != ConfigManager.EnvironmentType.PRODUCT) {
                        lifecycleScope.launch {
                            DataStoreUtils.putData(
                                mContext,
                                "appEnv",
                                ConfigManager.EnvironmentType.PRODUCT.configType
                            )
                        }
                    }
                }
            }
            ToastUtils.showToast(mContext, "1s后关闭App，重启生效")
            // The kill is delayed 1000 ms so the toast has time to appear first.
            binding.group.postDelayed({
                restartApp()
            }, 1000)
        }
    }

    override fun initData() {

    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The as-cast throws ClassCastException for any AppTheme that is not a MyAppTheme.
        val myTheme = appTheme as MyAppTheme
        // Recolouring is skipped while the fragment is detached, because context is then null.
        context?.let {
            binding.root.setBackgroundColor(myTheme.getMainBgColor(it, 1))
            binding.tvEnvShow.setTextColor(myTheme.getTextColor(it, 4))
            binding.rbBeta.setTextColor(myTheme.getTextColor(it, 4))
            binding.rbProduct.setTextColor(myTheme.getTextColor(it, 4))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        binding.tvEnvShow.text =
            """
    环境：${PropertyUtils.getEnvName()}
    url：${PropertyUtils.getApiBaseUrl()}
    isPro：${PropertyUtils.isProduct()}
    """.trimIndent()
        // RadioGroup.check calls any listener already attached, so this step only avoids the
        // sign-off and restart path while it runs before initListener.
        when(PropertyUtils.getEnvironmentType()) {
            ConfigManager.EnvironmentType.BETA -> {
                binding.group.check(R.id.rb_beta)
            }

            ConfigManager.EnvironmentType.PRODUCT -> {
                binding.group.check(R.id.rb_product)
            }
        }
    }

    override fun initTheme() {

    }

    private fun restartApp() {
        // The process is ended at once, so the stored environment is read only on the next start.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

}
