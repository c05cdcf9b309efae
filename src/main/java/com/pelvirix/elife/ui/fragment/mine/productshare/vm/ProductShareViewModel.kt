package com.pelvirix.elife.ui.fragment.mine.productshare.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.SingleLiveEvent
import com.pelvirix.elife.bean.RecordDesCrip
import com.pelvirix.elife.ui.fragment.mine.productshare.repo.ProductShareRepo

class ProductShareViewModel:BaseViewModel<ProductShareIntent>() {

    private val repo :ProductShareRepo by lazy { ProductShareRepo() }

    /**
     * Holds every page loaded since the last refresh; each intent sends this same instance.
     */
    private val mMemberProductList:ArrayList<RecordDesCrip> by lazy{ ArrayList() }

    val totalEvent = SingleLiveEvent<Int>()

    fun getMemberProductDescription() {
        // Total is posted even for an empty result; null or empty records show the empty state.
        launchOnlyResult(false, doOnRequest = {repo.getMemberProductDescription()}, doOnSusses = {
            totalEvent.value = it?.total?:0
            mMemberProductList.clear()
            it?.records?.takeIf { records -> records.isNotEmpty() }?.let { list ->
                mMemberProductList.addAll(list)
                sendIntent(ProductShareIntent.GetMemberProductDescription(mMemberProductList))
            } ?: run {
                sendState(LoadUiState.ShowEmpty)
            }


        })
    }

    fun getMoreMemberProductDescription() {
        launchOnlyResult(false, doOnRequest = {repo.getMoreMemberProductDescription()}, doOnSusses = {
            it?.records?.let { list ->
                mMemberProductList.addAll(list)
            }
            sendIntent(ProductShareIntent.GetMemberProductDescription(mMemberProductList))
        })
    }

}
