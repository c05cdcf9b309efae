/*
 * An empty ViewModel that adds no state or methods to those ViewModel provides.
 */
package com.pelvirix.elife.withdrawalmanagement.ui.fragment.withdrawalapply.vm

import androidx.lifecycle.ViewModel

class WithdrawalApplyViewModel : ViewModel()
