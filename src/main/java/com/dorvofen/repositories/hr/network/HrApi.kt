/*
 * Retrofit interface for the HR endpoints. Methods returning a model throw on a non-2xx reply,
 * while updateLanguage returns the raw Response, leaving status checks to the caller.
 */
package com.dorvofen.repositories.hr.network

import com.dorvofen.repositories.hr.network.model.EmployeeResponse
import com.dorvofen.repositories.hr.network.model.PhonePrefix
import com.dorvofen.repositories.hr.network.model.ProfileRequest
import com.dorvofen.repositories.hr.network.model.ProfileResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HrApi {

    @GET("system/phone_prefixes")
    suspend fun getPhonePrefixes(): List<PhonePrefix>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than appending
     * it to the base URL's path as the other endpoints are.
     */
    @PUT("/profile/language")
    suspend fun updateLanguage(
        @Query("culture")
        culture: String
    ): Response<ResponseBody>

    @POST("profile")
    suspend fun saveProfile(
        @Body profileRequest: ProfileRequest,
        @Query("ignore_warnings")
        ignoreWarnings: Boolean = false
    ): ProfileResponse

    @GET("employees/{id}")
    suspend fun getEmployee(
        @Path("id")
        employeeId: Long,
    ): EmployeeResponse

    @GET("profile")
    suspend fun getProfile(): ProfileResponse
}
