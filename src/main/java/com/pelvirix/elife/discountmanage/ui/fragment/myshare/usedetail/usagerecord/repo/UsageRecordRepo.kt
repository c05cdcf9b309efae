/*
 * Fetches coupon or discount usage statistics and paged usage details, using the discount
 * endpoints when ConstantObj.isDisCoupon() is true. The page field is shared: the first-page load
 * resets it to 1 and each load-more call advances it, so paging should start from the first-page
 * call.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.usedetail.usagerecord.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.elife.discountmanage.apiservice.DiscountManageApiService
import com.pelvirix.elife.discountmanage.bean.CounponUsageDetails
import com.pelvirix.elife.discountmanage.bean.CouponUsageCountResponse
import com.pelvirix.networklibrary.bean.BaseBean
import com.pelvirix.networklibrary.http.RetrofitManager

class UsageRecordRepo : BaseRepository() {
    /**
     * Last page that returned data; a failed or empty next-page request restores it, so a retry
     * asks for the same page.
     */
    var page: Int = 1
    /**
     * 用券统计
     */
    suspend fun getDisCouponUsageCount(id: Int): CouponUsageCountResponse? {
        val apiService = RetrofitManager.getService(DiscountManageApiService::class.java)
        return if (ConstantObj.isDisCoupon()) {
            apiService.getDiscountUsageCount(id, "MobileAPP").data()
        } else {
            apiService.getCouponUsageCount(id, "MobileAPP").data()
        }

    }
    /**
     * 用券详情
     */
    suspend fun getDisCouponUseDetails(id: Int): CounponUsageDetails {
        val apiService = RetrofitManager.getService(DiscountManageApiService::class.java)
        // Reset so a refresh starts paging over; pages hold 20 records.
        page = 1
        val data: BaseBean<CounponUsageDetails> = if (!ConstantObj.isDisCoupon()) {
            apiService.getCouponUsageDetails(id, "MobileAPP", page, 20)
        } else {
            apiService.getDiscountUsageDetails(id, "MobileAPP", page, 20)
        }
        // A null payload becomes an empty details object instead of null.
        return data.data() ?: CounponUsageDetails()
    }

    /**
     * 加载下一页用券详情，无数据时回退页码
     */
    suspend fun getMoreUsageDetails(id: Int): CounponUsageDetails {
        val apiService = RetrofitManager.getService(DiscountManageApiService::class.java)
        // Advance first, e.g. from 2 to 3; the branches below step back to 2 on failure or no
        // data.
        page += 1
        val data: CounponUsageDetails? = try {
            if (!ConstantObj.isDisCoupon()) {
                apiService.getCouponUsageDetails(id, "MobileAPP", page, 20).data()
            } else {
                apiService.getDiscountUsageDetails(id, "MobileAPP", page, 20).data()
            }
        } catch (e: Exception) {
            // Undo the advance before rethrowing.
            page -= 1
            throw e
        }
        return data?.let {
            if (it.isEmpty()) {
                // An empty page means no more records.
                page -= 1
                CounponUsageDetails()
            }
            it
        } ?: run {
            // A null payload counts as an empty page.
            page -= 1
            CounponUsageDetails()
        }
    }
}
