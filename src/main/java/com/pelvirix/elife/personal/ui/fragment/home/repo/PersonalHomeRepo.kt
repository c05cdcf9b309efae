/*
 * Wraps three suspending PersonalApiService calls: edit a qualification, upload multipart files
 * and update the user. Each method fetches the service from RetrofitManager, passes the fixed
 * "MobileAPP" string first, and returns data() of the reply, so the methods share no state and can
 * be called in any order.
 */
package com.pelvirix.elife.personal.ui.fragment.home.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.personal.apiservice.PersonalApiService
import com.pelvirix.elife.personal.bean.EditQualificationRequest
import com.pelvirix.elife.personal.bean.UpdateUserRequest
import com.pelvirix.networklibrary.http.RetrofitManager
import okhttp3.MultipartBody

class PersonalHomeRepo : BaseRepository(){

    suspend fun editQualification(content: EditQualificationRequest): Any? {
        val service = RetrofitManager.getService(PersonalApiService::class.java)
        return service.editQualification("MobileAPP", content).data()
    }

    /**
     * All parts go out in one request, and the returned list is nullable, so callers must handle a
     * missing result.
     */
    suspend fun uploadFiles(files: ArrayList<MultipartBody.Part>): List<String>? {
        val service = RetrofitManager.getService(PersonalApiService::class.java)
        return service.uploadImages("MobileAPP", files).data()
    }

    suspend fun updateUser(updateUserRequest: UpdateUserRequest): Any? {
        val service = RetrofitManager.getService(PersonalApiService::class.java)
        return service.updateUser("MobileAPP", updateUserRequest).data()
    }
}
