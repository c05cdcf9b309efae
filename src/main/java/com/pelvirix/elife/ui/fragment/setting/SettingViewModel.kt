/*
 * Declares a ViewModel subclass with no state, members or logic.
 */
package com.pelvirix.elife.ui.fragment.setting

import androidx.lifecycle.ViewModel

class SettingViewModel : ViewModel()
