/*
 * Sealed intent type for the main screen, whose one case wraps an optional version request.
 */
package com.pelvirix.elife.ui.main.vm

import com.pelvirix.baselibrary.bean.UpVerRequest

sealed class MainIntent {

    data class VersionUpgrade(val response: UpVerRequest?) : MainIntent()

}
