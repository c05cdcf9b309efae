/*
 * Declares a ViewModel subclass that holds no state and defines no methods.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.home.vm

import androidx.lifecycle.ViewModel

class AddDiscountViewModel : ViewModel() {

}
