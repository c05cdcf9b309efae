/*
 * Declares a ViewModel subclass that holds no state and defines no methods.
 */
package com.pelvirix.elife.withdrawalmanagement.ui.fragment.withdrawalmethod.vm

import androidx.lifecycle.ViewModel

class WithdrawalMethodViewModel: ViewModel() {
}
