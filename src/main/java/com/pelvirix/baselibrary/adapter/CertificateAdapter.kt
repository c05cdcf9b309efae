/*
 * Shows uploaded certificate files followed by an add tile: each string is either an .mp4 video
 * shown in a GSY player with a frame thumbnail, or an image loaded into the certificate view.
 * getItemCount appends the add slot only while there are fewer than six items, and bindItem
 * recognizes that slot by its position lying past the end of dataList. Delete taps are forwarded
 * with the row position to a listener registered through setOnItemDeleteClickListener, and
 * applyTheme stores a theme and rebinds every row.
 */
package com.pelvirix.baselibrary.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaMetadataRetriever
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.databinding.ItemCertificateBinding
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.view.coil.CoilImageView
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout

class CertificateAdapter(val mContext: Context) :
    BaseAdapter<String, BaseViewHolder<ItemCertificateBinding>>(mContext) {

    interface OnItemDeleteClickListener {
        fun onItemDelete(position: Int)
    }

    var deleteListener: OnItemDeleteClickListener? = null
        private set
    private var theme: MyAppTheme? = null

    fun applyTheme(appTheme: MyAppTheme) {
        theme = appTheme
        // Rebinds each row, and every bind ends by calling refreshTheme.
        notifyDataSetChanged()
    }

    fun refreshTheme() {
        theme?.let { theme ->
            binding?.let { binding ->


            }

        }
    }

    override fun getItemCount(): Int {
        // Example: 5 items give 6 rows, the last being the add tile; 6 items give 6 rows and no
        // add tile; 8 items give 8 rows.
        return if (dataList.size + 1 > 6) dataList.size
        else (dataList.size + 1)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemCertificateBinding>, position: Int) {
        // Reads the base class field that onBindViewHolder set from this holder just before
        // calling bindItem.
        val binding = binding as ItemCertificateBinding

        val ivCertificate = binding.addCertificate
        ivCertificate.applyViewLayout(300, 300)
        val standardGsYVideo = binding.standardGsYVideo
        standardGsYVideo.applyViewLayout(300, 300)
        val ivDeleteIcon = binding.ivDeleteIcon
        ivDeleteIcon.applyViewLayout(60, 60)
        // Positions below dataList.size are real files; the one extra position, when present, is
        // the add tile.
        if (position < dataList.size) {
            if (dataList[position].endsWith(".mp4")) {
                standardGsYVideo.showView()
                ivDeleteIcon.showView()
                ivCertificate.showView()
                val imageView: AppCompatImageView = CoilImageView(mContext)
                // The frame is decoded synchronously during the bind; finally releases the
                // retriever even if setDataSource throws, and that exception then leaves bindItem.
                val mediaMetadataRetriever = MediaMetadataRetriever()
                val bitmap = try {
                    mediaMetadataRetriever.setDataSource(dataList[position])
                    mediaMetadataRetriever.getFrameAtTime()
                } finally {
                    mediaMetadataRetriever.release()
                }
                imageView.setImageBitmap(bitmap)
                standardGsYVideo.thumbImageView = imageView
                standardGsYVideo.setUp(dataList[position], true, "")
                val backButton = standardGsYVideo.backButton
                backButton.hideView()
                val fullscreenButton = standardGsYVideo.fullscreenButton
                fullscreenButton.hideView()
            } else {
                ivCertificate.showView()
                ivDeleteIcon.showView()
                standardGsYVideo.hideView()
                // Remote URLs get a placeholder while loading; other strings load without one.
                if (dataList[position].startsWith("http")) {
                    ivCertificate.loadImage(
                        dataList[position],
                        R.mipmap.product_default
                    )
                } else ivCertificate.loadImage(dataList[position])
            }
        } else {
            ivCertificate.showView()
            standardGsYVideo.hideView()
            ivDeleteIcon.hideView()
            // The add tile loads its icon resource straight through Coil's image loader, with no
            // placeholder handling.
            Coil.imageLoader(ivCertificate.context).enqueue(
                ImageRequest.Builder(ivCertificate.context)
                    .data(R.mipmap.icon_add_cer)
                    .target(ivCertificate)
                    .build()
            )
        }
        // The lambda captures this bind's position, so a delete tap reports the row the holder was
        // last bound to.
        ivDeleteIcon.setOnClickListener {
            deleteListener?.onItemDelete(position)

        }
        refreshTheme()
    }

    override fun createItemViewHolder(
        parent: ViewGroup?, viewType: Int
    ) = BaseViewHolder(
        ItemCertificateBinding.inflate(inflater, parent, false)
    )

    /**
     * Passing null removes the listener, after which delete taps do nothing.
     */
    fun setOnItemDeleteClickListener(listener: OnItemDeleteClickListener?) {
        this.deleteListener = listener
    }

}
