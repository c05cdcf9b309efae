/*
 * Declares a ViewModel for the return-request-success screen with no state or methods.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.returnrequestsuccessful.vm

import androidx.lifecycle.ViewModel

class ReturnRequestSuccessfulViewModel: ViewModel()
