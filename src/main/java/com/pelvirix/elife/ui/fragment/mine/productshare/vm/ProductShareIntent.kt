/*
 * Carries a possibly null list of RecordDesCrip records as the only UI intent.
 */
package com.pelvirix.elife.ui.fragment.mine.productshare.vm

import com.pelvirix.elife.bean.RecordDesCrip

sealed class ProductShareIntent {
    data class GetMemberProductDescription(val response: List<RecordDesCrip>?) : ProductShareIntent()
}
