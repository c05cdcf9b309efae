/*
 * Declares the events the view model sends to the UI. GetScoreRec carries the whole record list
 * built up so far.
 */
package com.pelvirix.elife.integralmanage.ui.fragment.incomeoutlay.vm

import com.pelvirix.elife.integralmanage.bean.GetScoreIntegralItem

sealed class IntegralIncomeOutlayIntent {
    data class GetScoreRec(
        val response: MutableList<GetScoreIntegralItem>?
    ): IntegralIncomeOutlayIntent()
}
