/*
 * Retrofit interface that sends one phone number lookup with an Authorization header.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import com.dorvofen.ninetofiveapp.models.network.response.PhoneValidationResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface PhoneValidationAPI {
    /**
     * Type appears twice in the query, so both values are sent; the number is URL-encoded into the
     * path.
     */
    @GET("PhoneNumbers/{phoneNumber}?Type=carrier&Type=caller-name")
    Observable<PhoneValidationResponse> validatePhoneNumber(@Header("Authorization") String auth, @Path("phoneNumber") String phoneNumber);
}
