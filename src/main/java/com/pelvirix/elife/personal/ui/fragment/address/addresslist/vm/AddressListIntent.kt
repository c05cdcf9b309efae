/*
 * Sealed set of result cases, one per address operation (list, default, delete, edit), each
 * wrapping that operation's reply, which may be null.
 */
package com.pelvirix.elife.personal.ui.fragment.address.addresslist.vm

import com.pelvirix.elife.personal.bean.AddressListResponseItem

sealed class AddressListIntent {
    data class GetMemberAddress(val response: List<AddressListResponseItem>?) : AddressListIntent()
    data class EditIsDefault(val response: Any?) : AddressListIntent()
    data class DeleteAddress(val response: Any?) : AddressListIntent()
    data class EditMemberAddress(val response: Any?) : AddressListIntent()
}
