package com.pelvirix.baselibrary.base

/**
 * Page states a view model sends to its screen besides the UI intents: the loading dialog, the
 * main content, the empty view, a toast and the error view.
 */
sealed class LoadUiState {

    /**
     * Shows (true) or hides (false) the loading dialog.
     */
    data class Loading(val isShow: Boolean) : LoadUiState()

    object ShowMainView : LoadUiState()

    object ShowEmpty : LoadUiState()

    data class ShowToast(val msg: String) : LoadUiState()

    data class Error(val msg: String) : LoadUiState()
}
