/*
 * Retrofit declaration of the single call that fetches a department's shift times and costs as an
 * RxJava stream.
 */
package com.example.repository_scheduling_cost.network

import com.example.repository_scheduling_cost.network.model.ScheduleTimeAndCostResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SchedulingCostAPI {

    /**
     * The from and to bounds are sent as raw query strings, and nothing here checks their format.
     */
    @GET("/schedules/{department_id}/shifts/full_time_and_cost")
    fun fetchFullTimeAndCost(
        @Path(value = "department_id") departmentId: Long,
        @Query(value = "from") from: String,
        @Query(value = "to") to: String
    ): Observable<ScheduleTimeAndCostResponse>
}
