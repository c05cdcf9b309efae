/*
 * ViewModel subclass declaring no members, so it holds no state.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.shoppingdeals.home.vm

import androidx.lifecycle.ViewModel

class ShoppingDealsViewModel : ViewModel() {

}
