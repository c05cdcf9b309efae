/*
 * Runs the version-upgrade check through MainRepo inside launchRequest. A response that is neither
 * null nor empty is posted to versionUpgradeLiveEvent. A failure becomes a toast through
 * sendLoadUiState, using the noUpdate string when the error has no message.
 */
package com.pelvirix.elife.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.UpVerRequest
import com.pelvirix.baselibrary.bean.UpVerResponse
import com.pelvirix.elife.R
import com.pelvirix.elife.base.BaseApplication
import com.pelvirix.elife.ui.main.repo.MainRepo

class MainViewModel : BaseViewModel<MainIntent>() {

    private val repo by lazy { MainRepo() }

    /**
     * 版本更新
     */
    val versionUpgradeLiveEvent by lazy { MutableLiveData<UpVerResponse>() }

    /**
     * 检查版本更新
     */
    fun requestVersionUpgrade(content: UpVerRequest) {
        launchRequest(true, { repo.fetchVersionUpgrade(content) }, success = { response ->
            if (response != null && !response.isEmpty()) {
                // The value is assigned directly, which LiveData allows only on the main thread,
                // so observers never see null or empty results.
                versionUpgradeLiveEvent.value = response
            }
        }, fail = {
            val errorMessage = it.errorMessage ?: BaseApplication.instance.resources.getString(
                R.string.noUpdate)
            sendLoadUiState(LoadUiState.ShowToast(errorMessage))
        })
    }


}
