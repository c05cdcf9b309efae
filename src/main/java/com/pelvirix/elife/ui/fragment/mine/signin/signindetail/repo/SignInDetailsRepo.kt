package com.pelvirix.elife.ui.fragment.mine.signin.signindetail.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.apiservice.APPApiService
import com.pelvirix.elife.bean.SignDetailResponse
import com.pelvirix.networklibrary.http.RetrofitManager

class SignInDetailsRepo : BaseRepository() {

    /**
     * Last page fetched successfully, 1-based; pages are requested 20 records at a time.
     */
    var pageIndex: Int = 1

    suspend fun fetchFirstPage(): SignDetailResponse? {
        val service = RetrofitManager.getService(APPApiService::class.java)
        // Reset once page 1 has come back, so the following fetchNextPage asks for page 2 and a
        // failed refresh keeps paging after the list still shown.
        return service.fetchSignInRecords("MobileAPP", 2, 1, 20, null, null).data()
            .also { pageIndex = 1 }
    }


    /**
     * Never returns null: a missing body yields an empty response instead.
     */
    suspend fun fetchNextPage(): SignDetailResponse {
        // Step the page index back when the requested page is empty or missing
        try {
            RetrofitManager.getService(APPApiService::class.java).fetchSignInRecords(
                "MobileAPP",
                2,
                ++pageIndex,
                20,
                null,
                null
            ).data()?.let { list ->
                if (list.isEmpty()) pageIndex--
                return list
            } ?: pageIndex--
        } catch (e: Exception) {
            pageIndex--
            throw e
        }
        return SignDetailResponse()
    }
}
