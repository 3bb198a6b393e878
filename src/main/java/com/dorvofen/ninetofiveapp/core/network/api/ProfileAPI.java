/*
 * Declares the profile endpoints. The same GET profile is read two ways: as a legacy model through
 * a Call, and as a different model through an RxJava Observable. Updates go out as a POST of a
 * prebuilt RequestBody with an ignore_warnings flag that is always sent.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import com.dorvofen.ninetofiveapp.models.network.profile.BPUserProfile;
import com.dorvofen.ninetofiveapp.models.network.response.profile.LegacyProfileResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProfileAPI {

    @GET("profile")
    Call<LegacyProfileResponse> requestProfile();

    /**
     * Description: get user profile
     */
    @GET("profile")
    Observable<BPUserProfile> getUserProfileRx();

    /**
     * Description: update user profile
     */
    @POST("profile")
    Call<ResponseBody> updateProfile(@Body RequestBody requestProfile,
                                     @Query("ignore_warnings") boolean ignore_warnings);
}
