/*
 * Holds no state or behaviour; it is an empty ViewModel subclass.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.home.vm

import androidx.lifecycle.ViewModel

class DiscountManageViewModel : ViewModel() {

}
