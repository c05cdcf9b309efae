/*
 * Carries the result of a return-goods submission from the view model to the UI.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.returngoods.vm

sealed class ReturnGoodsIntent {

    data class ReturnGoodsApply(val response: Any?) : ReturnGoodsIntent()
}
