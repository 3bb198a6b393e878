/*
 * Declares a Retrofit call that downloads a news attachment by its name.
 */
package com.dorvofen.ninetofiveapp.core.network.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface AttachmentAPI {
    @GET("news/v2.0/attachment/{name}")
    @Streaming
    fun downloadNewsAttachment(
            @Path("name") name: String
    ): Observable<Response<ResponseBody>>
}
