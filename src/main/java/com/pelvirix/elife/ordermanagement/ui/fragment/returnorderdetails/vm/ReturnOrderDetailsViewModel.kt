/*
 * Declares a ViewModel for return order details with no state or methods.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.returnorderdetails.vm

import androidx.lifecycle.ViewModel

class ReturnOrderDetailsViewModel: ViewModel()
