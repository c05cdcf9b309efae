/*
 * Wraps the submit-order screen's network calls: coupon counts and lists, discount lists, the
 * member's address list, the wallet, order creation and payment. Each suspend method gets a
 * Retrofit service from RetrofitManager, passes "MobileAPP" as the first argument, and returns
 * what data() yields for the response. The class keeps no state between calls, so the methods can
 * be called in any order from a coroutine.
 */
package com.pelvirix.elife.commodityorder.ui.submitorder.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.baselibrary.bean.WalletResponse
import com.pelvirix.elife.commodityorder.apiservice.CommodityDetailApiService
import com.pelvirix.elife.commodityorder.bean.CreateOrderRequest
import com.pelvirix.elife.commodityorder.bean.CreateOrderResponse
import com.pelvirix.elife.commodityorder.bean.GoPayRequest
import com.pelvirix.elife.commodityorder.bean.GoPayResponse
import com.pelvirix.elife.commodityorder.bean.OrderCouponDetailCountResponse
import com.pelvirix.elife.commodityorder.bean.OrderCouponDetailResponse
import com.pelvirix.elife.commodityorder.bean.OrderCouponResponse
import com.pelvirix.elife.personal.apiservice.PersonalApiService
import com.pelvirix.elife.personal.bean.AddressListResponse
import com.pelvirix.networklibrary.http.RetrofitManager

class SubmitOrderRepo:BaseRepository() {

    suspend fun getOrderCoupon(productVarId:Int,num:Int):OrderCouponResponse?{
        return RetrofitManager.getService(CommodityDetailApiService::class.java)
            .getOrderCoupon("MobileAPP",productVarId,num).data()
    }

    suspend fun getOrderCouponDetailCount(productVarId:Int,num:Int,type:Int):OrderCouponDetailCountResponse?{
        return RetrofitManager.getService(CommodityDetailApiService::class.java)
            .getOrderCouponDetailCount("MobileAPP",productVarId,num,type).data()
    }

    /**
     * Takes the same arguments as getOrderCouponDetailCount and adds the fixed values 1 and 10000,
     * which callers cannot change.
     */
    suspend fun getOrderCouponDetailList(productVarId:Int,num:Int,type:Int):OrderCouponDetailResponse?{
        return RetrofitManager.getService(CommodityDetailApiService::class.java)
            .getOrderCouponDetailList("MobileAPP",productVarId,num,type,1,10000).data()
    }

    /**
     * Calls a different endpoint from getOrderCouponDetailList but returns the same
     * OrderCouponDetailResponse type, so both lists can be handled the same way.
     */
    suspend fun getOrderDiscountDetailList(productVarId:Int,num:Int,type:Int):OrderCouponDetailResponse?{
        return RetrofitManager.getService(CommodityDetailApiService::class.java)
            .getOrderDiscountDetailList("MobileAPP",productVarId,num,type,1,10000).data()
    }

    /**
     * The only method with a non-null result: if data() yields null, a default AddressListResponse
     * is returned, so callers need no null check. The fixed arguments are 1 and 20.
     */
    suspend fun getMemberAddress():AddressListResponse{
        return RetrofitManager.getService(PersonalApiService::class.java).getAddressList("MobileAPP",1,20).data()?:AddressListResponse()
    }

    /**
     * May return null when data() yields null, so callers must check the result before using the
     * created order.
     */
    suspend fun createOrder(content: CreateOrderRequest):CreateOrderResponse?{
        return RetrofitManager.getService(CommodityDetailApiService::class.java).createOrder("MobileAPP",content).data()
    }

    suspend fun goPay(content: GoPayRequest):GoPayResponse?{
        return RetrofitManager.getService(CommodityDetailApiService::class.java).goPay("MobileAPP",content).data()
    }

    suspend fun getWallet():WalletResponse?{
        return RetrofitManager.getService(CommodityDetailApiService::class.java).getWallet("MobileAPP").data()
    }
}
