/*
 * Shows an about screen with the app version, links to the user agreement and privacy pages, and
 * an upgrade check. Tapping the upgrade row sends a request through AboutUsViewModel, and the
 * reply comes back through observeIntent. There the file for the newest build is picked and
 * offered in a ToolAlertDialog; confirming downloads the APK with SwiftDownloader, shows progress
 * in the dialog and starts the install when done. Loading, toast, empty and error states come from
 * loadUiStateFlow and go to mStatusViewUtil. An event on the activity-scoped MainViewModel
 * switches on the new-version tip.
 */
package com.pelvirix.elife.ui.fragment.setting.aboutus

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galrirel.swift.downloader.library.core.SwiftDownloader
import com.galrirel.swift.downloader.library.tool.PathSelector
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.UpVerRequest
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.APKInstall
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.baselibrary.utils.DensityUtil
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.property.PropertyUtils
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.baselibrary.view.web.LoadWebViewActivity
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.R
import com.pelvirix.elife.databinding.FragmentAboutUsBinding
import com.pelvirix.elife.ui.fragment.setting.aboutus.vm.AboutUsIntent
import com.pelvirix.elife.ui.fragment.setting.aboutus.vm.AboutUsViewModel
import com.pelvirix.elife.ui.main.vm.MainViewModel
import com.pelvirix.elife.viewext.initDownloaderForFragment
import kotlinx.coroutines.launch

class AboutUsFragment : BaseFragment<FragmentAboutUsBinding>() {

    /**
     * Scoped to the host activity, so an upgrade event posted anywhere in that activity also
     * reaches this fragment.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Scoped to this fragment; it sends the upgrade request and emits both the UI states and the
     * upgrade result.
     */
    private val aboutUsViewModel by viewModels<AboutUsViewModel>()

    /**
     * Created on the first usable upgrade result and reused after that. The download callbacks
     * reach it through safe calls, so they change nothing while it is null.
     */
    private var upgradeDialog: ToolAlertDialog? = null

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.aboutUs)
    }

    override fun initListener() {
        // Text sizes and layout values are passed as raw numbers to the binding helpers.
        binding.tvFUXY.setTextViewSize(40)
        binding.tvYSXY.setTextViewSize(40)
        binding.tvCompany.setTextViewSize(36)
        binding.tvVersionName.setTextViewSize(36)
        binding.linUp.applyViewLayout(
            height = 150
        )
        binding.ivLogo.applyViewLayout(
            369,
            97,
            leftMargin = 500,
            topMargin = 55
        )
        binding.tvVersionName.applyViewLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            topMargin = 120
        )
        binding.ivRedTip.applyViewLayout(
            20,
            20,
            rightMargin = 50
        )
        // The right margin of 50 is the default; the upgrade event later sets it to 20 when the
        // red dot is shown.
        binding.tvModeTip.applyViewLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            rightMargin = 50
        )
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws ClassCastException if the theme manager passes any AppTheme other than
        // MyAppTheme. The let block skips all colouring while the fragment has no context.
        val theme = appTheme as MyAppTheme
        context?.let {
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            binding.linUp.setBackgroundColor(theme.getMainBgColor(it, 2))
            binding.tvVersionName.setTextColor(theme.getTextColor(it  , 3))
            binding.tvCopyright.setTextColor(theme.getTextColor(it, 5))
            binding.tvCompany.setTextColor(theme.getTextColor(it, 3))
            binding.lineTop.setBackgroundColor(theme.getDivisionLineColor(it))
            binding.lineBottom.setBackgroundColor(theme.getDivisionLineColor(it))
        }
    }

    override fun initViewModel() {
        // The downloader is set up here, before any upgrade tap can lead to downloadApk.
        initDownloaderForFragment()
        // currentVersion is a format pattern. A null version name is filled in as an empty string.
        binding.tvVersionName.text = String.format(
            resources.getString(
                R.string.currentVersion
            ),
            DensityUtil.getVersionName() ?: ""
        )
    }

    override fun initTheme() {
        // Each tap sends a new request carrying the project id and this build's version code.
        binding.linUp.setOnClickListener {
            aboutUsViewModel.versionUpgrade(
                UpVerRequest(
                    "YOUR_PROJECT_ID",
                    DensityUtil.getVersionCode(mContext)
                )
            )
        }

        binding.tvFUXY.setOnClickListener {
            val intent = Intent(mContext, LoadWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("titleName", resources.getString(com.pelvirix.baselibrary.R.string.userAgreement))
            // The page URL is the API resource base with a relative path appended, for example the
            // base followed by "agreement/treaty.html".
            bundle.putString("webUrl", PropertyUtils.getApiResourceUrl() + "agreement/treaty.html")
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.tvYSXY.setOnClickListener {
            val intent = Intent(mContext, LoadWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("titleName", resources.getString(R.string.privacyClause))
            bundle.putString("webUrl", PropertyUtils.getApiResourceUrl() + "agreement/clause.html")
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Registered with this fragment as owner, so the tip changes only while the fragment is
        // observing.
        mainViewModel.versionUpgradeLiveEvent.observe(this) {
            binding.tvModeTip.applyViewLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                rightMargin = 20
            )
            binding.tvModeTip.text = resources.getString(R.string.findNewVersion)
            binding.ivRedTip.showView()
        }
        // Both state and intent observers are registered once, from this method.
        observeIntents()
    }

    /**
     * Saves the download as the fixed name YiLife.apk in the directory chosen by PathSelector. The
     * listeners are set on the SwiftDownloader object itself after the task is added.
     */
    private fun downloadApk(fileUrl: String) {
        val downloadPath = PathSelector(mContext).getDownloadPath()
        DebugLog.logChunked("文件路径：$downloadPath" + "/YiLife.apk")
        SwiftDownloader.addTask(
            true,
            fileUrl,
            downloadPath,
            "YiLife.apk"
        )
        SwiftDownloader
            .setOnProgressListener { progress ->
                upgradeDialog?.progressBar?.progress = progress.toInt()
                upgradeDialog?.progressText?.text = String.format(
                    mContext.resources.getString(R.string.downloadedMuch),
                    progress
                )
            }
            .setOnStopListener { downloadedByte, totalByte ->
                // 字节进度无需处理
            }.setOnFinishListener { localFileUrl, fileName, rawMessage ->
                SwiftDownloader.removeTaskByUrl(fileUrl)
                ToastUtils.showToast(
                    mContext,
                    mContext.resources.getString(R.string.downLoadFinish)
                )
                upgradeDialog?.progressBar?.progress = 100
                upgradeDialog?.progressText?.text =
                    String.format(mContext.resources.getString(R.string.downloadedMuch), 100)
                DebugLog.logChunked("下载路径==$localFileUrl/$fileName")
                APKInstall.installApk(
                    mContext,
                    "$localFileUrl/$fileName"
                )
            }.setOnErrorListener { errorInfo ->
                SwiftDownloader.cancel()
                ToastUtils.showToast(
                    mContext, mContext.resources.getString(R.string.downLoadFailed)
                )
                DebugLog.logChunked("下载失败: ${errorInfo.message}")
            }

    }

    private fun observeIntents() {
        val flow = aboutUsViewModel.loadUiStateFlow
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and starts again on return, so
            // states emitted while in the background are not shown.
            flow.flowWithLifecycle(this@AboutUsFragment.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.ShowMainView -> {
                            mStatusViewUtil.showMainView()
                        }

                        is LoadUiState.Loading -> {
                            mStatusViewUtil.showLoading(it.isShow)
                        }

                        is LoadUiState.ShowToast -> {
                            mStatusViewUtil.showToast(it.msg)
                        }

                        is LoadUiState.ShowEmpty -> {
                            mStatusViewUtil.showEmpty()
                        }

                        is LoadUiState.Error -> {
                            mStatusViewUtil.showError(it.msg)
                        }
                    }
                }
        }
        aboutUsViewModel.observeIntent(this) {
            when (it) {
                is AboutUsIntent.VersionUpgrade -> {
                    // Each early return below shows the same noUpdate toast: for a null or empty
                    // response, for a first entry with no files, and when no file matches.
                    if (it.response.isNullOrEmpty()) {
                        ToastUtils.showToast(
                            mContext,
                            resources.getString(R.string.noUpdate)
                        )
                        return@observeIntent
                    }
                    // Only the first entry of the response is used.
                    if (it.response[0].files.isNullOrEmpty()) {
                        ToastUtils.showToast(
                            mContext,
                            resources.getString(R.string.noUpdate)
                        )
                        return@observeIntent
                    }
                    // findLast picks the last file whose buildNo equals the first entry's buildNo.
                    // For example, files with buildNo 5, 6, 6 and an entry buildNo of 6 give the
                    // third file.
                    val file =
                        it.response[0].files!!.findLast { elem ->
                            elem.buildNo == it.response[0].buildNo
                        }
                    if (file == null) {
                        ToastUtils.showToast(
                            mContext,
                            resources.getString(R.string.noUpdate)
                        )
                        return@observeIntent
                    }
                    // Reusing one dialog keeps the download callbacks pointed at the dialog now on
                    // screen.
                    if (upgradeDialog == null) {
                        upgradeDialog = ToolAlertDialog(mContext)
                    }
                    upgradeDialog!!.showUpdateDialog(
                        it.response[0].description ?: "",
                        it.response[0].displayVersion ?: "",
                        it.response[0].upgradePolicy,
                        {
                            // file is non-null here; an empty URL is passed only if fileUrl itself
                            // is null.
                            downloadApk(file?.fileUrl ?: "")
                        }) {
                        // The second callback finishes the host activity when upgradePolicy equals
                        // 1; any other value leaves the screen open.
                        if (it.response[0].upgradePolicy == 1) {
                            requireActivity().finish()
                        }
                    }
                }
            }
        }

    }

    override fun initData() {
        // The state collector calls this object, so it must be assigned before any state is
        // emitted.
        mStatusViewUtil = StatusViewOwner(requireActivity())

    }
}
