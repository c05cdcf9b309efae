// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written for this project:
// called when a pull-up load-more starts.
package com.scwang.smartrefresh.layout.listener

import com.scwang.smartrefresh.layout.api.RefreshLayout

fun interface OnLoadMoreListener {
    fun onLoadMore(refreshLayout: RefreshLayout)
}
