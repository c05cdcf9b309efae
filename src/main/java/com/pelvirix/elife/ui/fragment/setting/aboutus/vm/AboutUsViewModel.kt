/*
 * Asks MainRepo for version-upgrade information and turns the outcome into UI events. A successful
 * response, even a null one, is sent as a VersionUpgrade intent for the screen to handle. An error
 * with code 404 becomes a toast showing the noUpdate string, and any other error code produces no
 * event here.
 */
package com.pelvirix.elife.ui.fragment.setting.aboutus.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.UpVerRequest
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.main.repo.MainRepo

/**
 * 关于我们
 */
class AboutUsViewModel : BaseViewModel<AboutUsIntent>() {
    /**
     * Created on first access, so the repository exists only once a request is made.
     */
    private val repo: MainRepo by lazy { MainRepo() }

    fun versionUpgrade(content: UpVerRequest) {
        launchRequest(false, { repo.fetchVersionUpgrade(content) }, {
            sendUiIntent(AboutUsIntent.VersionUpgrade(it))
        }, {
            // 404 means there is no newer version
            when (it.errorCode) {
                404L -> {
                    sendLoadUiState(
                        LoadUiState.ShowToast(
                            BasicLibApplication.getInstance().resources
                                .getString(R.string.noUpdate)
                        )
                    )
                }
            }
        })
    }
}
