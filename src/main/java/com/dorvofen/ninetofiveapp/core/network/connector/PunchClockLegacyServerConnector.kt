/*
 * Reads legacy attendance data from the PunchclockApi service, either across all departments or
 * for one department, over a from/to range. The Retrofit client is created on first use and kept
 * until the base class clears it.
 */
package com.dorvofen.ninetofiveapp.core.network.connector

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener
import com.dorvofen.ninetofiveapp.core.network.api.PunchClockLegacyAPI
import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceLegacyResponse
import io.reactivex.Observable
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import retrofit2.Response
import retrofit2.Retrofit

class PunchClockLegacyServerConnector(listener: BPlandayNetworkListener) :
    BaseServerConnector<PunchClockLegacyAPI>(PunchClockLegacyAPI::class.java, listener) {

    override fun getRetrofit(): Retrofit {
        if (mRetrofit == null) {
            // Auth, security and retry are all enabled, and http is not forced.
            mRetrofit = getRetrofit(
                true,
                true,
                true,
                GetDiscoveryUrlUseCase.ServiceType.PunchclockApi,
                false,
            )
        }
        return mRetrofit!!
    }

    /**
     * Emits the parsed body directly, so a non-success status does not reach the caller as a
     * response object.
     */
    fun getAttendanceForAllDepartments(
        from: String?,
        to: String?,
        isIncludeOpenShifts: Boolean,
    ): Observable<AttendanceLegacyResponse> =
        api.getAttendanceTodayForAllDepartmentLegacy(from, to, isIncludeOpenShifts)

    /**
     * Unlike the variant above, this wraps the result in Response, so the caller checks the status
     * itself. The flag for open shifts is passed through unchanged.
     */
    fun getAttendanceByDepartmentId(
        deptId: Long,
        from: String?,
        to: String?,
        isIncludeOpenShifts: Boolean,
    ): Observable<Response<AttendanceLegacyResponse>> =
        api.getAttendanceTodayByDeptIdLegacy(
            deptId,
            from,
            to,
            isIncludeOpenShifts,
        )
}
