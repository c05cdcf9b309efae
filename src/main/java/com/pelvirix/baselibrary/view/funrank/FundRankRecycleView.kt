package com.pelvirix.baselibrary.view.funrank

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.R

/**
 * List of a ranking table: each row (a [FundRankLinearLayout]) has a fixed title at the left
 * and a part with id right_scroll that scrolls sideways. All rows scroll together with the
 * table header, which wraps its columns in a [RankHorizontalScrollView].
 */
class FundRankRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The header's scroll view. Whatever it scrolls to, every row's right_scroll part of the
     * linked list scrolls to as well; rows dragged sideways scroll it in turn.
     */
    @SuppressLint("ViewConstructor")
    class RankHorizontalScrollView(recycler: RecyclerView, context: Context) :
        HorizontalScrollView(context) {

        private var recyclerView: RecyclerView? = null

        private val attachListener = object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Rows scrolled into the list take the current offset at once.
                view.findViewById<View>(R.id.right_scroll)?.scrollTo(scrollX, 0)
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        }

        init {
            isHorizontalScrollBarEnabled = false
            overScrollMode = OVER_SCROLL_NEVER
            setRecycleView(recycler)
        }

        /**
         * Links this header to [recycler], unlinking the list it followed before.
         */
        fun setRecycleView(recycler: RecyclerView) {
            if (recyclerView === recycler) return
            recyclerView?.let {
                it.removeOnChildAttachStateChangeListener(attachListener)
                if (it.getTag(R.id.right_scroll) === this) it.setTag(R.id.right_scroll, null)
            }
            recyclerView = recycler
            recycler.addOnChildAttachStateChangeListener(attachListener)
            recycler.setTag(R.id.right_scroll, this)
            syncRows()
        }

        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            super.onScrollChanged(l, t, oldl, oldt)
            syncRows()
        }

        private fun syncRows() {
            val recycler = recyclerView ?: return
            for (i in 0 until recycler.childCount) {
                recycler.getChildAt(i).findViewById<View>(R.id.right_scroll)?.scrollTo(scrollX, 0)
            }
        }
    }
}
