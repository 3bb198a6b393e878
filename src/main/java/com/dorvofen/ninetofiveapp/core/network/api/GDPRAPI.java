/*
 * Declares three Retrofit POSTs that send converted request objects to .json paths, for password
 * updates, employee invites and admin username changes. The first two return a Call with a raw
 * body. The last is an Observable wrapped in Response, so status codes reach the caller instead of
 * becoming errors.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import com.dorvofen.ninetofiveapp.models.network.request.PasswordUpdateRequest;
import com.dorvofen.ninetofiveapp.models.network.request.RequestInviteEmployee;
import com.dorvofen.ninetofiveapp.models.network.request.SaveUserNameAdminRequest;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GDPRAPI {
    @POST("password-update-request.json")
    Call<ResponseBody> resetEmployeePassword(@Body PasswordUpdateRequest passwordUpdateRequest);

    @POST("invite-employee-request.json")
    Call<ResponseBody> inviteEmployee(@Body RequestInviteEmployee inviteEmployee);

    @POST("username-update-admin-request.json")
    Observable<Response<ResponseBody>> updateUserName(@Body SaveUserNameAdminRequest saveUserNameAdminRequest);
}
