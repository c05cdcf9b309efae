/*
 * Declares the module's Retrofit endpoints as suspend functions, so they must be called from a
 * coroutine. Each one sends an app query value and returns a BaseBean envelope. The address calls
 * list addresses page by page, edit one from a request body, mark one as default and delete one by
 * id. The others upload images as multipart parts, edit a qualification and update the member.
 */
package com.pelvirix.elife.personal.apiservice

import com.pelvirix.elife.personal.bean.AddressListResponse
import com.pelvirix.elife.personal.bean.EditMemberAddressRequest
import com.pelvirix.elife.personal.bean.EditQualificationRequest
import com.pelvirix.elife.personal.bean.UpdateUserRequest
import com.pelvirix.networklibrary.bean.BaseBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface PersonalApiService {
    
    /**
     * pageNum and pageSize travel as query parameters; the envelope's data is parsed as an
     * AddressListResponse.
     */
    @GET("v0/api/memberaddress/getMemberaddress")
    suspend fun getAddressList(
        @Query("app") app: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<AddressListResponse>
    
    @POST("v0/api/memberaddress/editMemberaddress")
    suspend fun editMemberAddress(
        @Query("app") app: String,
        @Body content: EditMemberAddressRequest
    ): BaseBean<Any?>
    
    /**
     * The id fills the {id} path segment, e.g. id 7 gives v0/api/memberaddress/editIsDefault/7.
     */
    @PUT("v0/api/memberaddress/editIsDefault/{id}")
    suspend fun setDefaultAddress(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<Any?>
    
    @DELETE("v0/api/memberaddress/delete/{id}")
    suspend fun deleteAddress(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<Any?>
    
    @Multipart
    @POST("v0/api/multipleImageUpload")
    suspend fun uploadImages(
        @Query("app") app: String,
        @Part part: List<MultipartBody.Part>
    ): BaseBean<List<String>>
    
    @PUT("v0/api/enterprisequalification/edit")
    suspend fun editQualification(
        @Query("app") app: String,
        @Body content: EditQualificationRequest
    ): BaseBean<Any?>
    
    @PUT("v0/api/member/update")
    suspend fun updateUser(
        @Query("app") app: String,
        @Body content: UpdateUserRequest
    ): BaseBean<Any?>
}
