/*
 * Receives the four Animator lifecycle events (start, end, cancel and repeat), each with the
 * Animator involved.
 */
package com.pelvirix.baselibrary.utils.animatedthememanager

import android.animation.Animator

interface ThemeAnimationListener {
    fun onAnimationStart(animation: Animator)

    fun onAnimationEnd(animation: Animator)

    fun onAnimationCancel(animation: Animator)

    fun onAnimationRepeat(animation: Animator)
}
