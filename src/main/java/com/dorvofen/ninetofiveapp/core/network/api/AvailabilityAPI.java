/*
 * Declares the Retrofit endpoints for availabilities. The same GET is offered as a Call, for
 * direct execute or enqueue, and as an RxJava Observable. Updates go out as a PUT of one update
 * list.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import com.dorvofen.ninetofiveapp.models.network.request.AvailabilityUpdateList;
import com.dorvofen.ninetofiveapp.models.network.response.availability.AvailabilityListResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AvailabilityAPI {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL. A null enableModes leaves that query parameter out.
     */
    @GET("/v1.0/availabilities")
    Call<AvailabilityListResponse> getAvailabilities(@Query("from") String from,
                                                     @Query("to") String to,
                                                     @Query("enableModes") Boolean enableModes);

    /**
     * Same request as getAvailabilities. A non-2xx reply reaches the subscriber as an error.
     */
    @GET("/v1.0/availabilities")
    Observable<AvailabilityListResponse> getAvailabilitiesRx(@Query("from") String from,
                                                             @Query("to") String to,
                                                             @Query("enableModes") Boolean enableModes);

    /**
     * The Completable carries no body, only success or failure.
     */
    @PUT("/v1.0/availabilities")
    Completable updateBookingIntention(@Body AvailabilityUpdateList availabilityUpdateList);
}
