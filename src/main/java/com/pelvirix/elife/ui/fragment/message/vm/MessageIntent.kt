/*
 * Sealed set of view intents carrying a fetched message list or a delete-call result.
 */
package com.pelvirix.elife.ui.fragment.message.vm

import com.pelvirix.elife.bean.MessageResponseItem

sealed class MessageIntent {

    data class GetMessageList(val response: List<MessageResponseItem>?) : MessageIntent()

    data class DeleteMessageByIds(val response: Any?) : MessageIntent()
}
