package com.pelvirix.baselibrary.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.pelvirix.baselibrary.bean.Coordinate
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.ThemeManager
import kotlin.math.hypot
import kotlin.math.max

/**
 * Activity side of the animated theme switch. On create it hands its start theme to ThemeManager
 * and follows the shared theme LiveData, so onAppThemeChanged runs once the activity is started
 * and again on every switch. A switch is animated as a circle growing from (or, reversed,
 * shrinking to) the given coordinate, over snapshots of the content root.
 */
abstract class ThemeActivity : AppCompatActivity() {

    companion object {
        /**
         * Id of the content root that ThemeManager measures view offsets against.
         */
        @JvmStatic
        val rootViewId: Int = android.R.id.content
    }

    /**
     * True from the request of a switch until its animation ends.
     */
    private var themeAnimating = false

    /**
     * Theme this activity starts with; ThemeManager keeps an existing theme if it has one.
     */
    abstract fun getInitialTheme(): AppTheme

    /**
     * Applies the theme to this activity's views.
     */
    abstract fun onAppThemeChanged(appTheme: AppTheme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeManager.instance.init(this, getInitialTheme())
        // Delivered from onStart on, so the views exist when the callback runs.
        ThemeManager.instance.getLiveData().observe(this) { theme ->
            theme?.let { onAppThemeChanged(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The activity in front runs the animation of the next switch.
        ThemeManager.instance.setActivity(this)
    }

    fun isThemeAnimating(): Boolean {
        return themeAnimating
    }

    /**
     * Called by ThemeManager before it publishes newTheme. The content still shows the old theme
     * here: it is covered by a snapshot, and one frame later, when the new theme has been applied,
     * a snapshot of the new look is revealed from sourceCoordinate over it (with isReverse the old
     * look shrinks into sourceCoordinate instead). Without a laid-out content root the new theme
     * is simply applied.
     */
    fun animateThemeChange(
        newTheme: AppTheme,
        sourceCoordinate: Coordinate,
        duration: Long,
        isReverse: Boolean
    ) {
        val root = findViewById<FrameLayout>(rootViewId) ?: return
        if (root.width <= 0 || root.height <= 0) return
        val oldCover = createCover(root)
        root.addView(oldCover)
        val radius = maxRadius(root, sourceCoordinate)
        if (isReverse) {
            root.post {
                val animator = ViewAnimationUtils.createCircularReveal(
                    oldCover, sourceCoordinate.x, sourceCoordinate.y, radius, 0f
                )
                startThemeAnimator(animator, duration, root, oldCover, null)
            }
        } else {
            // Ready for the new snapshot only after the theme callback has redrawn the views.
            root.post {
                oldCover.visibility = View.INVISIBLE
                val newCover = createCover(root)
                oldCover.visibility = View.VISIBLE
                root.addView(newCover)
                val animator = ViewAnimationUtils.createCircularReveal(
                    newCover, sourceCoordinate.x, sourceCoordinate.y, 0f, radius
                )
                startThemeAnimator(animator, duration, root, oldCover, newCover)
            }
        }
        // Marked busy at once, so a second switch requested before the posted step is dropped.
        themeAnimating = true
    }

    private fun startThemeAnimator(
        animator: Animator,
        duration: Long,
        root: ViewGroup,
        oldCover: View,
        newCover: View?
    ) {
        animator.duration = duration
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                root.removeView(oldCover)
                newCover?.let { root.removeView(it) }
                themeAnimating = false
            }
        })
        animator.start()
    }

    /**
     * An ImageView holding what the content root shows right now, laid over all of it.
     */
    private fun createCover(root: ViewGroup): ImageView {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val cover = ImageView(this)
        cover.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        cover.scaleType = ImageView.ScaleType.FIT_XY
        cover.setImageBitmap(bitmap)
        // Swallows touches while the switch runs.
        cover.isClickable = true
        return cover
    }

    /**
     * Distance from the coordinate to the farthest corner of the root.
     */
    private fun maxRadius(root: View, coordinate: Coordinate): Float {
        val dx = max(coordinate.x, root.width - coordinate.x).toDouble()
        val dy = max(coordinate.y, root.height - coordinate.y).toDouble()
        return hypot(dx, dy).toFloat()
    }
}
