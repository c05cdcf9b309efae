/*
 * Loads a coupon's usage count and its usage-detail records through the repository and passes the
 * results to the view as UI intents, with failures shown as toast states. The two detail loaders
 * share one accumulated list: a first load replaces its contents and a load-more appends to it, so
 * each success resends the whole list.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.usedetail.usagerecord.vm

import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.discountmanage.bean.CounponUsageDetailsItem
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.usedetail.usagerecord.repo.UsageRecordRepo

class UsageRecordViewModel : BaseViewModel<UsageRecordIntent>(){
    private val repo by lazy { UsageRecordRepo() }
    /**
     * Holds every detail record fetched so far for the current coupon.
     */
    private val mList by lazy { arrayListOf<CounponUsageDetailsItem>() }

    /*获取优惠券使用数量*/
    fun loadDisCouponUsageCount(couponId:Int){
        // When the error has no message, the toast uses the library's generic error string
        // instead.
        launchRequest(
            false,
            request = { repo.getDisCouponUsageCount(couponId) },
            success = { sendUiIntent(UsageRecordIntent.GetDisCouponUsageCount(it)) },
            fail = { sendLoadUiState(LoadUiState.ShowToast(it.errorMessage?:BasicLibApplication.getInstance().resources.getString(R.string.errorMessage))) }
        )
    }

    /**
     * The list is cleared before the result is checked, so an empty response empties the stored
     * records and shows the empty state rather than sending an intent.
     */
    fun loadDisCouponUseDetails(couponId:Int){
        launchRequest(
            false,
            request = { repo.getDisCouponUseDetails(couponId) },
            success = {
                mList.clear()
                if(it.isEmpty())sendLoadUiState(LoadUiState.ShowEmpty)
                else{ mList.addAll(it);sendUiIntent(UsageRecordIntent.GetDisCouponUseDetails(mList)) }
            },
        )
    }

    /**
     * An empty page appends nothing but still resends the existing list unchanged.
     */
    fun loadMoreDisCouponUseDetails(couponId:Int){
        launchRequest(
            false,
            request = { repo.getMoreUsageDetails(couponId) },
            success = { mList.addAll(it);sendUiIntent(UsageRecordIntent.GetDisCouponUseDetails(mList)) },
            fail = { sendLoadUiState(LoadUiState.ShowToast(it.errorMessage?:BasicLibApplication.getInstance().resources.getString(R.string.errorMessage))) }
        )
    }
}
