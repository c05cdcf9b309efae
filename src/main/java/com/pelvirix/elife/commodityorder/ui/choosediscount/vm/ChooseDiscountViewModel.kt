/*
 * Declares an empty ViewModel with no state or logic of its own.
 */
package com.pelvirix.elife.commodityorder.ui.choosediscount.vm

import androidx.lifecycle.ViewModel

class ChooseDiscountViewModel: ViewModel()
