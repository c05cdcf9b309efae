package com.pelvirix.elife.ui.fragment.mine.productshare.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.apiservice.APPApiService
import com.pelvirix.elife.bean.MemberProductDescriptionResponse
import com.pelvirix.networklibrary.http.RetrofitManager

class ProductShareRepo:BaseRepository() {

    var pageIndex: Int = 1

    suspend fun getMemberProductDescription(): MemberProductDescriptionResponse? {
        val service = RetrofitManager.getService(APPApiService::class.java)
        // Restart paging so the next load-more asks for page 2; every page holds 20 records.
        return service.fetchProductDescriptions("MobileAPP",1,20).data()
            .also { pageIndex = 1 }
    }

    suspend fun getMoreMemberProductDescription(): MemberProductDescriptionResponse? {
        // Asks for the page after pageIndex, so after a refresh the first call fetches page 2.
        val nextPage = pageIndex + 1
        return RetrofitManager.getService(APPApiService::class.java).fetchProductDescriptions("MobileAPP",nextPage,20).data()
            ?.also { response ->
                pageIndex = nextPage
                // No more records on this page: step back so the next load retries it
                if (response.records.isNullOrEmpty()) {
                    pageIndex--
                    MemberProductDescriptionResponse(null, response.total)
                }
            }
    }

}
