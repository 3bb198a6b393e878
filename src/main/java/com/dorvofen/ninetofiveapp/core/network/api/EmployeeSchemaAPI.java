package com.dorvofen.ninetofiveapp.core.network.api;

import com.google.gson.JsonArray;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Both methods call the same URL, trailing slash included. The result is a raw JsonArray that
 * callers parse themselves.
 */
public interface EmployeeSchemaAPI {

    /**
     * Description: get schema with portal id
     */
    @GET("portals/{id}/schemas/employee/")
    Call<JsonArray> getEmployeeSchema(@Path("id") long portalId
    );

    /**
     * Description: get schema with portal id
     */
    @GET("portals/{id}/schemas/employee/")
    Observable<Response<JsonArray>> getEmployeeSchemaWithRx(@Path("id") long portalId
    );

}
