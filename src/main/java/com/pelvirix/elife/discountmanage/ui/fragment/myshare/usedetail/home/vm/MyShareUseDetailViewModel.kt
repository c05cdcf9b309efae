/*
 * ViewModel for the shared coupon detail screen, with no state.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.usedetail.home.vm

import androidx.lifecycle.ViewModel

class MyShareUseDetailViewModel: ViewModel()
