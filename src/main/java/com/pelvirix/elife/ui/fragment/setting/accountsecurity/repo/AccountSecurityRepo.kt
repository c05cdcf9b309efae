/*
 * Empty repository for the account security screen, adding nothing to BaseRepository.
 */
package com.pelvirix.elife.ui.fragment.setting.accountsecurity.repo

import com.pelvirix.baselibrary.base.BaseRepository

class AccountSecurityRepo : BaseRepository() {

}
