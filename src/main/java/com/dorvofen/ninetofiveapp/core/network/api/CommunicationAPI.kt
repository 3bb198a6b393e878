/*
 * Retrofit endpoint declarations for message count, portal details and contact search, each with
 * the API version put into the path.
 */
package com.dorvofen.ninetofiveapp.core.network.api

import com.dorvofen.ninetofiveapp.models.network.message.ContactPortalDetailsResponse
import com.dorvofen.ninetofiveapp.models.network.message.SearchContactResponse
import com.dorvofen.ninetofiveapp.models.network.response.message.MessagesCountResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CommunicationAPI {

    /**
     * With version "1.0" the path becomes v1.0/Message/MessageCount; this returns a Call, so the
     * caller picks enqueue or execute.
     */
    @GET("v{version}/Message/MessageCount")
    fun getMessageCount(@Path("version") version: String): Call<MessagesCountResponse>

    /**
     * The Single return types need an RxJava call adapter on the Retrofit instance.
     */
    @GET("v{version}/portal/details")
    fun getContactPortalDetails(@Path("version") version: String): Single<ContactPortalDetailsResponse>

    @POST("v{version}/contacts/search")
    fun searchContact(@Path("version") version: String, @Body data: RequestBody): Single<SearchContactResponse>

}
