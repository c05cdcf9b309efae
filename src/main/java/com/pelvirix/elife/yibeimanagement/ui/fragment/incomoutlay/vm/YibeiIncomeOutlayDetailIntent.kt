package com.pelvirix.elife.yibeimanagement.ui.fragment.incomoutlay.vm

import com.pelvirix.baselibrary.bean.ShareDisCouponResponseItem
import com.pelvirix.baselibrary.bean.WalletResponse
import com.pelvirix.elife.yibeimanagement.bean.YibeiRecResponseItem

/**
 * Sealed set of fetch results, each wrapping a nullable payload, so a when over it must handle all
 * three cases.
 */
sealed class YibeiIncomeOutlayDetailIntent {
    data class GetWallet(val response: WalletResponse?)     : YibeiIncomeOutlayDetailIntent()
    /**
     * Holds a plain item list rather than the paged YibeiRecResponse the repo returns.
     */
    data class GetYibeiRec(val response: List<YibeiRecResponseItem>?) : YibeiIncomeOutlayDetailIntent()
    data class GetCouponById(val response: ShareDisCouponResponseItem?): YibeiIncomeOutlayDetailIntent()
}
