/*
 * Fetches score records 20 per page for a given type and tracks the last loaded page in pageNo.
 * getScoreRec reloads page 1 and resets the counter, and getMoreScoreRec then asks for the page
 * after it.
 */
package com.pelvirix.elife.integralmanage.ui.fragment.incomeoutlay.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.integralmanage.apiservice.IntegralIncomeApiService
import com.pelvirix.elife.integralmanage.bean.GetScoreIntegral
import com.pelvirix.networklibrary.http.RetrofitManager

class IntegralIncomeRepo: BaseRepository() {
    var pageNo = 1
    suspend fun getScoreRec(
        type: Int?
    ): GetScoreIntegral {
        return RetrofitManager.getService(IntegralIncomeApiService::class.java)
            .getScoreRecords("MobileAPP", type, 1, 20)
            .data().also { pageNo = 1 } ?: GetScoreIntegral()
    }

    suspend fun getMoreScoreRec(
        type: Int?
    ): GetScoreIntegral {
        // The page number is advanced before the call, and both the empty-result branch and the
        // catch undo it. So if page 3 is loaded and page 4 fails or comes back empty, pageNo stays
        // 3 and the next call asks for page 4 again.
        pageNo += 1
        try {
            val data = RetrofitManager.getService(IntegralIncomeApiService::class.java)
                .getScoreRecords("MobileAPP", type, pageNo, 20)
                .data()
            // No further page: step the page number back
            if (data == null || data.isEmpty()) {
                pageNo -= 1
                return data ?: GetScoreIntegral()
            }
            return data
        } catch (e: Exception) {
            pageNo -= 1
            throw e
        }
    }
}
