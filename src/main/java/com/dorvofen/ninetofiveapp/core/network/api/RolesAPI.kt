package com.dorvofen.ninetofiveapp.core.network.api

import com.dorvofen.ninetofiveapp.models.data.RRole
import com.dorvofen.ninetofiveapp.models.network.request.CreateNewRoleRequestBody
import com.dorvofen.ninetofiveapp.models.network.response.RoleItemResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Role API endpoints
 */
interface RolesAPI {

    /**
     * Get a role given an id
     * @return Observable of RoleItemResponse
     *
     */
    @GET("/employee_groups/{id}")
    fun requestGetSingleRoleRx(@Path("id") roleId: Long): Observable<RoleItemResponse>?

    /**
     * Create a new role
     * @param role
     * @return Call of RRole
     */
    @POST("/employee_groups")
    fun requestCreateNewRole(@Body role: CreateNewRoleRequestBody?): Call<RRole>?

    /**
     * Update existing role
     * @param roleId role id
     * @param role role info
     * @return Call<RRole> object
     */
    @PUT("/employee_groups/{id}")
    fun requestUpdateRole(@Path("id") roleId: Long, @Body role: CreateNewRoleRequestBody?): Call<RRole>?

    /**
     * Delete a role given an id
     * @param roleId id of the role to delete
     * @param isRemoved true or false
     */
    @DELETE("/employee_groups/{id}")
    fun requestDeleteRoleRx(@Path("id") roleId: Long, @Query("remove_employees") isRemoved: Boolean): Observable<Response<ResponseBody>>?
}
