package com.dorvofen.ninetofiveapp.core.network.api

import com.dorvofen.ninetofiveapp.models.network.response.scheduling.BreakCountResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Scheduling API endpoints
 */
interface SchedulingAPI {

    /**
     * Get break count of shifts on schedule
     */
    @GET("scheduling/departments/{department_id}/day_based/shifts/breakcount")
    fun getShiftsBreakCount(
        @Path("department_id") departmentId: Long,
        @Query("from") from: String,
        @Query("to") to: String
    ): Observable<List<BreakCountResponse>>
}
