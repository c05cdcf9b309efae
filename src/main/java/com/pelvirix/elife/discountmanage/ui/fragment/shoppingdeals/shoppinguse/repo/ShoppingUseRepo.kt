/*
 * Loads a paged list of coupon or discount details from the network service, 20 items per page.
 * getCouponDetailList starts over at page 1 and getMoreCouponDetailList asks for the page after
 * pageNum, so pageNum links the two calls and a refresh should come first. A missing response body
 * becomes an empty DiscountManageResponse.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.shoppingdeals.shoppinguse.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.elife.discountmanage.apiservice.DiscountManageApiService
import com.pelvirix.elife.discountmanage.bean.DiscountManageResponse
import com.pelvirix.networklibrary.http.RetrofitManager

/**
 * Repo
 */
class ShoppingUseRepo : BaseRepository() {

    suspend fun getCouponDetailList(couponStatus: Int): DiscountManageResponse {
        val service = RetrofitManager.getService(DiscountManageApiService::class.java)
        // Resetting here makes a refresh restart paging: if pageNum was 3, it goes back to 1 and
        // the next load-more asks for page 2.
        pageNum = 1
        val result = service
            .run {
                // isDisCoupon() picks the discount endpoint, which gets couponStatus the
                // same way; both use pages of 20.
                if (!ConstantObj.isDisCoupon()) getCouponDetailList(
                    app = "MobileAPP",
                    couponStatus = couponStatus,
                    pageNum = pageNum,
                    pageSize = 20,
                )
                else getDiscountDetailList(
                    app = "MobileAPP",
                    couponStatus = couponStatus,
                    pageNum = pageNum,
                    pageSize = 20,
                )
            }
        return (result.data() ?: DiscountManageResponse())
    }

    /**
     * Current page: it is reset to 1 by each refresh and raised only by a load-more that returns
     * items.
     */
    var pageNum = 1

    suspend fun getMoreCouponDetailList(couponStatus: Int): DiscountManageResponse {
        val service = RetrofitManager.getService(DiscountManageApiService::class.java)
        // The next page is requested; pageNum advances only once it has loaded.
        val nextPage = pageNum + 1
        val result = service
            .run {
                if (!ConstantObj.isDisCoupon()) getCouponDetailList(
                    app = "MobileAPP",
                    couponStatus = couponStatus,
                    pageNum = nextPage,
                    pageSize = 20,
                )
                else getDiscountDetailList(
                    app = "MobileAPP",
                    couponStatus = couponStatus,
                    pageNum = nextPage,
                    pageSize = 20,
                )
            }
        // An empty page means there is nothing more to load, so the page is not advanced
        val resultData = (result.data() ?: DiscountManageResponse()).apply {
            // For example, with pageNum 2, a non-empty page 3 sets pageNum to 3; an empty page 3
            // leaves it at 2, so the next call asks for page 3 again.
            if (!isEmpty()) pageNum = nextPage
        }
        return resultData
    }
}
