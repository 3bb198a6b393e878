/*
 * Retrofit interface for the token request: a form-encoded POST whose four fields carry the grant
 * type, client id, username and password.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import planday.shared.shared.authentication.data.response.AuthTokenResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * API for authentication
 */
public interface AuthenticationAPI {
    @FormUrlEncoded
    @POST("token")
    Observable<Response<AuthTokenResponse>> authenticateRx(@Field("grant_type") String grantType,
                                                                @Field("client_id") String clientId,
                                                                @Field("username") String username,
                                                                @Field("password") String password);
}
