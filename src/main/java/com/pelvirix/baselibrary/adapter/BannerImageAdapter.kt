/*
 * Feeds a banner carousel where each string is a media location: entries ending in .mp4 play in a
 * GSY video player, and anything else is shown as a still image. Binding switches which of the two
 * views is visible and shows a mute button only for videos. That button flips the global mute flag
 * held by GSYVideoManager, not per-item state, and releaseVideo pauses playback through that same
 * shared manager.
 */
package com.pelvirix.baselibrary.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.databinding.ItemBannerImageAdapterBinding
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager

class BannerImageAdapter(val mContext: Context) :
    BaseAdapter<String, BaseViewHolder<ItemBannerImageAdapterBinding>>(mContext) {

    override fun bindItem(vh: BaseViewHolder<ItemBannerImageAdapterBinding>, position: Int) {
        val ivNeedMute = vh.binding.ivNeedMute
        val standardGsYVideo = vh.binding.standardGsYVideo
        val coilImage = vh.binding.coilImage
        ivNeedMute.applyViewLayout(142, 70, 0, 50, 0, 50)
        // A case-sensitive suffix test on the whole string, so a URL with a query string after
        // .mp4 takes the image branch.
        if (dataList[position].endsWith(".mp4")) {
            standardGsYVideo.showView()
            coilImage.hideView()
            ivNeedMute.showView()
            val titleTextView = standardGsYVideo.titleTextView
            titleTextView.hideView()
            val backButton = standardGsYVideo.backButton
            backButton.hideView()
            val fullscreenButton = standardGsYVideo.fullscreenButton
            fullscreenButton.hideView()
            standardGsYVideo.isReleaseWhenLossAudio = false
            standardGsYVideo.setShowFullAnimation(true)
            standardGsYVideo.setNeedOrientationUtils(false)
            standardGsYVideo.setAutoFullWithSize(true)
            standardGsYVideo.setIsTouchWiget(true)
            standardGsYVideo.setLockLand(true)
            fullscreenButton.setOnClickListener {
                standardGsYVideo.startWindowFullscreen(mContext, false, false)
            }
            // A new ImageView receives a frame Glide extracts from the video (frame takes a time
            // in microseconds) and becomes the player's cover until playback starts.
            val imageView = ImageView(mContext)
            // 取视频帧作为封面
            Glide.with(mContext).setDefaultRequestOptions(RequestOptions().frame(100).centerCrop())
                .load(dataList[position]).into(imageView)
            standardGsYVideo.thumbImageView = imageView
            // The second argument turns on caching while playing; the title is empty because the
            // title view is hidden above.
            standardGsYVideo.setUp(dataList[position], true, "")
        } else {
            standardGsYVideo.hideView()
            coilImage.showView()
            // Images never need the mute control, so it is hidden on recycled holders that last
            // showed a video.
            ivNeedMute.hideView()
            coilImage.loadImage(dataList[position], R.mipmap.product_default, 8f)
        }

        // Reads the current global mute flag and inverts it, swapping the icon to match, so every
        // banner's button controls one shared setting.
        ivNeedMute.setOnClickListener {
            if (GSYVideoManager.instance().isNeedMute()) {
                GSYVideoManager.instance().setNeedMute(false)
                ivNeedMute.setBackgroundResource(R.mipmap.youyin_icon_video)
            } else {
                GSYVideoManager.instance().setNeedMute(true)
                ivNeedMute.setBackgroundResource(R.mipmap.wuyin_icon_video)
            }
        }
    }

    fun releaseVideo() {
        GSYVideoManager.onPause()
    }

    override fun createItemViewHolder(
        parent: ViewGroup?, viewType: Int
    ) = BaseViewHolder(
        ItemBannerImageAdapterBinding.inflate(inflater, parent, false)
    )
}
