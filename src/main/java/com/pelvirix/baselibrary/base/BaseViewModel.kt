package com.pelvirix.baselibrary.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model base of the MVI screens. Results reach the screen as UI intents of type I (observed
 * with observeIntent) and as page states (collected from loadUiStateFlow). Both are queued until
 * the screen collects them, so a result that arrives while the screen is stopped is not lost, and
 * each one is delivered once.
 */
abstract class BaseViewModel<I> : ViewModel() {

    private val uiIntentChannel = Channel<I>(Channel.UNLIMITED)

    private val loadUiStateChannel = Channel<LoadUiState>(Channel.UNLIMITED)

    val uiIntentFlow: Flow<I> = uiIntentChannel.receiveAsFlow()

    val loadUiStateFlow: Flow<LoadUiState> = loadUiStateChannel.receiveAsFlow()

    fun sendUiIntent(uiIntent: I) {
        uiIntentChannel.trySend(uiIntent)
    }

    fun sendLoadUiState(loadUiState: LoadUiState) {
        loadUiStateChannel.trySend(loadUiState)
    }

    /**
     * Runs onIntent for every UI intent while owner is at least started.
     */
    fun observeIntent(owner: LifecycleOwner, onIntent: (I) -> Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiIntentFlow.collect { onIntent(it) }
            }
        }
    }

    /**
     * Runs request off the main thread, then success with its result on the main thread. With
     * showLoading the loading dialog is shown for the time of the request. Any failure is handed
     * to fail as an ApiException; by default its message is shown as a toast.
     */
    fun <T> launchRequest(
        showLoading: Boolean = true,
        request: suspend () -> T,
        success: (T) -> Unit,
        fail: (ApiException) -> Unit = { showErrorToast(it) }
    ) {
        viewModelScope.launch {
            if (showLoading) sendLoadUiState(LoadUiState.Loading(true))
            try {
                val result = withContext(Dispatchers.IO) { request() }
                sendLoadUiState(LoadUiState.ShowMainView)
                success(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                fail(e.toApiException())
            } finally {
                if (showLoading) sendLoadUiState(LoadUiState.Loading(false))
            }
        }
    }

    /**
     * Two requests in a row: request runs first, success1 makes the second request from its
     * result, and success2 gets the second result. A failure in either step goes to fail.
     */
    fun <T, R> launchChainedRequest(
        showLoading: Boolean = true,
        request: suspend () -> T,
        success1: suspend (T) -> R,
        success2: (R) -> Unit,
        fail: (ApiException) -> Unit = { showErrorToast(it) }
    ) {
        launchRequest(showLoading, { success1(request()) }, success2, fail)
    }

    /**
     * A flow that emits the result of block once.
     */
    fun <T> toFlow(block: suspend () -> T): Flow<T> = flow {
        emit(block())
    }

    /**
     * Failures of the backend already are ApiExceptions (see BaseBean.data()); any other failure,
     * e.g. no connection, keeps its message with error code -1.
     */
    fun Throwable.toApiException(): ApiException {
        return this as? ApiException ?: ApiException(message, -1L)
    }

    private fun showErrorToast(e: ApiException) {
        val message = e.errorMessage
        if (!message.isNullOrEmpty()) {
            sendLoadUiState(LoadUiState.ShowToast(message))
        }
    }
}
