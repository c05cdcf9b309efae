/*
 * Fetches income and outlay records, wallet data and a coupon through a repo, and passes results
 * to the UI as intents or load states. loadYibeiRec starts the shared record list afresh, and
 * loadMoreYibeiRec adds to it, so the first call should come before the second. The coupon request
 * passes true as launchRequest's first argument, and the other requests pass false. In the last
 * three methods, a failure shows a toast with the error message, or a default string if there is
 * none.
 */
package com.pelvirix.elife.yibeimanagement.ui.fragment.incomoutlay.vm

import com.pelvirix.baselibrary.base.ApiException
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.yibeimanagement.bean.YibeiRecResponseItem
import com.pelvirix.elife.yibeimanagement.ui.fragment.incomoutlay.repo.YibeiIncomeRepo

class YibeiIncomeOutlayDetailViewModel:
    BaseViewModel<YibeiIncomeOutlayDetailIntent>(){

    private val repo by lazy { YibeiIncomeRepo() }
    /**
     * Every GetYibeiRec intent carries this same list instance, so the UI gets all records loaded
     * so far: for example, 10 records, then 10 more, gives 20.
     */
    private val yibeiRecList by lazy { ArrayList<YibeiRecResponseItem>() }

    fun loadYibeiRec(type:Int?){
        // Unlike the other requests, this one passes no error handler.
        launchRequest(false,{repo.getYibeiRec(type)},{
            yibeiRecList.clear()
            // An empty first page sends only the empty state and no intent, and the list is left
            // cleared.
            if(it.isEmpty()){
                sendLoadUiState(LoadUiState.ShowEmpty)
            }else{
                yibeiRecList.addAll(it)
                sendUiIntent(YibeiIncomeOutlayDetailIntent.GetYibeiRec(yibeiRecList))
            }
        })
    }

    fun loadMoreYibeiRec(type:Int?){
        launchRequest(false,{repo.getMoreYibeiRec(type)},{
            // An empty extra page still sends an intent with the list unchanged.
            yibeiRecList.addAll(it)
            sendUiIntent(YibeiIncomeOutlayDetailIntent.GetYibeiRec(yibeiRecList))
        },{ e: ApiException ->
            sendLoadUiState(LoadUiState.ShowToast(e.errorMessage?:BasicLibApplication.getInstance().getString(
                com.pelvirix.baselibrary.R.string.errorMessage)))
        })
    }

    fun loadWallet() {
        launchRequest(false, { repo.getWallet() }, { response ->
            sendUiIntent(
                YibeiIncomeOutlayDetailIntent.GetWallet(
                    response
                )
            )
        }, { e: ApiException ->
            sendLoadUiState(LoadUiState.ShowToast(e.errorMessage?:BasicLibApplication.getInstance().getString(
                com.pelvirix.baselibrary.R.string.errorMessage)))
        })
    }

    fun getCouponById(id: Int) {
        launchRequest(true, { repo.getCouponById(id) }, { response ->
            sendUiIntent(
                YibeiIncomeOutlayDetailIntent.GetCouponById(
                    response
                )
            )
        }, { e: ApiException ->
            sendLoadUiState(LoadUiState.ShowToast(e.errorMessage?:BasicLibApplication.getInstance().getString(
                com.pelvirix.baselibrary.R.string.errorMessage)))
        })
    }

}
