/*
 * Fetches the member's address list a page at a time and sends set-default, delete and edit
 * requests, each through a PersonalApiService from RetrofitManager with the "MobileAPP" argument.
 * The page field is shared state: getMemberAddress resets it to 1, and getMoreMemberAddress
 * advances it before the request and rolls it back when the reply is null, empty or throws, so the
 * next load-more retries the same page.
 */
package com.pelvirix.elife.personal.ui.fragment.address.addresslist.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.personal.apiservice.PersonalApiService
import com.pelvirix.elife.personal.bean.AddressListResponse
import com.pelvirix.elife.personal.bean.EditMemberAddressRequest
import com.pelvirix.networklibrary.bean.BaseBean
import com.pelvirix.networklibrary.http.RetrofitManager

class AddressListRepo : BaseRepository(){
    var page = 1

    suspend fun getMemberAddress(): AddressListResponse {
        val apiService = RetrofitManager.getService(PersonalApiService::class.java)
        // A fresh load restarts paging at page 1 once its reply arrives, with 20 items per page.
        return apiService.getAddressList("MobileAPP", 1, 20).data().also { page = 1 } ?:
                AddressListResponse()
    }

    suspend fun getMoreMemberAddress(): AddressListResponse {
        val apiService = RetrofitManager.getService(PersonalApiService::class.java)
        try {
            // Example: with page at 2, this asks for page 3, and an empty reply puts page back to
            // 2.
            val resultResponse = apiService.getAddressList("MobileAPP", ++page, 20).data()
            if (resultResponse==null){
                --page
                return AddressListResponse()
            }
            if (resultResponse.isEmpty()){
                --page
            }
            return resultResponse
        } catch (e: Exception) {
            --page
            throw e
        }
    }

    suspend fun editIsDefault(id:Int): Any? {
        val apiService = RetrofitManager.getService(PersonalApiService::class.java)
        // Returns the reply's data as is, which may be null, with no empty default as the list
        // calls have.
        return apiService.setDefaultAddress(id, "MobileAPP").data()
    }

    suspend fun deleteMemberAddress(addressId:Int): Any? {
        val apiService = RetrofitManager.getService(PersonalApiService::class.java)
        return apiService.deleteAddress(addressId, "MobileAPP").data()
    }

    suspend fun editMemberAddress(content: EditMemberAddressRequest): Any? {
        val apiService = RetrofitManager.getService(PersonalApiService::class.java)
        return apiService.editMemberAddress("MobileAPP",content).data()
    }

}
