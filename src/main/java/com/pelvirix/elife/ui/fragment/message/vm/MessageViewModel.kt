/*
 * Runs message-list and delete requests through launchRequest and reports each outcome as a
 * MessageIntent or a load UI state. One backing list holds the pages shown: a fresh load replaces
 * its contents and a load-more appends to them.
 */
package com.pelvirix.elife.ui.fragment.message.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.bean.MessageResponseItem
import com.pelvirix.elife.ui.fragment.message.repo.MessageRepo

class MessageViewModel : BaseViewModel<MessageIntent>() {

    private val repo by lazy {
        MessageRepo()
    }

    /**
     * The same instance goes into every GetMessageList intent, so later loads change the list an
     * earlier receiver holds.
     */
    private val messageList by lazy {
        ArrayList<MessageResponseItem>()
    }

    fun deleteByIds(ids: String) {
        launchRequest(true,
            { repo.deleteByIds(ids) },
            { sendUiIntent(MessageIntent.DeleteMessageByIds((it))) },
            {
                sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "删除失败"))
            }
        )
    }

    fun loadMessageList() {
        launchRequest(false,
            { repo.getMessageList() },
            {
                // Cleared before the empty check, so an empty reply also drops earlier pages while
                // only ShowEmpty is sent.
                messageList.clear()
                if (it.isEmpty()) {
                    sendLoadUiState(LoadUiState.ShowEmpty)
                } else {
                    messageList.addAll(it)
                    sendUiIntent(MessageIntent.GetMessageList(messageList))
                }
            })
    }

    fun loadMoreMessageList() {
        launchRequest(
            false,
            { repo.getMoreMessageList() },
            {
                // There is no empty check here, so an empty page still resends the unchanged list.
                messageList.addAll(it)
                sendUiIntent(MessageIntent.GetMessageList(messageList))
            },
            {
                sendLoadUiState(
                    LoadUiState.ShowToast(
                        it.errorMessage
                            ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                    )
                )
            }
        )
    }
}
