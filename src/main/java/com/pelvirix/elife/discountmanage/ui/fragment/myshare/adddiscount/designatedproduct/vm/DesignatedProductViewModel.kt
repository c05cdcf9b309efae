/*
 * Drives the designated-product list: searches and load-more requests go to the repository through
 * launchRequest, and the results collect in one list. A new search replaces the list's contents or
 * reports an empty state. Further pages are appended, and the same list instance is sent again.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designatedproduct.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.discountmanage.bean.CouponProductVarResponseItem
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designatedproduct.DesignatedProductRepo

class DesignatedProductViewModel : BaseViewModel<DesignatedProductIntent>() {

    private val repo by lazy {
        DesignatedProductRepo()
    }

    /**
     * One list serves both loads, and each intent carries this same reference, so holders of an
     * earlier intent see later changes.
     */
    private val mList by lazy {
        arrayListOf<CouponProductVarResponseItem>()
    }

    fun getCouponProductVar(type:Int, varName:String?)
    = launchRequest(
        false,
        request = {repo.getCouponProductVar( type, varName)},
        success = {
            mList.run {
                clear()
                // When the first page is empty, the list stays cleared and only the empty state is
                // sent, with no list intent.
                if (it.isEmpty())
                {
                    sendLoadUiState(LoadUiState.ShowEmpty)
                }
                else {
                    addAll(it)
                    sendUiIntent(DesignatedProductIntent.GetCouponProductVar(mList))
                }
            }
        }
    )

    fun getMoreCouponProductVar(type:Int, varName:String?)
            = launchRequest(
        false,
        request = {repo.getMoreCouponProductVar( type, varName)},
        success = {
            mList.run {
                // An empty further page adds nothing but still re-sends the list.
                addAll(it)
                sendUiIntent(DesignatedProductIntent.GetCouponProductVar(mList))
            }
        },
        fail = {
        }
    )
}
