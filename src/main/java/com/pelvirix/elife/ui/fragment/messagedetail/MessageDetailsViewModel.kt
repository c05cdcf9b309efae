/*
 * Declares an empty view model with no state or methods.
 */
package com.pelvirix.elife.ui.fragment.messagedetail

import androidx.lifecycle.ViewModel

class MessageDetailsViewModel : ViewModel() {}
