/*
 * Fetches and deletes messages through APPApiService, 20 per page, with pageIndex holding the last
 * page loaded. getMessageList restarts at page 1, and getMoreMessageList moves one page forward.
 * If a forward fetch throws or returns null or an empty page, the index is rolled back, so the
 * next call asks for the same page again.
 */
package com.pelvirix.elife.ui.fragment.message.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.apiservice.APPApiService
import com.pelvirix.elife.bean.MessageResponse
import com.pelvirix.networklibrary.http.RetrofitManager

class MessageRepo : BaseRepository() {

    var pageIndex = 1
    /**
     * A null payload becomes an empty MessageResponse instead of null.
     */
    suspend fun deleteByIds(ids: String): Any {
        val data = RetrofitManager.getService(APPApiService::class.java)
            .deleteMessages("MobileAPP", ids).data() ?: MessageResponse()
        return data
    }

    suspend fun getMessageList(): MessageResponse {
        val service = RetrofitManager.getService(APPApiService::class.java)
        // The also block runs whenever the call returns, even with null data, so any completed
        // refresh resets paging to 1.
        return service.fetchMessages("MobileAPP", 1, 20)
            .data().also { pageIndex = 1 } ?: MessageResponse()
    }

    suspend fun getMoreMessageList(): MessageResponse {
        val service = RetrofitManager.getService(APPApiService::class.java)
        // The index is raised before the request, so after a refresh (index 1) this asks for page
        // 2.
        pageIndex += 1
        return try {
            service
                .fetchMessages("MobileAPP", pageIndex, 20).data()?.also {
                    if (it.isEmpty()) {
                        pageIndex -= 1
                        MessageResponse()
                    }
                } ?: run {
                    pageIndex -= 1
                    MessageResponse()
                }
        } catch (e: Exception) {
            // The index is restored before rethrowing, so a failed load leaves paging unchanged.
            pageIndex -= 1
            throw e
        }
    }
}
