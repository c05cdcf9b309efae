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
     * Holds the rows from both the first load and later pages. The same instance goes out in every
     * GetDisCouponUseDetails intent, so a receiver holding it sees later additions.
     */
    private val mList by lazy { arrayListOf<CounponUsageDetailsItem>() }

    /*获取优惠券使用数量*/
    fun loadDisCouponUsageCount(couponId:Int){
        launchRequest(
            false,
            block = { repo.getDisCouponUsageCount(couponId) },
            success = { sendIntent(UsageRecordIntent.GetDisCouponUsageCount(it)) },
            error = { sendUiState(LoadUiState.ShowToast(it.errorMessage?:BasicLibApplication.init().resources.getString(R.string.errorMessage))) }
        )
    }

    /**
     * Clears the list before the empty check, so an empty result leaves no old rows behind the
     * empty state.
     */
    fun loadDisCouponUseDetails(couponId:Int){
        launchRequest(
            false,
            block = { repo.getDisCouponUseDetails(couponId) },
            success = {
                mList.clear()
                if(it.isEmpty())sendUiState(LoadUiState.ShowEmpty)
                else{ mList.addAll(it);sendIntent(UsageRecordIntent.GetDisCouponUseDetails(mList)) }
            },
        )
    }

    /**
     * Appends to whatever earlier loads left and emits the whole list, not just the new page.
     */
    fun loadMoreDisCouponUseDetails(couponId:Int){
        launchRequest(
            false,
            block = { repo.getMoreUsageDetails(couponId) },
            success = { mList.addAll(it);sendIntent(UsageRecordIntent.GetDisCouponUseDetails(mList)) },
            error = { sendUiState(LoadUiState.ShowToast(it.errorMessage?:BasicLibApplication.init().resources.getString(R.string.errorMessage))) }
        )
    }
}
