/*
 * Declares a ViewModel that holds no state and adds no behaviour.
 */
package com.pelvirix.elife.ui.fragment.find.finddetails.vm

import androidx.lifecycle.ViewModel

class FindDetailsViewModel : ViewModel()
