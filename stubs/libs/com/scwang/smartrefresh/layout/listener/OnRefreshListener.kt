// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written for this project:
// called when a pull-down refresh starts.
package com.scwang.smartrefresh.layout.listener

import com.scwang.smartrefresh.layout.api.RefreshLayout

fun interface OnRefreshListener {
    fun onRefresh(refreshLayout: RefreshLayout)
}
