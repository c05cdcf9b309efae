/*
 * Turns an optional list of files and a text into one feedback submission: the files become
 * multipart parts and are uploaded first, their returned paths are joined and sent with the text,
 * and the outcome reaches the UI as a FeedbackIntent.Feedback or as a toast state.
 */
package com.pelvirix.elife.ui.fragment.setting.feedback.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.elife.R
import com.pelvirix.elife.base.BaseApplication
import com.pelvirix.elife.bean.FeedbackRequest
import com.pelvirix.elife.ui.fragment.setting.feedback.repo.FeedbackRepo
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class FeedbackViewModel : BaseViewModel<FeedbackIntent>() {

    private val repo by lazy { FeedbackRepo() }

    fun submitFeedback(mList: ArrayList<File>?,certificateContent: String) {
        // 先上传文件，再用返回结果提交反馈
        launchChainedRequest(
            true,
            {
                // With no files the upload step yields null, so the next step sends an empty path
                // string.
                if (mList.isNullOrEmpty()) {
                   return@launchChainedRequest null
                } else {
                    val halfList = ArrayList<MultipartBody.Part>()
                    mList.forEach { file ->
                        var fileType = file.name.substring(file.name.lastIndexOf(".") + 1)
                        DebugLog.logDebug("文件类型："+fileType)
                        // Matching is case-sensitive: "a.mp4" gives video/mp4, "a.jpg" gives
                        // image/jpeg and "a.png" gives image/png.
                        val mediaType = when {
                            fileType == "mp4" -> "video/mp4"
                            else -> "image/${if (fileType == "jpg") "jpeg" else fileType}"
                        }
                        halfList.add(
                            MultipartBody.Part.createFormData(
                                "file",
                                file.name,
                                file.asRequestBody(mediaType.toMediaType())
                            )
                        )
                    }
                    repo.uploadFiles(halfList)

                }

            },
            { urls ->
                val listStr = urls?.joinToString(",") ?: ""
                val request = FeedbackRequest(certificateContent,listStr)
                repo.submitFeedback(request)
            },
            {
                sendUiIntent(FeedbackIntent.Feedback(it))
            },
            {
                // Shows the error's own message when it has one, otherwise the localized
                // submissionFailed text.
                sendLoadUiState(
                    LoadUiState.ShowToast(
                        it.errorMessage ?: BaseApplication.instance.resources.getString(R.string.submissionFailed)
                    )
                )
            }
        )
    }

}
