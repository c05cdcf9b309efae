/*
 * Sets up a RecyclerView as a two-column vertical staggered grid bound to the given adapter, with
 * change animations turned off. A scroll listener asks for item decorations to be laid out again
 * when scrolling stops and item 1 is the first fully visible item in either column.
 */
package com.pelvirix.elife.viewext

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelvirix.baselibrary.adapter.BaseAdapter

fun RecyclerView.setupRecyclerView(baseAdapter: BaseAdapter<*, *>) {
    (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

    //两列瀑布流布局
    val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val intArray = IntArray(2)
            // The array has one slot per span, so its size of 2 matches the two columns; the
            // method fills each slot with that column's first fully visible position.
            layoutManager.findFirstCompletelyVisibleItemPositions(intArray)
            //在index等于1的时候再次通知刷新
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (intArray[0] == 1 || intArray[1] == 1)) {
                recyclerView.invalidateItemDecorations()
            }
        }
    })
    this.isNestedScrollingEnabled = true
    this.layoutManager = layoutManager
    this.adapter = baseAdapter
}
