/*
 * Loads product descriptions through the repo and keeps all loaded records in one list. A refresh
 * clears and refills the list, a load-more appends to it, and both send that same list as an
 * intent.
 */
package com.pelvirix.elife.ui.fragment.mine.productshare.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.SingleLiveEvent
import com.pelvirix.elife.bean.RecordDesCrip
import com.pelvirix.elife.ui.fragment.mine.productshare.repo.ProductShareRepo

class ProductShareViewModel:BaseViewModel<ProductShareIntent>() {

    private val repo :ProductShareRepo by lazy { ProductShareRepo() }

    /**
     * Refresh and load-more share this list, and each intent carries this same ArrayList instance,
     * not a copy.
     */
    private val mMemberProductList:ArrayList<RecordDesCrip> by lazy{ ArrayList() }

    /**
     * Total from each refresh, or 0 when the response or its total is null.
     */
    val totalEvent = SingleLiveEvent<Int>()

    fun getMemberProductDescription() {
        launchRequest(false, request = {repo.getMemberProductDescription()}, success = {
            totalEvent.value = it?.total?:0
            mMemberProductList.clear()
            it?.records?.takeIf { records -> records.isNotEmpty() }?.let { list ->
                mMemberProductList.addAll(list)
                sendUiIntent(ProductShareIntent.GetMemberProductDescription(mMemberProductList))
            } ?: run {
                // Runs when the response or its records are null or empty; the cleared list is not
                // sent.
                sendLoadUiState(LoadUiState.ShowEmpty)
            }


        })
    }

    fun getMoreMemberProductDescription() {
        // The intent is sent even when no records came back, so the screen receives the unchanged
        // list.
        launchRequest(false, request = {repo.getMoreMemberProductDescription()}, success = {
            it?.records?.let { list ->
                mMemberProductList.addAll(list)
            }
            sendUiIntent(ProductShareIntent.GetMemberProductDescription(mMemberProductList))
        })
    }

}
