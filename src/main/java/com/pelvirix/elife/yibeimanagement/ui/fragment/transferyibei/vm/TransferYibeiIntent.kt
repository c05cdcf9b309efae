/*
 * Results the transfer view model posts to its view: a send result, or the member found for a
 * mobile number, either possibly null.
 */
package com.pelvirix.elife.yibeimanagement.ui.fragment.transferyibei.vm

import com.pelvirix.baselibrary.bean.MemberDetails

sealed class TransferYibeiIntent {  // 密封类
    data class SendYiBei(val response: Any?) : TransferYibeiIntent()
    data class GetMemberByMobile(val response: MemberDetails?) : TransferYibeiIntent()
}
