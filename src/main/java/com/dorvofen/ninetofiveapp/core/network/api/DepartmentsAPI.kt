/*
 * Declares Retrofit reads of departments: one by id as a Call, and a filtered list as an RxJava
 * Observable. The caller passes the Authorization header value to both.
 */
package com.dorvofen.ninetofiveapp.core.network.api

import com.dorvofen.ninetofiveapp.models.network.response.DepartmentItemResponse
import com.dorvofen.ninetofiveapp.models.network.response.DepartmentListResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Departments API
 */
interface DepartmentsAPI {
    /**
     * The id fills the path segment, so departmentId 42 requests departments/42.
     */
    @GET("departments/{id}")
    fun requestGetDepartmentById(
            @Header("Authorization") authorized: String,
            @Path("id") departmentId: Long): Call<DepartmentItemResponse>

    /**
     * Each map entry becomes a query parameter, and an empty map requests departments with no
     * parameters.
     */
    @GET("departments")
    fun requestGetListDepartmentRx(
            @Header("Authorization") authorized: String,
            @QueryMap query: Map<String, String>): Observable<DepartmentListResponse>
}
