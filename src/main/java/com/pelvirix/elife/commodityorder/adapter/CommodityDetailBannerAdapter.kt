/*
 * Binds banner slides for a detail page. Each item is either an image URL or, when it contains
 * .mp4, a comma-separated cover URL and video URL. Video slides show a video player with a cover
 * and a mute toggle, and image slides show a rounded CoilImageView. bindItem resets the visibility
 * of all three views on every bind because holders are reused across both slide kinds. Mute state
 * lives in the GSYVideoManager singleton, shared by all players, and releaseAllVideos releases
 * every player it manages.
 */
package com.pelvirix.elife.commodityorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.databinding.ItemBannerImageAdapterBinding
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.view.coil.CoilImageView
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutC
import com.shuyu.gsyvideoplayer.GSYVideoManager

class CommodityDetailBannerAdapter(
    mContext: Context
) : BaseAdapter<String, BaseViewHolder<ItemBannerImageAdapterBinding>>(mContext) {

    val context = mContext

    override fun bindItem(vh: BaseViewHolder<ItemBannerImageAdapterBinding>, position: Int) {
        val binding = vh.binding
        binding.ivNeedMute.applyViewLayoutC(142, 70, topMargin = 50, bottomMargin = 50)
        // The check matches .mp4 anywhere in the string. Such items must contain a comma, because
        // element 1 of the split is read as the video URL and a string with no comma has no
        // element 1.
        if (items[position].contains(".mp4")) {
            binding.standardGsYVideo.showView()
            binding.coilImage.hideView()
            binding.ivNeedMute.showView()

            // 隐藏标题、返回和全屏按钮
            binding.standardGsYVideo.titleTextView.hideView()
            binding.standardGsYVideo.backButton.hideView()
            binding.standardGsYVideo.fullscreenButton.hideView()

            // 详细配置
            binding.standardGsYVideo.setReleaseWhenLossAudio(false)
            binding.standardGsYVideo.setShowFullAnimation(true)
            binding.standardGsYVideo.setNeedOrientationUtils(false)
            // 是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
            binding.standardGsYVideo.setAutoFullWithSize(true)
            // 播放器是否可以滑动调节进度，声音，亮度
            binding.standardGsYVideo.setIsTouchWiget(true)
            // 是否需要锁屏
            binding.standardGsYVideo.setLockLand(true)
            // 默认静音
            GSYVideoManager.instance().setNeedMute(true)
            // Each video bind forces the shared mute flag on, so this icon matches the state just
            // set. Rebinding any video slide mutes playback again for all players.
            binding.ivNeedMute.setBackgroundResource(R.mipmap.wuyin_icon_video)
            // 全屏按钮点击进入全屏
            binding.standardGsYVideo.fullscreenButton
                .setOnClickListener {
                    // Fullscreen opens with the adapter's context, and the two false arguments
                    // leave the action bar and status bar unhidden.
                    binding.standardGsYVideo.startWindowFullscreen(context, false, false)
                }

            // 封面
            val imageView = CoilImageView(context)
            imageView.loadImage(
                items[position].split(",")[0],
                R.mipmap.product_default
            )
            // setUp then points the player at the part after the comma, with caching during
            // playback enabled and an empty title.
            binding.standardGsYVideo.setThumbImageView(imageView)
            // 视频 url
            binding.standardGsYVideo.setUp(items[position].split(",")[1], true, "")
        } else {
            // Image slides hide the player and the mute icon, which a reused holder may still be
            // showing from a video slide.
            binding.standardGsYVideo.hideView()
            binding.coilImage.showView()
            binding.ivNeedMute.hideView()
            binding.coilImage.loadImage(
                items[position],
                placeholder = R.mipmap.product_default,
                cornerRadius = 8f
            )
        }
        // The toggle reads and flips the shared mute flag rather than per-holder state, so it acts
        // on whatever any player last set. A tap while muted unmutes and shows the sound-on icon.
        binding.ivNeedMute.setOnClickListener {
            if (GSYVideoManager.instance().isNeedMute) {
                GSYVideoManager.instance().setNeedMute(false)
                binding.ivNeedMute.setBackgroundResource(R.mipmap.youyin_icon_video)
            } else {
                GSYVideoManager.instance().setNeedMute(true)
                binding.ivNeedMute.setBackgroundResource(R.mipmap.wuyin_icon_video)
            }
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemBannerImageAdapterBinding> {
        @Suppress("UNCHECKED_CAST")
        val binding = ItemBannerImageAdapterBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(
            null,
            inflater,
            parent,
            false
        ) as ItemBannerImageAdapterBinding
        return BaseViewHolder(binding)
    }

    /**
     * 释放所有视频
     */
    fun releaseAllVideos() {
        // The static release covers every player GSYVideoManager manages, not only the slides
        // bound by this adapter.
        GSYVideoManager.releaseAllVideos()
    }
}
