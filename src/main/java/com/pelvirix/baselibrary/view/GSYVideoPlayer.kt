package com.pelvirix.baselibrary.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The app's video player: a StandardGSYVideoPlayer that follows the lifecycle it is added to as
 * an observer. It pauses when the screen pauses, and the shared player state is released when
 * the screen is destroyed.
 */
class GSYVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StandardGSYVideoPlayer(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        onVideoPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        GSYVideoManager.releaseAllVideos()
        owner.lifecycle.removeObserver(this)
    }
}
