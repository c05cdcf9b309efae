/*
 * Submits a return-goods request in two chained network steps: local video and image files are
 * uploaded first, then the returned URLs are split into video and image lists and sent with the
 * order item id, reason and remark. Before anything runs, returnGoodsApply shows a toast and stops
 * if introduction, the media list and the video path are all empty, so callers should set
 * introduction first. The split URLs are stored in videoUrls and imageUrls. A success result
 * reaches the UI as a ReturnGoodsApply intent, and a failure becomes a toast.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.returngoods.vm

import com.google.gson.JsonParser
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.elife.commodityorder.bean.ReturnGoodsApplyRequest
import com.pelvirix.elife.commodityorder.bean.ReturnGoodsFiles
import com.pelvirix.elife.commodityorder.ui.addintroduction.repo.AddIntroductionRepo
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ReturnGoodsViewModel : BaseViewModel<ReturnGoodsIntent>() {

    /**
     * Created on first use; both the upload and the apply call go through this one instance.
     */
    private val repo by lazy { AddIntroductionRepo() }

    var videoUrls: List<String>? = null
    var imageUrls: List<String>? = null
    var introduction: String = ""

    fun returnGoodsApply(
        comPressImageVideoUrls: ArrayList<String>?,
        video: String?,
        orderitemId: Int,
        reason: String,
        remark: String
    ) {
        // For example, with introduction "", a null image list and video "", no request is made.
        if (introduction.isEmpty() && (comPressImageVideoUrls == null || comPressImageVideoUrls.isEmpty()) && (video == null || video.isEmpty())) {
            sendLoadUiState(LoadUiState.ShowToast("请填写文字介绍，或者图片视频凭证"))
            return
        }
        // Upload the files first, then submit the return request with the uploaded URLs
        launchChainedRequest(
            true,
            {
                // The video path is added first, so it becomes the first part uploaded.
                val temÏPath = mutableListOf<String>()

                video?.let {
                    if (video.isNotEmpty()) {
                        temÏPath.add(video)
                    }
                }
                comPressImageVideoUrls?.let {
                    temÏPath.addAll(it)
                }


                val fileList = temÏPath.map { File(it) }
                if (temÏPath.size > 0) {
                    // The paths are logged, not the File objects: Gson cannot read the fields of
                    // java.io.File on a JVM host.
                    DebugLog.logChunked("上传文件：${GsonUtils.gson.toJson(temÏPath)}")
                    val fileParts = fileList.map { file ->
                        val fileType = file.name.substring(file.name.lastIndexOf(".") + 1)
                        DebugLog.logChunked("文件类型：${fileType}")
                        // The extension is the text after the last dot, or the whole name when
                        // there is no dot, since lastIndexOf gives -1; "a.jpg" maps to image/jpeg
                        // and "b.mp4" to video/mp4.
                        val mediaType = if (fileType == "mp4") "video/mp4" else "image/${if (fileType == "jpg") "jpeg" else fileType}"
                        MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(mediaType.toMediaType()))
                    }
                    if (fileList.isEmpty()) {
                        null
                    } else {
                        repo.gotoUpLoadFile(ArrayList(fileParts))
                    }
                } else {
                    null
                }
            },
            { urls ->
                // 循环遍历，筛选出视频文件
                val videoFiles = urls?.firstOrNull { it.endsWith(".mp4") }
                // Only the first URL ending in .mp4 is kept as the video.
                if (videoFiles != null) {
                    videoUrls = listOf(videoFiles)
                    DebugLog.logChunked("视频URL: $videoFiles")
                }
                // 循环遍历，筛选出图片文件
                if (urls != null) {
                    // Every URL that does not end in .mp4 counts as an image.
                    val imageFiles = urls.filterNot { it.endsWith(".mp4") }
                    imageUrls = imageFiles
                    DebugLog.logChunked("图片URL: $imageFiles")
                }
                val returnGoodsFiles = ReturnGoodsFiles(videoUrls, imageUrls)
                repo.returnGoodsApply(
                    ReturnGoodsApplyRequest(
                        orderitemId,
                        reason,
                        remark,
                        JsonParser.parseString(GsonUtils.gson.toJson(returnGoodsFiles)).asJsonObject
                    )
                )
            },
            { response ->
                sendUiIntent(ReturnGoodsIntent.ReturnGoodsApply(response))
            },
            {
                // Falls back to the library's errorMessage string resource when the failure has no
                // message.
                sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(R.string.errorMessage)))
            }
        )
    }
}
