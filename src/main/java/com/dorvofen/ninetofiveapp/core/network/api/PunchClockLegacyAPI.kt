package com.dorvofen.ninetofiveapp.core.network.api

import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceLegacyResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Punch Clock Legacy API
 */
interface PunchClockLegacyAPI {
    /**
     * Get attendance today for a department
     * @param departmentId
     * @param from
     * @param to
     * @param isIncludeOpenShifts
     */
    @GET("/punchclock/v1.0/overview/departments/{departmentId}")
    fun getAttendanceTodayByDeptIdLegacy(
            @Path("departmentId") departmentId: Long, @Query("from") from: String?,
            @Query("to") to: String?, @Query("includeOpenShifts") isIncludeOpenShifts: Boolean): Observable<Response<AttendanceLegacyResponse>>

    /**
     * Get attendance today for All department
     * @param from
     * @param to
     * @param isIncludeOpenShifts
     */
    @GET("/punchclock/v1.0/overview")
    fun getAttendanceTodayForAllDepartmentLegacy(
            @Query("from") from: String?,
            @Query("to") to: String?, @Query("includeOpenShifts") isIncludeOpenShifts: Boolean): Observable<AttendanceLegacyResponse>
}
