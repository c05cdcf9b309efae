/*
 * View model for the account security screen; it only exposes a repository built lazily on first
 * access.
 */
package com.pelvirix.elife.ui.fragment.setting.accountsecurity.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.elife.ui.fragment.setting.accountsecurity.repo.AccountSecurityRepo

class AccountSecurityViewModel : BaseViewModel<Any>() {
    val repo: AccountSecurityRepo by lazy { AccountSecurityRepo() }
}
