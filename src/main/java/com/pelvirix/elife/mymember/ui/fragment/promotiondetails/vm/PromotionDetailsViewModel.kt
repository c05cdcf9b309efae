/*
 * Declares a ViewModel subclass that holds no state and defines no members.
 */
package com.pelvirix.elife.mymember.ui.fragment.promotiondetails.vm

import androidx.lifecycle.ViewModel

class PromotionDetailsViewModel : ViewModel()
