package com.pelvirix.baselibrary.view.coil

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

/**
 * An ImageView that loads its picture through Coil's shared image loader.
 */
class CoilImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The request still running for this view. A new load cancels it, so a recycled list row
     * never ends up showing the picture of an earlier binding.
     */
    private var currentRequest: Disposable? = null

    /**
     * Loads a URL or file path.
     *
     * @param url picture address; null or blank shows the placeholder only
     * @param placeholder resource shown while loading and when the load fails, 0 for none
     * @param cornerRadius corner radius in dp, 0 for square corners
     * @param scaleType applied before loading when given
     */
    fun loadImage(
        url: String?,
        placeholder: Int = 0,
        cornerRadius: Float = 0f,
        scaleType: ImageView.ScaleType? = null
    ) {
        if (scaleType != null) {
            this.scaleType = scaleType
        }
        currentRequest?.dispose()
        if (url.isNullOrBlank()) {
            currentRequest = null
            if (placeholder != 0) setImageResource(placeholder) else setImageDrawable(null)
            return
        }
        val builder = ImageRequest.Builder(context)
            .data(url)
            // Hardware bitmaps cannot be drawn into software layers or read back for sharing.
            .allowHardware(false)
            .target(this)
        if (placeholder != 0) {
            builder.placeholder(placeholder).error(placeholder).fallback(placeholder)
        }
        if (cornerRadius > 0f) {
            builder.transformations(RoundedCornersTransformation(dpToPx(cornerRadius)))
        }
        currentRequest = Coil.imageLoader(context).enqueue(builder.build())
    }

    /**
     * Shows a drawable or mipmap resource.
     */
    fun loadImageRes(resId: Int) {
        currentRequest?.dispose()
        currentRequest = null
        setImageResource(resId)
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }
}
