/*
 * Declares a ViewModel subclass that adds no fields, state or methods of its own.
 */
package com.pelvirix.elife.withdrawalmanagement.ui.fragment.bindaccount.vm

import androidx.lifecycle.ViewModel

class BindAccountViewModel : ViewModel() {

}
