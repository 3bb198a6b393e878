package com.dorvofen.ninetofiveapp.core.network.api

import com.dorvofen.ninetofiveapp.models.data.RInvite
import com.dorvofen.ninetofiveapp.models.data.RPayRate
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API interface for pay rates and invites.
 */
interface SingleAPI {

    /**
     * Invite an employee
     * @param invite
     * @return Call
     */
    @POST("invites")
    fun requestInviteEmployee(@Body invite: RInvite): Call<List<RInvite>>

    /**
     * Get hourly pay rate of an employee
     * @param employeeId
     * @param roleId
     * @return Call of a list of RPayRate
     */
    @GET("pay_rates")
    fun getHourlyPayrate(@Query("employee_id") employeeId: Long,
                         @Query("role_id") roleId: Long
    ): Call<List<RPayRate>>

    /**
     * Get hourly pay rate of an employee by Employee
     * @param employeeId
     * @return Call of a list of RPayRate
     */
    @GET("pay_rates")
    fun getHourlyPayrateByEmployee(@Query("employee_id") employeeId: Long
    ): Call<List<RPayRate>>

    /**
     * Get hourly pay rate of an employee by Role
     * @param roleId
     * @return Call of a list of RPayRate
     */
    @GET("pay_rates")
    fun getHourlyPayrateByRole(@Query("role_id") roleId: Long
    ): Call<List<RPayRate>>

}
