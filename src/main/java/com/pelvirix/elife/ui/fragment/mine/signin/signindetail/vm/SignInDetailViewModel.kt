/*
 * Keeps the sign-in records for the screen in one list that grows as the repository returns pages.
 * loadSignInRec replaces the list with page 1, and loadMoreSignInRec appends the next page; each
 * one sends the list out in a GetSignInRec intent. An empty first page becomes ShowEmpty instead.
 */
package com.pelvirix.elife.ui.fragment.mine.signin.signindetail.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.base.BaseApplication
import com.pelvirix.elife.bean.SignDetailResponseItem
import com.pelvirix.elife.ui.fragment.mine.signin.signindetail.repo.SignInDetailsRepo

class SignInDetailViewModel : BaseViewModel<SignInDetailIntent>() {

    private val repo by lazy { SignInDetailsRepo() }
    private val signInRecList by lazy { ArrayList<SignDetailResponseItem>() }

    /*
    * 查询签到记录分页加载数据
    * */
    fun loadMoreSignInRec() {
        launchRequest(false, { repo.fetchNextPage() }, {
            // An empty page adds nothing, but the unchanged list is still sent again.
            it.apply { if (it.isNotEmpty()) signInRecList.addAll(it) }
            sendUiIntent(SignInDetailIntent.GetSignInRec(signInRecList))
        }, {
            // Uses the library's generic error text when the failure has no message.
            sendLoadUiState(
                LoadUiState.ShowToast(
                    it.errorMessage ?: BaseApplication.instance.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                )
            )
        })
    }

    /*
    * 查询签到记录
    * */
    fun loadSignInRec() {
        launchRequest(false, { repo.fetchFirstPage() }, {
            // Cleared only inside the success callback, so the list is replaced only after page 1
            // arrives.
            signInRecList.clear()
            if (it.isNullOrEmpty()) {
                sendLoadUiState(LoadUiState.ShowEmpty)
            } else {
                signInRecList.addAll(it)
                sendUiIntent(SignInDetailIntent.GetSignInRec(signInRecList))
            }
        })
    }
}
