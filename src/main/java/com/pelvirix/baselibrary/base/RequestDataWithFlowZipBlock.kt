/*
 * Runs two suspend requests on the IO dispatcher and pairs their results through zipMap. The
 * merged value goes to successCallback in the collecting coroutine, while the view model's loading
 * state is driven around it.
 */
package com.pelvirix.baselibrary.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip

/**
 * 合并多请求的发起  zip
 */
internal suspend fun <T,R,V> BaseViewModel<*>.requestDataWithFlowZipBlock(
    showLoading: Boolean,
    request: suspend () -> T,
    request1: suspend () -> R,
    zipMap: suspend (T, R) -> V,
    failCallback: suspend (ApiException) -> Unit,
    successCallback: (V) -> Unit)
{
    if (showLoading)sendLoadUiState(LoadUiState.Loading(true))
    toFlow {
        request()
    }.zip(
        toFlow {
            request1()
        }
    ) { a, b ->
        zipMap(a,b)
    }
        .flowOn(Dispatchers.IO)
        .catch {
            failCallback(it.toApiException())
        }.onStart {
        }.onCompletion {
            // onCompletion runs after success and also after catch has handled an error, so the
            // loading flag is cleared either way, even when showLoading was false.
            sendLoadUiState(LoadUiState.Loading(false))
        }.collect {
            sendLoadUiState(LoadUiState.ShowMainView)
            successCallback(it)
        }
}
