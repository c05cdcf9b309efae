/*
 * Shows an image center-cropped, and clips it to a circle when the style is CIRCLE. crop applies
 * the same centered-region rule to a file. It decodes with a power-of-two sample that still
 * reaches the output size, then takes the largest centered region with the cropWidth:cropHeight
 * ratio. That region is scaled to outputWidth x outputHeight and saved as PNG for circles or JPEG
 * otherwise.
 */
package com.galrirel.android.imagepickerlibrary.imagepicker.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min

/**
 * 裁剪图片视图：按 style 的形状显示图片的中心区域。
 * 选择器开启裁剪时用 [crop] 把选中的图片按同样的规则裁剪保存。
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    enum class Style {
        RECTANGLE, CIRCLE
    }

    var style: Style = Style.RECTANGLE
        set(value) {
            field = value
            // Redraws so the new shape shows at once.
            invalidate()
        }

    private val clipPath = android.graphics.Path()

    init {
        // Center crop fills the whole view, so the circle clip cuts only image pixels.
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        if (style == Style.CIRCLE) {
            clipPath.reset()
            // The circle is centred and its diameter is the shorter side. For a 200x100 view, the
            // radius is 50 at (100, 50).
            clipPath.addCircle(
                width / 2f, height / 2f, min(width, height) / 2f,
                android.graphics.Path.Direction.CW
            )
            // save and restore limit the clip to this draw.
            canvas.save()
            canvas.clipPath(clipPath)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }

    companion object {

        /**
         * 取 source 中心宽高比为 cropWidth:cropHeight 的区域，缩放到 outputWidth x outputHeight，
         * 写入 outputDir；CIRCLE 保存为圆形透明背景的 PNG，其余为 JPEG。
         *
         * @return 裁剪后的文件，图片无法解码时为 null
         */
        fun crop(
            source: File,
            outputDir: File,
            cropWidth: Int,
            cropHeight: Int,
            outputWidth: Int,
            outputHeight: Int,
            style: Style
        ): File? {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(source.absolutePath, bounds)
            // An undecodable file has no bounds, so crop returns null.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sample = 1
            // Doubles the sample while both halved sides still reach the output size. For
            // 4000x3000 and 800x800, sample 2 gives 2000x1500, while sample 4 would give a height
            // of 750, so the sample stays 2.
            while (bounds.outWidth / (sample * 2) >= outputWidth && bounds.outHeight / (sample * 2) >= outputHeight) {
                sample *= 2
            }
            val bitmap = BitmapFactory.decodeFile(
                source.absolutePath,
                BitmapFactory.Options().apply { inSampleSize = sample }
            ) ?: return null

            // A cropHeight of zero or less counts as 1, so the ratio is never a division by zero.
            val ratio = cropWidth.toFloat() / max(cropHeight, 1)
            val srcWidth: Int
            val srcHeight: Int
            // An image wider than the ratio keeps its full height and loses width; otherwise it
            // keeps its full width and loses height. For 2000x1500 at ratio 1, the region is
            // 1500x1500 starting at left 250, top 0.
            if (bitmap.width.toFloat() / bitmap.height > ratio) {
                srcHeight = bitmap.height
                srcWidth = (bitmap.height * ratio).toInt()
            } else {
                srcWidth = bitmap.width
                srcHeight = (bitmap.width / ratio).toInt()
            }
            val left = (bitmap.width - srcWidth) / 2
            val top = (bitmap.height - srcHeight) / 2

            // Output sizes below 1 count as 1, because createBitmap rejects zero or negative
            // sizes.
            val output = Bitmap.createBitmap(max(outputWidth, 1), max(outputHeight, 1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            val dst = RectF(0f, 0f, output.width.toFloat(), output.height.toFloat())
            // For circles, the oval is drawn first, and SRC_IN then keeps bitmap pixels only
            // inside it, so the corners stay transparent.
            if (style == Style.CIRCLE) {
                canvas.drawOval(dst, paint)
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            }
            canvas.drawBitmap(bitmap, Rect(left, top, left + srcWidth, top + srcHeight), dst, paint)
            bitmap.recycle()

            outputDir.mkdirs()
            val circle = style == Style.CIRCLE
            // The timestamp keeps repeated crops of the same source apart, and the extension
            // matches the format written.
            val file = File(outputDir, "crop_${System.currentTimeMillis()}_${source.nameWithoutExtension}" + if (circle) ".png" else ".jpg")
            FileOutputStream(file).use {
                // Quality 90 affects only JPEG; PNG is lossless and ignores it.
                output.compress(if (circle) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
            }
            output.recycle()
            return file
        }
    }
}
