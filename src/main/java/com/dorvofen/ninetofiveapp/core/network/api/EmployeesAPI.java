/*
 * Declares the Retrofit endpoints for employees: listing, reading, creating and updating them,
 * plus custom-property attachments, employee types and password resets. Several requests exist
 * twice, as a Call for direct execute or enqueue and as an RxJava Single or Observable. The Single
 * variants wrapped in Response deliver non-2xx replies as values rather than errors. Create and
 * update take a prebuilt okhttp RequestBody, which Retrofit sends as-is without a converter.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import com.google.gson.JsonObject;
import com.dorvofen.ninetofiveapp.models.data.REmployeeType;
import com.dorvofen.ninetofiveapp.models.data.RResetPassword;
import com.dorvofen.ninetofiveapp.models.network.response.EmployeeListResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface EmployeesAPI {
    @GET("employees")
    Single<Response<EmployeeListResponse>> requestAllEmployees();

    /**
     * Each map entry becomes a query parameter. Retrofit throws IllegalArgumentException for a
     * null key or value when it builds the request.
     */
    @GET("employees")
    Single<Response<EmployeeListResponse>> requestListEmployees(@QueryMap Map<String, Object> querys);

    @GET("employees")
    Call<EmployeeListResponse> requestGetListEmployees(@QueryMap Map<String, Object> querys);

    @GET("employees/{id}")
    Call<JsonObject> requestGetEmployee(@Path("id") long id);

    /**
     * Unlike requestGetEmployee, an HTTP error status surfaces as onError, because the body type
     * is not wrapped in Response.
     */
    @GET("employees/{id}")
    Single<JsonObject> requestGetEmployeeByRx(@Path("id") long id);

    /**
     * ignore_warnings is a primitive, so it is always sent as true or false.
     */
    @PUT("employees/{id}")
        // Body can accept pair, multipart, jsonobject, string, etc.
    Call<ResponseBody> requestUpdateEmployee(@Path("id") long id,
                                             @Body RequestBody updateMessage,
                                             @Query("ignore_warnings") boolean isIgnoreWarnings);

    @GET("employees/{id}/custom_properties/{custom_property_name}/attachment")
    Call<ResponseBody> getEmployeeCustomProperty(@Path("id") long id,
                                                 @Path("custom_property_name") String customPropertyName
    );

    /**
     * The Response wrapper lets callers check the status before reading the attachment body.
     */
    @GET("employees/{id}/custom_properties/{custom_property_name}/attachment")
    Single<Response<ResponseBody>> getEmployeeCustomPropertyRx(@Path("id") long id,
                                                               @Path("custom_property_name") String customPropertyName
    );

    @PUT("employees/{id}/custom_properties/{custom_property_name}/attachment")
    Call<String> updateEmployeeCustomProperty(@Path("id") long id,
                                              @Path("custom_property_name") String customPropertyName,
                                              @Body String fileIdResponse);

    /**
     * Same path as updateEmployeeCustomProperty but sent with POST, and the reply comes back as a
     * raw ResponseBody instead of a converted String.
     */
    @POST("employees/{id}/custom_properties/{custom_property_name}/attachment")
    Call<ResponseBody> createEmployeeCustomProperty(@Path("id") long id,
                                                    @Path("custom_property_name") String customPropertyName,
                                                    @Body String attachmentId);

    @POST("employees")
        // Body can accept pair, multipart, jsonobject, string, etc.
    Call<ResponseBody> requestCreateEmployee(@Body RequestBody updateMessage,
                                             @Query("ignore_warnings") boolean isIgnoreWarnings);

    @GET("employees/employee_types")
    Observable<List<REmployeeType>> getEmployeeTypes();

    /**
     * The new password travels in the converted RResetPassword body, not in the URL.
     */
    @PUT("employees/{id}/reset_password")
    Call<String> requestResetPasswordForEmployee(@Path("id") long id,
                                                 @Body RResetPassword newPassword);
}
