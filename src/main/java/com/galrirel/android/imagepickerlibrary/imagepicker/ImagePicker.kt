/*
 * Lets the user pick images through the system content picker, with an optional camera choice, or
 * only take a photo, and returns them as ImageItems with local file paths. open copies the current
 * settings into a Request and clears the launcher and listener on the shared singleton. It then
 * builds the intent and launches it through StartActivityLauncher. The result callback runs
 * collectImages, which gathers the returned URIs, copies content images into cacheDir/imagepicker,
 * falls back to the camera file, and optionally crops each item. setLauncher must be called again
 * before every open.
 */
package com.galrirel.android.imagepickerlibrary.imagepicker

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.galrirel.android.imagepickerlibrary.imagepicker.bean.ImageItem
import com.galrirel.android.imagepickerlibrary.imagepicker.view.CropImageView
import java.io.File
import java.io.FileOutputStream

/**
 * 图片选择：通过 StartActivityLauncher 打开系统的图片选择（ACTION_GET_CONTENT，可附带拍照），
 * 或只拍照（ACTION_IMAGE_CAPTURE）。选中的 content:// 图片复制到 cacheDir/imagepicker，
 * 以本地路径的 ImageItem 交给 OnSelectedListener；取消或没有选中图片时不回调。
 * 设置项在每次 open 时读取，getInstance 返回同一个对象，所以每次打开前都应设置完整。
 */
class ImagePicker private constructor() {

    interface OnSelectedListener {
        fun onSelectedListener(images: List<ImageItem>?)
    }

    /**
     * open sets this back to null, so every opening needs a fresh setLauncher call.
     */
    private var launcher: StartActivityLauncher? = null
    private var multiMode = true            // 多选
    private var showCamera = true           // 选择时可以拍照
    /**
     * Read only in multi mode, and values below 1 count as 1.
     */
    private var limit = 9                   // 最多选择的张数
    /**
     * Applied only when a single image can result, that is with multiMode off or limit exactly 1.
     */
    private var crop = false                // 选中后裁剪（单选时）
    private var justTakePictures = false    // 只拍照，不打开图库
    private var cropWidth = 800
    private var cropHeight = 800
    private var outputWidth = 800
    private var outputHeight = 800
    private var style = CropImageView.Style.RECTANGLE
    /**
     * Cleared by open after being copied into the Request, so it must be set again before each
     * open to receive a callback.
     */
    private var onSelectedListener: OnSelectedListener? = null

    fun setLauncher(launcher: StartActivityLauncher): ImagePicker = apply { this.launcher = launcher }

    fun setMultiMode(multiMode: Boolean): ImagePicker = apply { this.multiMode = multiMode }

    fun setShowCamera(showCamera: Boolean): ImagePicker = apply { this.showCamera = showCamera }

    fun setLimit(limit: Int): ImagePicker = apply { this.limit = limit }

    fun setCrop(crop: Boolean): ImagePicker = apply { this.crop = crop }

    fun setJustTakePictures(justTakePictures: Boolean): ImagePicker =
        apply { this.justTakePictures = justTakePictures }

    fun setCropWidth(cropWidth: Int): ImagePicker = apply { this.cropWidth = cropWidth }

    fun setCropHeight(cropHeight: Int): ImagePicker = apply { this.cropHeight = cropHeight }

    fun setOutputWidth(outputWidth: Int): ImagePicker = apply { this.outputWidth = outputWidth }

    fun setOutputHeight(outputHeight: Int): ImagePicker = apply { this.outputHeight = outputHeight }

    fun setStyle(style: CropImageView.Style): ImagePicker = apply { this.style = style }

    fun setOnSelectedListener(listener: OnSelectedListener): ImagePicker =
        apply { this.onSelectedListener = listener }

    fun open() {
        val launcher = launcher ?: throw IllegalStateException("ImagePicker: setLauncher before open")
        val context = launcher.context
        // 每次打开时的设置随本次请求保存，回调期间再次设置不影响本次结果
        val request = Request(
            listener = onSelectedListener,
            maxCount = if (multiMode) limit.coerceAtLeast(1) else 1,
            crop = crop && (!multiMode || limit == 1),
            cropWidth = cropWidth,
            cropHeight = cropHeight,
            outputWidth = outputWidth,
            outputHeight = outputHeight,
            style = style
        )
        this.launcher = null
        onSelectedListener = null
        // A single camera file serves both the chooser's camera option and capture-only mode. The
        // camera writes into it through EXTRA_OUTPUT.
        val cameraFile = if (showCamera || justTakePictures) newCameraFile(context) else null
        val captureIntent = cameraFile?.let { createCaptureIntent(context, it) }

        // Capture-only mode needs a working capture intent. Without the FileProvider, the gallery
        // picker opens instead.
        val intent: Intent = if (justTakePictures && captureIntent != null) {
            captureIntent
        } else {
            val pick = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
                // Multiple selection is only requested here; collectImages still cuts the result
                // to maxCount.
                if (request.maxCount > 1) putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            if (captureIntent != null) {
                // The chooser offers the camera intent as an extra option beside the gallery
                // picker.
                Intent.createChooser(pick, null).apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent))
                }
            } else {
                pick
            }
        }

        // The callback captures context, cameraFile and request, so the result belongs to this
        // opening even if the singleton is reconfigured meanwhile.
        launcher.launch(intent) { resultCode, data ->
            if (resultCode != Activity.RESULT_OK) {
                // A cancelled or failed result removes the unused camera file and never calls the
                // listener.
                cameraFile?.delete()
                return@launch
            }
            val images = collectImages(context, data, cameraFile, request)
            // An empty result gives no callback. This happens, for example, when every copy fails
            // or the camera file is empty.
            if (images.isNotEmpty()) {
                request.listener?.onSelectedListener(images)
            }
        }
    }

    /**
     * Settings of one opening, fixed at open time.
     */
    private class Request(
        val listener: OnSelectedListener?,
        val maxCount: Int,
        val crop: Boolean,
        val cropWidth: Int,
        val cropHeight: Int,
        val outputWidth: Int,
        val outputHeight: Int,
        val style: CropImageView.Style
    )

    private fun collectImages(context: Context, data: Intent?, cameraFile: File?, request: Request): List<ImageItem> {
        val uris = ArrayList<Uri>()
        /**
         * Several selections arrive in clipData and a single one in data.data.
         */
        val clipData: ClipData? = data?.clipData
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                clipData.getItemAt(i).uri?.let { uris.add(it) }
            }
        } else {
            data?.data?.let { uris.add(it) }
        }

        val items = ArrayList<ImageItem>()
        /**
         * No URI means the camera was used. The photo is taken from cameraFile only if the file
         * exists and is not empty.
         */
        if (uris.isEmpty()) {
            // 拍照：照片直接写入 cameraFile
            if (cameraFile != null && cameraFile.exists() && cameraFile.length() > 0) {
                items.add(ImageItem(cameraFile.absolutePath, cameraFile.name, "image/jpeg", cameraFile.length()))
            }
        } else {
            // Selections beyond maxCount are dropped. Images that fail to copy are skipped, so
            // there can be fewer items than URIs.
            for (uri in uris.take(request.maxCount)) {
                toLocalImage(context, uri)?.let { items.add(it) }
            }
            // When gallery images came back, the prepared camera file is unused and is removed.
            cameraFile?.delete()
        }

        if (request.crop) {
            val cropDir = File(context.cacheDir, DIR_NAME)
            return items.map { item ->
                val cropped = CropImageView.crop(
                    File(item.path), cropDir,
                    request.cropWidth, request.cropHeight,
                    request.outputWidth, request.outputHeight,
                    request.style
                )
                // If a crop fails because the image cannot be decoded, the uncropped item is kept.
                // The MIME type matches what CropImageView.crop writes for each style.
                if (cropped == null) item else ImageItem(
                    cropped.absolutePath,
                    cropped.name,
                    if (request.style == CropImageView.Style.CIRCLE) "image/png" else "image/jpeg",
                    cropped.length()
                )
            }
        }
        return items
    }

    /**
     * file:// 直接取路径；content:// 复制到缓存目录
     */
    private fun toLocalImage(context: Context, uri: Uri): ImageItem? {
        if (uri.scheme == "file") {
            val file = File(uri.path ?: return null)
            if (!file.exists()) return null
            return ImageItem(file.absolutePath, file.name, mimeTypeOf(file.name), file.length())
        }
        val resolver = context.contentResolver
        var displayName: String? = null
        try {
            // The display name only becomes the item name and a fallback source for the extension,
            // so query failures are ignored.
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0) displayName = cursor.getString(index)
                }
            }
        } catch (e: Exception) {
            // 名称只用于生成文件名
        }
        val mimeType = resolver.getType(uri)
        // The extension comes from the MIME type first, then from the display name's suffix, and
        // finally defaults to jpg. For example, image/png gives png.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType ?: "")
            ?: displayName?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
            ?: "jpg"
        val dir = File(context.cacheDir, DIR_NAME).apply { mkdirs() }
        // The counter keeps names distinct when several images are copied within the same
        // millisecond.
        val target = File(dir, "IMG_${System.currentTimeMillis()}_${copyIndex++}.$extension")
        return try {
            // A null stream gives null before any file is written. A failed copy deletes the
            // partly written target.
            val input = resolver.openInputStream(uri) ?: return null
            input.use { stream -> FileOutputStream(target).use { stream.copyTo(it) } }
            ImageItem(target.absolutePath, displayName ?: target.name, mimeType ?: mimeTypeOf(target.name), target.length())
        } catch (e: Exception) {
            target.delete()
            null
        }
    }

    /**
     * Looks up the MIME type of the lowercased extension. The result is null for names without an
     * extension or with an unknown one.
     */
    private fun mimeTypeOf(name: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())

    private fun newCameraFile(context: Context): File {
        val dir = File(context.cacheDir, DIR_NAME).apply { mkdirs() }
        return File(dir, "CAMERA_${System.currentTimeMillis()}.jpg")
    }

    /**
     * 照片经 FileProvider（${packageName}.fileprovider）交给相机；没有该 provider 时不提供拍照
     */
    private fun createCaptureIntent(context: Context, file: File): Intent? {
        return try {
            // getUriForFile throws when no provider with the authority packageName.fileprovider
            // covers the file. The resulting null removes the camera option.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
                // These grants let the camera app write the photo through the content URI.
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val DIR_NAME = "imagepicker"

        /**
         * Counter appended to copied file names. It grows with every copy and is never reset.
         */
        private var copyIndex = 0

        @Volatile
        private var instance: ImagePicker? = null

        @JvmStatic
        fun getInstance(): ImagePicker {
            // The volatile field is read first without the lock. The second check inside the lock
            // ensures only one instance is ever created.
            return instance ?: synchronized(ImagePicker::class.java) {
                instance ?: ImagePicker().also { instance = it }
            }
        }
    }
}
