/*
 * Keeps a paged score-record list in mList. getScoreRec replaces it with page 1 and
 * getMoreScoreRec appends the next page, while the repository tracks the page number. Each success
 * emits GetScoreRec holding the same mList instance, so the UI gets the full list rather than only
 * the new page.
 */
package com.pelvirix.elife.integralmanage.ui.fragment.incomeoutlay.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.integralmanage.bean.GetScoreIntegralItem
import com.pelvirix.elife.integralmanage.ui.fragment.incomeoutlay.repo.IntegralIncomeRepo

class IntegralIncomeOutlayViewModel: BaseViewModel<IntegralIncomeOutlayIntent>() {

    private val repo by lazy { IntegralIncomeRepo() }
    private val mList by lazy { ArrayList<GetScoreIntegralItem>() }

    fun getScoreRec(type: Int?) {
        launchRequest(false, {
            repo.getScoreRec(type)
        }, {
            mList.clear()
            if (it.isNotEmpty()) {
                mList.addAll(it)
                sendUiIntent(IntegralIncomeOutlayIntent.GetScoreRec(mList))
            } else {
                // An empty first page sends no intent and leaves mList cleared.
                sendLoadUiState(LoadUiState.ShowEmpty)
            }
        })
    }

    fun getMoreScoreRec(type: Int?) {
        launchRequest(false, {
            repo.getMoreScoreRec(type)
        }, {
            // An empty further page still emits the list, unchanged.
            mList.addAll(it)
            sendUiIntent(IntegralIncomeOutlayIntent.GetScoreRec(mList))
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(
                com.pelvirix.baselibrary.R.string.errorMessage)))
        })
    }
}
