/*
 * Each result is wrapped as one case per screen section: direct member rows, profit-share rows or
 * the member count. A when on the sealed class can then be exhaustive, and every payload may be
 * null.
 */
package com.pelvirix.elife.mymember.ui.fragment.home.vm

import com.pelvirix.baselibrary.bean.MemberNumResponse
import com.pelvirix.elife.mymember.bean.DirectMemberZTListResponseItem
import com.pelvirix.elife.mymember.bean.ProductShareRecResponseItem

sealed class MyMemberHomeIntent {
    data class GetDirectMemberList(val response: List<DirectMemberZTListResponseItem>?) : MyMemberHomeIntent()
    data class GetProductsharerecList(val response: List<ProductShareRecResponseItem>?) : MyMemberHomeIntent()
    data class GetMemberNum(val response: MemberNumResponse?) : MyMemberHomeIntent()
}
