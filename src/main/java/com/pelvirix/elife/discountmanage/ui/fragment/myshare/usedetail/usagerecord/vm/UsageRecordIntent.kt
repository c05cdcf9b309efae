/*
 * Carries usage-record results as intents: one holds the nullable usage count response, the other
 * a nullable list of usage detail items.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.usedetail.usagerecord.vm

import com.pelvirix.elife.discountmanage.bean.CounponUsageDetailsItem
import com.pelvirix.elife.discountmanage.bean.CouponUsageCountResponse

sealed class UsageRecordIntent {
    data class GetDisCouponUsageCount(val response: CouponUsageCountResponse?) : UsageRecordIntent()
    data class GetDisCouponUseDetails(val response: List<CounponUsageDetailsItem>?) : UsageRecordIntent()
}
