/*
 * Wraps two calls on APPApiService, which is fetched from RetrofitManager on each call and passed
 * the fixed "MobileAPP" argument: one uploads multipart parts and returns a list of path strings,
 * the other posts a FeedbackRequest, and both unwrap the reply with data().
 */
package com.pelvirix.elife.ui.fragment.setting.feedback.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.apiservice.APPApiService
import com.pelvirix.elife.bean.FeedbackRequest
import com.pelvirix.networklibrary.http.RetrofitManager
import okhttp3.MultipartBody

class FeedbackRepo : BaseRepository() {

    /**
     * 首个请求：上传文件
     * 返回文件路径列表
     */
    suspend fun uploadFiles(part: ArrayList<MultipartBody.Part>): List<String>? {
        val api = RetrofitManager.getService(APPApiService::class.java)
        return api.uploadImages("MobileAPP", part).data()
    }

    /**
     * 第二个请求：意见反馈
     * 依赖第一个请求结果
     */
    suspend fun submitFeedback(request: FeedbackRequest): Any? {
        val api = RetrofitManager.getService(APPApiService::class.java)
        return api.uploadFeedback("MobileAPP", request).data()
    }
}
