/*
 * Declares a ViewModel subclass that holds no state and adds no behaviour.
 */
package com.pelvirix.elife.commodityorder.ui.payorder.vm

import androidx.lifecycle.ViewModel

class PayOrderViewModel: ViewModel() {
}
