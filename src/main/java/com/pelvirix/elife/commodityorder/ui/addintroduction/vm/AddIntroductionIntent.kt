/*
 * Intent carrying the nullable result of saving a product introduction.
 */
package com.pelvirix.elife.commodityorder.ui.addintroduction.vm

sealed class AddIntroductionIntent {
    data class AddIntroduction(val response: Boolean?) : AddIntroductionIntent()
}
