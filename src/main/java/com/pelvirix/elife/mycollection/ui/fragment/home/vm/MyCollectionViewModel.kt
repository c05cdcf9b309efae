/*
 * Drives a saved-items screen: it loads a first page of records, appends later pages, and adds or
 * removes single entries, reporting results to the view through UI intents or load states. Both
 * loaders share one list, so a first load must come before any load-more call.
 */
package com.pelvirix.elife.mycollection.ui.fragment.home.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.SingleLiveEvent
import com.pelvirix.elife.commodityorder.bean.AddCollectionRequest
import com.pelvirix.elife.mycollection.bean.RecordCollection
import com.pelvirix.elife.mycollection.ui.fragment.home.repo.MyCollectionRepo

class MyCollectionViewModel : BaseViewModel<MyCollectionIntent>() {
    private val repo by lazy { MyCollectionRepo() }
    /**
     * Cleared on each first-page load, grown on load-more, and sent by reference in every intent.
     */
    private val mList by lazy { arrayListOf<RecordCollection>() }
    val totalEvent = SingleLiveEvent<Int>()

    fun updateCollection(
        productId: Int?,
        materialId: Int?,
        collectionType: Int,
        collectionId: Int,
        isAddCollection: Boolean
    ) {
        // Adding ignores collectionId; removing ignores productId, materialId and collectionType.
        launchRequest(false, {
            if (isAddCollection) repo.addCollection(
                AddCollectionRequest(
                    productId = productId,
                    materialId = materialId,
                    collectionType = collectionType
                )
            ) else repo.deleteCollection(collectionId)
        }, {
            sendUiIntent(MyCollectionIntent.Collection(isAddCollection))
        }, {
            // Falls back to the base library's generic error string when the failure has no
            // message.
            sendLoadUiState(
                LoadUiState.ShowToast(
                    it.errorMessage ?: BasicLibApplication.getInstance().resources
                        .getString(com.pelvirix.baselibrary.R.string.errorMessage)
                )
            )
        })
    }

    fun loadMemberProductDescription() {
        launchRequest(false, { repo.getCollectionList() }, {
            // A null response reports a total of 0.
            totalEvent.value = it?.total ?: 0
            mList.clear()
            var hasData = false
            it?.records?.takeIf { it.isNotEmpty() }?.let {
                hasData = true
                mList.addAll(it)
                sendUiIntent(MyCollectionIntent.GetMemberProductDescription(mList))
            }
            // A null response or empty records shows the empty state, after the list was already
            // cleared.
            if (!hasData) sendLoadUiState(LoadUiState.ShowEmpty)
        })
    }

    fun loadMoreMemberProductDescription() {
        launchRequest(false, { repo.getMoreCollectionList() }, {
            it?.records?.takeIf { it.isNotEmpty() }?.let { mList.addAll(it) }
            // Sends the list even when the new page is null or empty.
            sendUiIntent(MyCollectionIntent.GetMemberProductDescription(mList))
        })
    }
}
