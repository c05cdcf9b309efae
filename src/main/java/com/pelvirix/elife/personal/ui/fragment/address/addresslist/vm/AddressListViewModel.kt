/*
 * Drives an address-list screen. Each public method runs one repository call through
 * launchRequest, with false as its first argument. The result becomes either an AddressListIntent
 * sent to the UI or a LoadUiState. mMemberAddressList is shared by the first-page and more-page
 * loads: getMemberAddress replaces its contents, getMoreMemberAddress appends to them, and both
 * send that same list object. Delete, set-default and edit pass their result into their own
 * intent.
 */
package com.pelvirix.elife.personal.ui.fragment.address.addresslist.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.personal.bean.AddressListResponseItem
import com.pelvirix.elife.personal.bean.EditMemberAddressRequest
import com.pelvirix.elife.personal.ui.fragment.address.addresslist.repo.AddressListRepo

class AddressListViewModel: BaseViewModel<AddressListIntent>() {

    /**
     * Built on first use, so the repository is only created once some request runs.
     */
    private val repo by lazy { AddressListRepo() }

    /**
     * The same instance goes into every GetMemberAddress intent, so holders of that reference see
     * later clear and addAll calls.
     */
    val mMemberAddressList by lazy { arrayListOf<AddressListResponseItem>() } //地址列表

    //获取地址列表
    fun getMemberAddress(){
        // No error handler is passed here, unlike the other requests in this class.
        launchRequest(
            false,
            {
                repo.getMemberAddress()
            },
            {
                // Cleared before the emptiness check, so an empty reply leaves the list empty and
                // sends only ShowEmpty, with no intent; three old items then an empty reply gives
                // size 0.
                mMemberAddressList.clear()
                if(it.isNotEmpty()){
                    mMemberAddressList.addAll(it)
                    sendUiIntent(AddressListIntent.GetMemberAddress(mMemberAddressList))
                }else{
                    sendLoadUiState(LoadUiState.ShowEmpty)
                }
            }
        )
    }

    //获取更多地址列表
    fun getMoreMemberAddress(){
        // Each error handler below shows errorMessage, or the shared errorMessage string when it is
        // null.
        launchRequest(
            false,
            {
                repo.getMoreMemberAddress()
            },
            {
                // Appends after the items already held, so 10 loaded plus 5 more sends a list of
                // 15; an empty reply still sends the intent.
                mMemberAddressList.addAll(it)
                sendUiIntent(AddressListIntent.GetMemberAddress(mMemberAddressList))
            },
            {
                val message = it.errorMessage
                    ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                sendLoadUiState(LoadUiState.ShowToast(message))
            }
        )
    }

    //删除地址
    fun deleteAddress(addressId: Int){
        launchRequest(
            false,
            {
                repo.deleteMemberAddress(addressId)
            },
            {
                // mMemberAddressList is not changed here; only the delete result is sent.
                sendUiIntent(AddressListIntent.DeleteAddress(it))
            },
            {
                val message = it.errorMessage
                    ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                sendLoadUiState(LoadUiState.ShowToast(message))
            }
        )
    }

    //设为默认地址
    fun editIsDefault(addressId: Int){
        launchRequest(
            false,
            {
                repo.editIsDefault(addressId)
            },
            {
                // As with delete, mMemberAddressList is left as it is and only the result goes
                // out.
                sendUiIntent(AddressListIntent.EditIsDefault(it))
            },
            {
                val message = it.errorMessage
                    ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                sendLoadUiState(LoadUiState.ShowToast(message))
            }
        )
    }

    //编辑地址
    fun editMemberAddress(content: EditMemberAddressRequest){
        launchRequest(
            false,
            {
                repo.editMemberAddress(content)
            },
            {
                sendUiIntent(AddressListIntent.EditMemberAddress(it))
            },
            {
                val message = it.errorMessage
                    ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                sendLoadUiState(LoadUiState.ShowToast(message))
            }
        )
    }

}
