/*
 * Declares Retrofit calls for the OpenID endpoints: token refresh, token revocation, exchanging an
 * authorization code for tokens, and fetching user info. The form-encoded POSTs send their @Field
 * values as a URL-encoded body. Methods returning Single<Response<...>> emit the HTTP response
 * even for non-2xx status codes, so callers must check the code themselves.
 */
package com.dorvofen.openid.network

import com.dorvofen.openid.model.CodeExchangeResponse
import com.dorvofen.openid.model.UserInfo
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface OpenIDAPI {

    /**
     * Returns a Call that the caller executes or enqueues, sending the same request as
     * refreshToken.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun refreshTokenCall(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String
    ): Call<CodeExchangeResponse>

    @FormUrlEncoded
    @POST("connect/token")
    fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String
    ): Single<Response<CodeExchangeResponse>>

    @FormUrlEncoded
    @POST("connect/revocation")
    fun revokeToken(
        @Field("client_id") clientId: String,
        @Field("token") token: String
    ): Single<Response<ResponseBody>>

    /**
     * The code_verifier field carries the PKCE verifier that pairs with the earlier authorization
     * request.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun exchangeCodeForToken(
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("state") state: String
    ): Single<Response<CodeExchangeResponse>>

    @GET("connect/userinfo")
    fun fetchUserInfo(): Single<Response<UserInfo>>
}
