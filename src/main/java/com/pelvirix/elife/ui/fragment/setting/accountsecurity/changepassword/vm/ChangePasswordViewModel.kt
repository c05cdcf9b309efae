/*
 * Holds the change-password form as four LiveData strings, each starting empty, next to a lazily
 * built repository.
 */
package com.pelvirix.elife.ui.fragment.setting.accountsecurity.changepassword.vm

import androidx.lifecycle.MutableLiveData
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.elife.ui.fragment.setting.accountsecurity.changepassword.repo.ChangePasswordRepo

class ChangePasswordViewModel : BaseViewModel<Any>() {
    /**
     * Created on first read, so a view model that never touches the repository never builds one.
     */
    val repo: ChangePasswordRepo by lazy { ChangePasswordRepo() }

    //旧密码
    val oldPassword = MutableLiveData<String>("")

    //新密码
    val newPassword = MutableLiveData<String>("")

    //确认密码
    val confirmPassword = MutableLiveData<String>("")

    //验证码
    val verifyCode = MutableLiveData<String>("")

}
