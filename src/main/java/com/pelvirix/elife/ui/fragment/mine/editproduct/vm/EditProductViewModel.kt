/*
 * Declares an empty view model with no state or methods.
 */
package com.pelvirix.elife.ui.fragment.mine.editproduct.vm

import androidx.lifecycle.ViewModel

class EditProductViewModel:ViewModel() {
}
