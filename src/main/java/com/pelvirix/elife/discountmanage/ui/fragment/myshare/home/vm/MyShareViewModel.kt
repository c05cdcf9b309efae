/*
 * Declares a ViewModel subclass that adds no state or behaviour.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.home.vm

import androidx.lifecycle.ViewModel

class MyShareViewModel : ViewModel() {

}
