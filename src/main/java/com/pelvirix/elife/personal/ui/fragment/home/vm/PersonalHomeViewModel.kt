/*
 * Handles the personal home screen's profile edits. Each public method runs a repository call
 * through one of the base class's request launchers. On success it sends the result to the UI as a
 * PersonalHomeIntent, and on failure it shows a toast. Changing the avatar chains two requests, an
 * upload and then a profile update, which share the uploaded address through a local variable.
 * When the error carries no message, the toast text falls back to a shared string resource.
 */
package com.pelvirix.elife.personal.ui.fragment.home.vm

import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.personal.bean.EditQualificationRequest
import com.pelvirix.elife.personal.bean.UpdateUserRequest
import com.pelvirix.elife.personal.ui.fragment.home.repo.PersonalHomeRepo
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PersonalHomeViewModel : BaseViewModel<PersonalHomeIntent>() {
    /**
     * Built on first use; all three methods share this one repository instance.
     */
    private val repo : PersonalHomeRepo by lazy { PersonalHomeRepo() }

    /**
     * 修改用户头像
     *
     * @param file 头像图片文件
     */
    fun changeUserHeadPhone(file: File) {
        // The step closures capture this, so the final success step reports the same address that
        // was sent to updateUser; it stays empty when the upload returns null.
        var imageUrl = ""
        launchChainedRequest(
            true,
            {
                // Wraps the file as one multipart part under the field name "file", always typed
                // image/jpeg whatever the file's extension.
                val list = arrayListOf(
                    MultipartBody.Part.createFormData(
                        "file",
                        file.name,
                        file.asRequestBody(
                            "image/jpeg".toMediaTypeOrNull()
                        )
                    )
                )

                repo.uploadFiles(
                    list
                )
            },
            {
                // 取上传结果中的第一个地址作为头像地址
                imageUrl = it?.get(0) ?: ""
                // The first request field is left null and the second carries the uploaded
                // address.
                repo.updateUser(
                    UpdateUserRequest(null, imageUrl)
                )
            },
            {
                sendUiIntent(
                    PersonalHomeIntent.ChangeUserHeadPhone(
                        imageUrl
                    )
                )

            },
            {
                val errorMessage =
                    it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(
                        R.string.errorMessage
                    )
                sendLoadUiState(LoadUiState.ShowToast(errorMessage))
            }
        )
    }

    /**
     * 修改用户基本信息
     *
     * @param updateUserRequest
     */
    fun updateUser(updateUserRequest: UpdateUserRequest) {
        // Passes false as the launcher's first flag, where the other two methods pass true.
        launchRequest(false,{repo.updateUser(updateUserRequest)},
            {
                sendUiIntent(
                    PersonalHomeIntent.UpdateUser(
                        it
                    )
                )
            },
            {
                val errorMessage =
                    it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(
                        R.string.errorMessage
                    )
                sendLoadUiState(LoadUiState.ShowToast(errorMessage))
            })
    }

    /**
     * 编辑资质信息
     *
     * @param content
     */
    fun editQualification(content: EditQualificationRequest) {
        launchRequest(true,{repo.editQualification(content)},
            {
                // The server's result goes to the UI unchanged, wrapped in the intent.
                sendUiIntent(
                    PersonalHomeIntent.EditQualification(
                        it
                    )
                )
            },
            {
                val errorMessage =
                    it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(
                        R.string.errorMessage
                    )
                sendLoadUiState(LoadUiState.ShowToast(errorMessage))
            })
    }
}
