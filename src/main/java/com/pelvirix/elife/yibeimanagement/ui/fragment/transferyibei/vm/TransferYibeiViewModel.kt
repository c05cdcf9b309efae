/*
 * Each action runs a repo call through launchRequest, posts the result on success as a
 * TransferYibeiIntent via sendUiIntent, and on failure shows a toast instead.
 */
package com.pelvirix.elife.yibeimanagement.ui.fragment.transferyibei.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.yibeimanagement.bean.SendYibeiRequest
import com.pelvirix.elife.yibeimanagement.ui.fragment.transferyibei.repo.TransferYiBeiRepo

class TransferYibeiViewModel : BaseViewModel<TransferYibeiIntent>() {

    /**
     * Built on first use.
     */
    private val repo by lazy { TransferYiBeiRepo() }

    var currentPhone: String = ""

    /**
     * The toast text is err.errorMessage, or the library's generic errorMessage string when that
     * is null.
     */
    fun sendYiBei(content: SendYibeiRequest){
        launchRequest(true, {
            repo.sendYiBei(content)
        },{
            sendUiIntent(TransferYibeiIntent.SendYiBei(it))
        }
            ,
            { err ->
                sendLoadUiState(
                    LoadUiState.ShowToast(
                        err.errorMessage ?: BasicLibApplication.getInstance().getString(com.pelvirix.baselibrary.R.string.errorMessage)
                    )
                )
            })
    }

    /**
     * Same flow as sendYiBei, but passes false as launchRequest's first argument where sendYiBei
     * passes true.
     */
    fun fetchMemberByMobile(phone: String){
        launchRequest(
            false,
            { repo.getMemberByMobile(phone) },
            { sendUiIntent(TransferYibeiIntent.GetMemberByMobile(it)) },
            { err ->
                sendLoadUiState(LoadUiState.ShowToast(err.errorMessage ?: BasicLibApplication.getInstance().getString(com.pelvirix.baselibrary.R.string.errorMessage)))
            }
        )
    }
}
