/*
 * Saves a product introduction made of text, images and one video. uploadFile first rejects a call
 * with no content. It then hands launchChainedRequest three steps: upload the local files as
 * multipart parts, turn the returned URLs into videoUrl and picList and send the edit request, and
 * forward that request's Boolean as an AddIntroduction intent. The steps read description,
 * coverUrl, videoUrl and picList, so these must be set before uploadFile is called.
 */
package com.pelvirix.elife.commodityorder.ui.addintroduction.vm

import androidx.lifecycle.MutableLiveData
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.elife.commodityorder.R
import com.pelvirix.elife.commodityorder.bean.AddIntroductionRequest
import com.pelvirix.elife.commodityorder.bean.PicList
import com.pelvirix.elife.commodityorder.ui.addintroduction.repo.AddIntroductionRepo
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AddIntroductionViewModel : BaseViewModel<AddIntroductionIntent>() {
    val loading = MutableLiveData<Boolean>(false)
    /**
     * Image URLs already on the server; URLs from a new upload are appended to its imgUrl, or a
     * new PicList is made when it or its list is null.
     */
    var picList: PicList? = null
    var videoUrl: String? = null
    /**
     * Local path of a file to upload with the images; empty means none.
     */
    var coverUrl: String = ""
    var description: String = ""
    val selectedImageUrls = ArrayList<String>()
    private val repo by lazy { AddIntroductionRepo() }

    fun uploadFile(
        comPressImageUrls: ArrayList<String>?,
        productId: Int,
        productDescriptionId: Int?
    ) {
        // Toasts and stops only when every source is empty: for example, blank text, no cover, a
        // null image list, no video and a null picList (its size counts as 0).
        if (coverUrl.isEmpty() && description.isEmpty() && comPressImageUrls.isNullOrEmpty() && videoUrl.isNullOrEmpty() && ((picList?.imgUrl?.size ?: 0) <= 0)) {
            //提示
            val errorString =
                BasicLibApplication.getInstance().resources.getString(R.string.addTextVideoOrImage)
            sendLoadUiState(LoadUiState.ShowToast(errorString))
            return
        }

        launchChainedRequest(true,
            request = {
                //构建上传的数据
                val files = (comPressImageUrls ?: arrayListOf()).let {
                    // The recorded video (coverUrl) goes up with the images, or alone when there
                    // are none; it is appended to the caller-owned list when one is given.
                    if (coverUrl.isNotEmpty()) {
                        it.add(coverUrl)
                    }
                    it.map { File(it) }
                }
                if (files.isEmpty()) {
                    // With nothing local to upload, this step yields null, so success1 gets a null
                    // list, sets videoUrl to null and leaves picList as it was.
                    null
                } else {
                    DebugLog.logChunked("上传文件：${GsonUtils.gson.toJson(files)}")
                    val list = arrayListOf<MultipartBody.Part>()
                    files.forEach { file ->
                        var type: String = file.name.substring(file.name.lastIndexOf(".") + 1)
                        DebugLog.logChunked("文件类型：$type")
                        val mimeType: String
                        if (type == "mp4") {
                            mimeType = "video/mp4"
                        } else {
                            if (type == "jpg") type = "jpeg"
                            mimeType = "image/$type"
                        }
                        val requestBody = file.asRequestBody(mimeType.toMediaType())
                        // Every part uses the same form field name "file", one part per file.
                        list.add(
                            MultipartBody.Part.createFormData(
                                "file",
                                file.name,
                                requestBody
                            )
                        )
                    }
                    repo.gotoUpLoadFile(list)
                }
            },
            success1 = { list ->
                //视频为单个，图片为多个
                val vUrl = list?.find { it.endsWith(".mp4") }
                videoUrl = vUrl
                DebugLog.logChunked("视频URL: $vUrl")

                //获取所有图片的URL
                if (list != null) {
                    // Every URL not ending in .mp4 counts as an image; if several .mp4 URLs come
                    // back, only the first is kept as videoUrl.
                    val imgs = list.filter { !it.endsWith(".mp4") }
                    picList?.imgUrl?.addAll(imgs) ?: kotlin.run {
                        picList = PicList()
                        picList!!.imgUrl = imgs.toMutableList()
                    }
                    DebugLog.logChunked("图片URL: ${picList!!.imgUrl}")
                }

                val request2 = AddIntroductionRequest(
                    picList,
                    productId,
                    text = description,
                    productDescriptionId = productDescriptionId,
                    video = videoUrl
                )
                repo.editProductdescription(request2)
            },
            success2 = { ok ->
                sendUiIntent(AddIntroductionIntent.AddIntroduction(ok))
            },
            fail = { ex ->
                sendLoadUiState(LoadUiState.ShowToast(ex.errorMessage ?: "添加介绍失败"))
            }
        )

    }
}
