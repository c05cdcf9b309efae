/*
 * Loads direct members through DesignatedUserRepo into one running list. A refresh replaces the
 * list's contents, and each load-more adds to the end of it. After either load, the whole list
 * goes to the UI as a GetDirectMemberList intent, while the page number is kept in the repo.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designateduser.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.DirectMemberListResponseItem
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designateduser.repo.DesignatedUserRepo

class DesignatedUserViewModel : BaseViewModel<DesignatedUserIntent>() {

    private val repo by lazy {
        DesignatedUserRepo()
    }

    /**
     * The intent holds this same list object, not a copy, so later loads also change what earlier
     * intents hold.
     */
    private val mList by lazy {
        ArrayList<DirectMemberListResponseItem>()
    }

    //访问直推列表
    fun getDirectMemberList(text: String?) {
        launchRequest(
            showLoading = false,
            request = {
                repo.getDirectMemberList(text)
            },
            success = {
                mList.clear()
                if (it.isEmpty()) {
                    // An empty refresh leaves the list cleared and sends only the empty state,
                    // with no intent.
                    sendLoadUiState(LoadUiState.ShowEmpty)
                } else {
                    mList.addAll(it)
                    sendUiIntent(
                        DesignatedUserIntent.GetDirectMemberList(mList)
                    )
                }
            }
        )
    }

    //访问直推列表more
    fun getMoreDirectMemberList(text: String?) {
        // An empty page still sends the unchanged list. Failures are ignored here, because the
        // repo has already rolled its page number back.
        launchRequest(
            showLoading = false,
            request = {
                repo.getMoreDirectMemberList(text)
            },
            success = {
                mList.addAll(it)
                sendUiIntent(
                    DesignatedUserIntent.GetDirectMemberList(mList)
                )
            },
            fail = {
            }
        )
    }

}
