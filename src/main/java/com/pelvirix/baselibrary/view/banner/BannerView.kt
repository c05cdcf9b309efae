/*
 * Auto-play is one Runnable on a main-looper Handler that posts itself again after each run.
 * startPlay always removes any pending post before it may post again, so repeated calls leave at
 * most one post queued. Whether it posts depends on autoPlay, on window attachment and, once
 * lifecycle events have arrived, on isResumed. The pager's own page callback feeds the indicator
 * and forwards each event to an optional outer callback. An adapter data observer keeps the
 * indicator's page count in step with the adapter.
 */
package com.pelvirix.baselibrary.view.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.pelvirix.baselibrary.view.banner.view.IndicatorView

/**
 * A ViewPager2 banner with an optional dot indicator and auto-play. Auto-play moves one page
 * every interval and wraps from the last page to the first; it pauses while a finger is down
 * and while the owning lifecycle (added as an observer) is paused. The setters return this view
 * so they can be chained.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * init adds the pager as the first child, and setBannerGalleryMZ reaches into the pager's own
     * first child.
     */
    val viewPager: ViewPager2 = ViewPager2(context)
    private var indicator: IndicatorView? = null
    private var outerPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var autoPlay = true
    /**
     * setInterval restarts the wait, so the next page comes a full interval after that call.
     */
    private var interval = 3000L
    /**
     * Only consulted once observed is true.
     */
    private var isResumed = false
    /**
     * Set once the banner is added as a lifecycle observer; until then it plays whenever it is
     * attached, since nobody reports pauses.
     */
    private var observed = false
    private val playHandler = Handler(Looper.getMainLooper())

    /**
     * The task posts itself again at the end even with 0 or 1 pages, so it keeps ticking without
     * moving. Only removeCallbacks in startPlay or stopPlay ends the loop.
     */
    private val playTask = object : Runnable {
        override fun run() {
            val count = viewPager.adapter?.itemCount ?: 0
            if (count > 1) {
                val next = viewPager.currentItem + 1
                // Wrapping back jumps without the long smooth scroll across every page.
                if (next >= count) viewPager.setCurrentItem(0, false) else viewPager.currentItem = next
            }
            // interval is read on each post, so a changed value applies from the next tick.
            playHandler.postDelayed(this, interval)
        }
    }

    /**
     * Only these three events can change the page count. setAdapter registers this observer on
     * each new adapter.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshPageCount()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshPageCount()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshPageCount()
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // This is registered once for the life of the view, so swapping the outer callback later
        // needs no re-registration.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator?.onPageScrolled(position, positionOffset)
                outerPageChangeCallback?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // Offset 0 lands the indicator exactly on the selected page.
                indicator?.onPageScrolled(position, 0f)
                outerPageChangeCallback?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                outerPageChangeCallback?.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Puts the indicator at the bottom centre, replacing any earlier one.
     */
    fun setIndicator(indicatorView: IndicatorView): BannerView {
        // Removing the old indicator first keeps at most one indicator among the children.
        indicator?.let { removeView(it) }
        indicator = indicatorView
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.bottomMargin = dp(8f)
        addView(indicatorView, params)
        // The new indicator gets the current count and position at once, not only after the next
        // adapter change.
        refreshPageCount()
        return this
    }

    fun setAutoPlay(autoPlay: Boolean): BannerView {
        this.autoPlay = autoPlay
        if (autoPlay) startPlay() else stopPlay()
        return this
    }

    /**
     * Time between two pages in ms.
     */
    fun setInterval(interval: Long): BannerView {
        this.interval = interval
        if (autoPlay) startPlay()
        return this
    }

    /**
     * A callback that receives the pager's own events.
     */
    fun setOuterPageChangeListener(callback: ViewPager2.OnPageChangeCallback?): BannerView {
        outerPageChangeCallback = callback
        return this
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?): BannerView {
        // This detaches the observer from the old adapter. An IllegalStateException is ignored so
        // that swapping adapters does not fail.
        viewPager.adapter?.let {
            try {
                it.unregisterAdapterDataObserver(dataObserver)
            } catch (ignored: IllegalStateException) {
            }
        }
        viewPager.adapter = adapter
        adapter?.registerAdapterDataObserver(dataObserver)
        refreshPageCount()
        if (autoPlay) startPlay()
        return this
    }

    fun getAdapter(): RecyclerView.Adapter<*>? = viewPager.adapter

    /**
     * Gallery look: the neighbouring pages show [revealWidth] px at each side, pages are
     * [pageMargin] px apart, and with [scale] the side pages are drawn smaller.
     */
    fun setBannerGalleryMZ(revealWidth: Int, pageMargin: Int, scale: Boolean): BannerView {
        // If the first child is not a RecyclerView, the safe cast leaves the padding unchanged.
        // For example, revealWidth 40 and pageMargin 10 give 50 px padding on each side, and
        // clipToPadding false lets the neighbours draw into it.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView
        recyclerView?.let {
            val padding = revealWidth + pageMargin
            it.setPadding(padding, it.paddingTop, padding, it.paddingBottom)
            it.clipToPadding = false
        }
        // This keeps one page on each side laid out, so the neighbours exist to show in the
        // padding.
        viewPager.offscreenPageLimit = 1
        val transformer = CompositePageTransformer()
        transformer.addTransformer(MarginPageTransformer(pageMargin))
        if (scale) {
            transformer.addTransformer(ScaleInTransformer())
        }
        viewPager.setPageTransformer(transformer)
        return this
    }

    private fun refreshPageCount() {
        // With no adapter, the count is 0.
        indicator?.setPageCount(viewPager.adapter?.itemCount ?: 0)
        indicator?.onPageScrolled(viewPager.currentItem, 0f)
    }

    fun startPlay() {
        playHandler.removeCallbacks(playTask)
        // Before any lifecycle callback, observed is false, so being attached and enabled is
        // enough. After that, the banner also has to be resumed.
        if (autoPlay && isAttachedToWindow && (isResumed || !observed)) {
            playHandler.postDelayed(playTask, interval)
        }
    }

    fun stopPlay() {
        playHandler.removeCallbacks(playTask)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // Playback pauses on down and restarts a full interval after up or cancel. The event
            // is always passed on to super, so swiping still pages.
            MotionEvent.ACTION_DOWN -> stopPlay()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startPlay()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPlay()
    }

    override fun onDetachedFromWindow() {
        stopPlay()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Becoming visible only asks startPlay, which still checks attachment, autoPlay and the
        // lifecycle state.
        if (visibility == View.VISIBLE) startPlay() else stopPlay()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // From here on, playback waits for onResume.
        observed = true
    }

    override fun onResume(owner: LifecycleOwner) {
        observed = true
        isResumed = true
        startPlay()
    }

    override fun onPause(owner: LifecycleOwner) {
        isResumed = false
        stopPlay()
    }

    /**
     * Removing itself as an observer means the owner's lifecycle no longer holds this view.
     * observed stays true.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        stopPlay()
        owner.lifecycle.removeObserver(this)
    }

    /**
     * The pixel value is truncated toward zero by toInt.
     */
    private fun dp(value: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
    }
}
