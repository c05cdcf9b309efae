/*
 * Declares a ViewModel for the return goods list with no state or methods.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.returngoodslist

import androidx.lifecycle.ViewModel

class ReturnGoodsListViewModel: ViewModel() {
}
