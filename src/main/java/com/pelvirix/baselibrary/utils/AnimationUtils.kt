/*
 * Moves an ImageView endlessly around an oval by animating a distance along the oval's outline and
 * copying each point on it into the view's translation. The animation stops when the view leaves
 * the window and starts again when it returns.
 */
package com.pelvirix.baselibrary.utils

import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.view.View
import android.widget.ImageView

object AnimationUtils {
    /**
     * One buffer shared by every animation; each update fills it and reads it straight away.
     */
    private val pathPosition = FloatArray(2)

    fun animateAlongOval(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        imageView: ImageView
    ) {
        val path = Path()
        val rectF = RectF(left, top, right, bottom)
        // The points become translations, so the oval is measured from the view's laid-out
        // position, not from the screen.
        path.addOval(rectF, Path.Direction.CW)

        val mPathMeasure = PathMeasure(path, true)
        val animator = ValueAnimator.ofFloat(0f, mPathMeasure.length)
        // One lap takes 5000 ms.
        animator.duration = 5000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener { animation ->
            val distance = animation.animatedValue as Float
            mPathMeasure.getPosTan(distance, pathPosition, null)
            imageView.translationX = pathPosition[0]
            imageView.translationY = pathPosition[1]
        }
        imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!animator.isStarted) animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })
        animator.start()
    }
}
