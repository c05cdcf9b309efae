/*
 * Builds WeChat Open SDK share requests for text, images, mini programs and webpages, and sends
 * each one through an API object created per call from the app ID string resource. Every share
 * method first checks that WeChat is installed, and if it is not, shows a toast and returns. Image
 * and mini-program shares compress their thumbnail on a new thread through compressBitmapAsync.
 * The bytes come back on the main thread through mainHandler, and only then is sendReq called, so
 * those sends happen after the share method has returned. getImageBitmapByUrl loads a thumbnail
 * with Coil, falling back to a bundled image, and then hands it to the mini-program share.
 */
package com.pelvirix.baselibrary.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File

object WxShareUtils {

    // 压缩成byte数组变成 圖片压缩质量(0-100)
    fun compressToJpegBytes(bm: Bitmap, quality: Int): ByteArray? {
        // Writes the whole bitmap once at the given quality with no size limit, so the returned
        // array is never null even though the return type allows it.
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        return baos.toByteArray()
    }


    //生成一个唯一标识，用于区分每次分享请求。
    fun createTransactionId(type: String?) =
        type?.let { "$type${System.currentTimeMillis()}" } ?: "${System.currentTimeMillis()}"

    /**
     * Lowers JPEG quality from 100 in steps of 5 until the output fits maxSize. For example, if
     * quality 100 gives 300 KB against a 128 KB cap, it tries 95, then 90, and so on. The bytes
     * reach the listener on the main thread.
     */
    fun compressBitmapAsync(bitmap: Bitmap, maxSize: Long, listener: CompressListener) {
        val thread = Thread {
            val baos = ByteArrayOutputStream()
            var quality = 100
            // 先压缩质量
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            // The first pass at quality 100 is kept as is when it already fits, and the loop body
            // never runs.
            while (baos.toByteArray().size > maxSize) {
                baos.reset()
                // The floor of 5 and the check after compressing mean quality 5 is tried once and
                // then the loop stops. The result can therefore still be larger than maxSize.
                quality = (quality - 5).coerceAtLeast(5)
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                if (quality == 5) break
            }
            val bytes = baos.toByteArray()
            postCompressedBytes(bytes, listener)
        }
        thread.start()
    }

    /**
     * Tied to the main looper so every listener callback runs on the main thread, whichever worker
     * thread did the compression.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 切换主线程 执行回调
     */
    private fun postCompressedBytes(bs: ByteArray, listener: CompressListener) {
        mainHandler.post {
            listener.onCompressed(bs)
        }
    }

    interface CompressListener {
        fun onCompressed(bytes: ByteArray)
    }

    /**
     *    获取小程序缩略图文件
     */
    suspend fun getImageBitmapByUrl(
        mContext: Context,
        path: String,
        title: String,
        des: String,
        imageUrl: String,
        dismissLoadingDialog: () -> Unit,
    ) {
        DebugLog.logChunked("分享连接为: $path")

        // Hardware bitmaps are turned off so the decoded drawable is backed by a software bitmap,
        // whose pixels can be read when the thumbnail is compressed.
        val request = ImageRequest.Builder(mContext)
            .data(imageUrl)
            .allowHardware(false)
            .build()
        // execute suspends, so waiting for the image does not block the main thread.
        withContext(Dispatchers.Main) {
            val loader = Coil.imageLoader(mContext)
            val result = loader.execute(request)
            // The default product image is used in two cases: the load did not succeed, or the
            // drawable is not a BitmapDrawable.
            val bitmap = (result as? SuccessResult)?.drawable?.let { drawable ->
                (drawable as? BitmapDrawable)?.bitmap ?: loadBitmapFromResource(mContext, R.mipmap.product_default)
            } ?: loadBitmapFromResource(mContext, R.mipmap.product_default)

            // The loading dialog is dismissed before sharing starts, whether the remote image
            // loaded or not.
            dismissLoadingDialog()
            shareWeChatMiniProgram(mContext, path, title, des, bitmap)
        }
    }


    /**
     * 分享文字
     * 0：微信好友,
     * 1：微信朋友圈,
     * 2：微信收藏
     */
    fun shareText(mContext: Context, type: Int, content: String) {
        val iwxapi = WXAPIFactory.createWXAPI(mContext, mContext.resources.getString(R.string.wxChatAPPID))
        if (!iwxapi.isWXAppInstalled) {
            ToastUtils.showToast(mContext, "您还没有安装微信")
            return
        }
        val textObject = WXTextObject()
        textObject.text = content
        val msg = WXMediaMessage()
        msg.mediaObject = textObject
        msg.description = content

        val req = SendMessageToWX.Req()
        req.message = msg
        req.transaction = createTransactionId("text")
        // Any type other than 0 or 1, for example 5, goes to favorites.
        req.scene = when (type) {
            0 -> SendMessageToWX.Req.WXSceneSession
            1 -> SendMessageToWX.Req.WXSceneTimeline
            else -> SendMessageToWX.Req.WXSceneFavorite
        }
        iwxapi.sendReq(req)
    }

    /**
     * 分享图片
     * 0：微信好友,
     * 1：微信朋友圈,
     * 2：微信收藏
     */
    fun shareImage(mContext: Context, bitmap: Bitmap?, type: Int) {
        val iwxapi = WXAPIFactory.createWXAPI(mContext, mContext.resources.getString(R.string.wxChatAPPID))
        if (!iwxapi.isWXAppInstalled) {
            ToastUtils.showToast(mContext, "您还没有安装微信")
            return
        }
        // A null bitmap ends the call silently, after the install check and with no toast.
        if (bitmap == null) return
        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        // 缩略图，按128KB上限压缩成JPEG
        compressBitmapAsync(bitmap!!, 128 * 1024, listener = object : CompressListener {
            override fun onCompressed(bytes: ByteArray) {
                // Runs on the main thread once compression is done. msg and iwxapi are captured
                // from the enclosing call and filled in only now.
                msg.thumbData = bytes
                val req = SendMessageToWX.Req()
                req.transaction = createTransactionId("img")
                req.message = msg
                req.scene = when (type) {
                    0 -> SendMessageToWX.Req.WXSceneSession
                    1 -> SendMessageToWX.Req.WXSceneTimeline
                    else -> SendMessageToWX.Req.WXSceneFavorite
                }
                iwxapi.sendReq(req)
            }
        })
    }


    /**
     *  分享小程序
     */
    fun shareWeChatMiniProgram(mContext: Context, path: String, title: String, des: String, bitmap: Bitmap) {
        val iwxapi = WXAPIFactory.createWXAPI(mContext, mContext.resources.getString(R.string.wxChatAPPID))
        if (!iwxapi.isWXAppInstalled) {
            ToastUtils.showToast(mContext, "您还没有安装微信")
            return
        }
        val miniProgramObj = WXMiniProgramObject()
        // 网页链接
        miniProgramObj.webpageUrl = "http://www.qq.com"
        // 0:正式版 1:测试版 2:体验版
        miniProgramObj.miniprogramType = 2
        // 要打开的小程序原始ID
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
        // 要打开的小程序路径
        miniProgramObj.path = path
        // 新建一个WXMediaMessage对象
        val msg = WXMediaMessage(miniProgramObj)
        // 设置标题
        msg.title = title
        // 设置描述
        msg.description = des
        // 设置缩略图jpg/jpeg/png格式图片一定不能超过128KB
        compressBitmapAsync(bitmap, 128 * 1024, listener = object : CompressListener {
            override fun onCompressed(bytes: ByteArray) {
                msg.thumbData = bytes
                val req = SendMessageToWX.Req()
                req.transaction = createTransactionId("miniProgram")
                req.message = msg
                // Mini-program shares always go to a chat session, because this method takes no
                // type argument.
                req.scene = SendMessageToWX.Req.WXSceneSession
                iwxapi.sendReq(req)
            }
        })
    }


    /**
     * Unlike the image and mini-program shares, the thumbnail here is built synchronously, so the
     * request is sent before this method returns.
     */
    fun shareWebpage(mContext: Context, webUrl: String, title: String, content: String, bitmap: Bitmap, type: Int) {
        val iwxapi = WXAPIFactory.createWXAPI(mContext, mContext.resources.getString(R.string.wxChatAPPID))
        if (!iwxapi.isWXAppInstalled) {
            ToastUtils.showToast(mContext, "您还没有安装微信")
            return
        }
        //初始化一个WXWebpageObject，填写url
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = webUrl
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpageObject)
        //填写标题, 描述
        msg.title = title
        msg.description = content

        //设置缩略图,大小不得超过32KB
        // 转成JPEG格式
        val rescaledbitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
        // The caller's bitmap is recycled here unless it is already 100 by 100, so the caller must
        // not draw or reuse it after this call. Only the scaled copy is used below.
        if (rescaledbitmap !== bitmap) bitmap.recycle()

        // Compressed once at full quality, without the 128 KB loop that the other shares use.
        msg.thumbData = compressToJpegBytes(rescaledbitmap, 100)

        // 构造一个Req
        val req = SendMessageToWX.Req()
        // This is the fixed string "webpage", not a timestamped ID from createTransactionId.
        req.transaction = "webpage"
        req.message = msg
        req.scene = when (type) {
            0 -> SendMessageToWX.Req.WXSceneSession
            1 -> SendMessageToWX.Req.WXSceneTimeline
            else -> SendMessageToWX.Req.WXSceneFavorite
        }
        iwxapi.sendReq(req)
    }


    fun loadBitmapFromFile(file: File): Bitmap {
        // Decodes the file at full size with no sampling options.
        return BitmapFactory.decodeFile(file.path)
    }

    fun loadBitmapFromResource(mContext: Context, resId: Int): Bitmap {
        // Also serves as the fallback thumbnail source in getImageBitmapByUrl.
        return BitmapFactory.decodeResource(mContext.resources, resId, null)
    }


}
