// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written for this project: the
// refresh-layout interface handed to the refresh and load-more listeners.
package com.scwang.smartrefresh.layout.api

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

interface RefreshLayout {
    fun setOnRefreshListener(listener: OnRefreshListener): RefreshLayout

    fun setOnLoadMoreListener(listener: OnLoadMoreListener): RefreshLayout

    fun setEnableRefresh(enabled: Boolean): RefreshLayout

    fun setEnableLoadMore(enabled: Boolean): RefreshLayout

    fun setEnableOverScrollBounce(enabled: Boolean): RefreshLayout

    fun setEnableLoadMoreWhenContentNotFull(enabled: Boolean): RefreshLayout

    // Ends the refresh after delayed milliseconds
    fun finishRefresh(delayed: Int): RefreshLayout

    fun finishRefresh(): RefreshLayout

    fun finishLoadMore(delayed: Int): RefreshLayout

    fun finishLoadMore(): RefreshLayout

    // Shows the header and starts a refresh as if the user had pulled
    fun autoRefresh(): Boolean
}
