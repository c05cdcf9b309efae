/*
 * Carries the direct-member list that the designated-user view model sends to its UI after each
 * load.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designateduser.vm

import com.pelvirix.baselibrary.bean.DirectMemberListResponseItem

sealed class DesignatedUserIntent {
    data class GetDirectMemberList(val response: List<DirectMemberListResponseItem>?) :
        DesignatedUserIntent()
}
