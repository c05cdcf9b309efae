/*
 * Empty view model for the withdrawal details screen, holding no state.
 */
package com.pelvirix.elife.withdrawalmanagement.ui.fragment.withdrawaldetails.vm

import androidx.lifecycle.ViewModel

class WithdrawalDetailsViewModel :ViewModel() {
}
