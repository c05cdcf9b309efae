/*
 * Declares a ViewModel subclass that holds no state and defines no members.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.usedetail.offerdetails.vm

import androidx.lifecycle.ViewModel

class OfferDetailsViewModel : ViewModel() {
}
