/*
 * Declares a Retrofit PUT that replaces the avatar of the employee with the given id.
 */
package com.dorvofen.ninetofiveapp.core.network.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Avatar - attached with employee
 */
interface AvatarAPI {
    /**
     * The image goes as a String body, so the configured converter decides how it is encoded.
     */
    @PUT("employees/{id}/avatar")
    fun requestUpdateUserPicture(@Path("id") id: Long, @Body image: String?): Call<String>
}
