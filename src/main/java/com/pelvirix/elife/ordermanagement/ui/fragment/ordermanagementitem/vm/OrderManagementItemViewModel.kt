/*
 * Declares a ViewModel subclass with no state or behaviour of its own.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.ordermanagementitem.vm

import androidx.lifecycle.ViewModel

class OrderManagementItemViewModel : ViewModel() {

}
