/*
 * Hosts the navigation host fragment and sets up startup work, back handling and in-app upgrades.
 * initObservers calls checkNotificationPermission, logs one intent extra and asks the view model
 * for version info. The observer of versionUpgradeLiveEvent in initListeners decides whether to
 * show an upgrade dialog. That dialog's confirm action calls gotoDown, which queues an APK
 * download with SwiftDownloader, drives the dialog's progress views and finally opens the
 * installer. The upgradeDialog field is shared by the version observer and the download listeners.
 */
package com.pelvirix.elife.ui.main

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.galrirel.swift.downloader.library.core.SwiftDownloader
import com.galrirel.swift.downloader.library.tool.PathSelector
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.bean.UpVerRequest
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.checkNotificationPermission
import com.pelvirix.baselibrary.utils.APKInstall
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.baselibrary.utils.DensityUtil
import com.pelvirix.baselibrary.utils.FragmentManager
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.R
import com.pelvirix.elife.databinding.ActivityMainBinding
import com.pelvirix.elife.ui.fragment.MainFragment
import com.pelvirix.elife.ui.main.vm.MainViewModel
import com.pelvirix.elife.viewext.initDownloaderForActivity
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding>() {

    val viewModel: MainViewModel by viewModels()
    /**
     * Created on first use and reused afterwards; the download listeners touch its progress views
     * only while it is non-null.
     */
    private var upgradeDialog: ToolAlertDialog? = null
    /**
     * Time of the back press that showed the exit toast; its initial 0 makes the first press
     * always count as more than 2 seconds ago.
     */
    var lastBackPressTime = 0L

    override fun initParams() {
    }

    override fun initViews() {
    }

    override fun initObservers() {
        checkNotificationPermission()

        // getIntExtra falls back to 0 when the extra is missing, so this is null only when intent
        // itself is null.
        var extMapPosition: Int? = intent?.getIntExtra("extMapPosition", 0)
        var data = intent?.getStringExtra("extMap") ?: ""

        // Only position 123 with a non-blank extMap payload is handled, and the payload is only
        // logged.
        if (extMapPosition == 123 && data.isNotBlank()) {
            DebugLog.logChunked("收到辅助窗口通知：$data")

        }

        // 请求版本更新
        val verRequest = UpVerRequest(
            "YOUR_APP_ID",
            DensityUtil.getVersionCode(mContext)
        )
        // The version request carries the current version code from DensityUtil; the
        // versionUpgradeLiveEvent observer in initListeners handles the reply.
        viewModel.requestVersionUpgrade(verRequest)
    }

    override fun initListeners() {
        // 返回键处理逻辑
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Looked up on every press, so it always reflects the current back stack of
                // host_fragment.
                val navController = Navigation.findNavController(this@MainActivity, R.id.host_fragment)

                // 获取当前Fragment id
                val currentFragmentId = navController.currentDestination?.id

                // 第一步：如果当前不是主页，返回上一页
                if (currentFragmentId != null && currentFragmentId != R.id.mainFragment) {
                    // Any destination other than mainFragment just pops one level, so the
                    // double-press exit rule applies only on the home page.
                    navController.navigateUp()

                } else {
                    // 第二步：否则处理连续点击事件
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) { // 2000毫秒 = 2秒
                        // 第一次点击或超过2秒的连续点击
                        ToastUtils.showToast(mContext, "再按一次退出程序")
                        // Example: a press at t=10000 shows the toast and stores 10000; a press at
                        // 11500 (1500 ms later) finishes; a press at 12500 instead (2500 ms later)
                        // shows the toast again and stores 12500.
                        lastBackPressTime = System.currentTimeMillis()
                    } else {
                        // 2秒内连续点击，直接退出程序
                        finish()
                    }
                }
            }
        })

        // 通知主页处理内容
        LiveDataBus.getInstance().obtainEvent("checkMallHome", Int::class.java).observe(this) {
            // A value of 0 returns the fragment stack to MainFragment; for every value, loginCheck
            // is posted with 0 afterwards.
            if (it == 0) {
                FragmentManager.getInstance()?.let {
                    it.backToFragment(
                        MainFragment::class.java
                    )
                }
            }
            // 加载首页可以展示内容
            LiveDataBus.getInstance().obtainEvent("loginCheck", Int::class.java).postValue(0)
        }

        // 版本更新
        viewModel.versionUpgradeLiveEvent.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Only the first entry of the list is used; an empty or missing file list ends
                // handling silently.
                val files = it[0].files
                if (files.isNullOrEmpty()) {
                    return@observe
                }
                // 获取与新版本号匹配的文件
                val newVersion = files.lastOrNull { file ->
                    file.buildNo == it[0].buildNo
                }
                if (newVersion == null) {
                    return@observe
                }
                // 第一步：检查弹窗策略
                if (it[0].upgradePolicy?.toInt() != 1) {
                    // 非强制更新且已记录该版本时不弹窗
                    if (ConstantObj.getUpVersion().toInt() == (newVersion?.buildNo ?: 0)) {
                        // When upgradePolicy is not 1, a stored version equal to this buildNo
                        // suppresses the dialog, e.g. stored 42 and buildNo 42. Policy 1 always
                        // reaches the dialog.
                        return@observe
                    }
                }
                // 第二步：创建下载器
                initDownloaderForActivity()
                // 第三步：弹窗
                if (upgradeDialog == null) upgradeDialog = ToolAlertDialog(mContext)
                // The first lambda starts the download. The second finishes the activity under
                // policy 1; otherwise it saves buildNo (0 if null) under the upVersion key.
                upgradeDialog!!.showUpdateDialog(
                    it[0].description ?: "",
                    it[0].displayVersion ?: "",
                    it[0].upgradePolicy, // 1 为强制更新
                    {
                        // 开始下载
                        gotoDown(newVersion?.fileUrl ?: "")
                    },
                    {
                        if ( it[0].upgradePolicy == 1) {
                            finish()
                        } else {
                            lifecycleScope.launch {
                                // 保存新版本号
                                DataStoreUtils.putData(
                                    mContext,
                                    "upVersion",
                                    it[0].buildNo?:0
                                )
                            }
                        }
                    }
                )
            }
        }
    }




    /**
     * Downloads to a fixed file name, YiLife.apk, in PathSelector's download path; the listeners
     * are attached after the task is added.
     */
    private fun gotoDown(fileUrl: String) {

        val downloadDir = PathSelector(mContext).getDownloadPath()
        DebugLog.logChunked("文件路径：${downloadDir}/YiLife.apk")

        // 启动下载
        SwiftDownloader.addTask(
            true,
            fileUrl,
            downloadDir,
            "YiLife.apk",
        )

        SwiftDownloader.setOnProgressListener { progress ->
            // 获取当前弹窗实例
            if (upgradeDialog != null) {
                // The bar takes progress truncated to Int, while the text formats the raw value
                // into the downloadedMuch string.
                upgradeDialog!!.progressBar?.progress = progress.toInt()
                upgradeDialog!!.progressText?.text =
                    resources.getString(R.string.downloadedMuch).format(progress)
            }

        }
            .setOnStopListener { _, _ ->
                // 无需处理
            }
            .setOnFinishListener { path, name, fileSize ->
                SwiftDownloader.removeTaskByUrl(fileUrl)
                // The finish listener removes the task by its URL, forces the progress views to
                // 100, then installs from the path and name it reports.
                ToastUtils.showToast(
                    mContext,
                    resources.getString(R.string.downLoadFinish)
                )

                if (upgradeDialog != null) {
                    upgradeDialog!!.progressBar?.progress = 100
                    upgradeDialog!!.progressText?.text =
                        resources.getString(R.string.downloadedMuch).format(100)
                }

                // 完成后打开安装包
                DebugLog.logChunked("下载路径==${path}/${name}")
                // Installs from the path and name passed to the finish listener rather than from
                // downloadDir.
                APKInstall.installApk(
                    mContext,
                    "${path}/${name}"
                )
            }
            .setOnErrorListener { error ->
                SwiftDownloader.cancel()
                // On error the downloader is cancelled and a toast shown, but the dialog keeps its
                // last progress.
                ToastUtils.showToast(
                    mContext,
                    resources.getString(R.string.downLoadFailed)
                )
                // 下载失败
                DebugLog.logChunked("下载失败: ${error.message}")
            }
    }

    override fun initData() {
    }

    override fun getInitialTheme(): AppTheme {
        // The initial theme comes from getAppTheme.
        return getAppTheme()
    }

    override fun onAppThemeChanged(appTheme: AppTheme) {

    }

}
