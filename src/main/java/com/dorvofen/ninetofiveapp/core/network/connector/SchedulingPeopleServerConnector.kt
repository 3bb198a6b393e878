/*
 * Wraps the scheduling people API for departments, roles, assignable employees and single-employee
 * availability. Some methods enqueue a Retrofit call and report to the shared listener
 * `mNetworkListener` with status 0 on success or -1 on failure. The Rx methods return the API's
 * Observable directly and leave the listener out. Every request goes through the same lazily built
 * Retrofit instance, which targets the SchedulingPeopleApi discovery service. A caller using the
 * listener methods must have that listener set, because each callback dereferences it with `!!`.
 */
package com.dorvofen.ninetofiveapp.core.network.connector

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener
import com.dorvofen.ninetofiveapp.core.network.PlandayNetworkCallback
import com.dorvofen.ninetofiveapp.core.network.api.SchedulingPeopleAPI
import com.dorvofen.ninetofiveapp.models.data.RDepartment
import com.dorvofen.ninetofiveapp.models.network.response.scheduling.Employees
import com.dorvofen.ninetofiveapp.models.network.schedule.AssignableEmployee
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift
import io.reactivex.Observable
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.util.logger.TLog
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import java.net.HttpURLConnection

class SchedulingPeopleServerConnector : BaseServerConnector<SchedulingPeopleAPI> {
    constructor(listener: BPlandayNetworkListener) : super(SchedulingPeopleAPI::class.java, listener)

    /**
     * Builds the Retrofit instance once and caches it in `mRetrofit`, so later calls on this
     * connector reuse the same client and service configuration.
     */
    override fun getRetrofit(): Retrofit {
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(
                true,
                true,
                true,
                GetDiscoveryUrlUseCase.ServiceType.SchedulingPeopleApi,
                false
            )
        }
        return mRetrofit!!
    }

    fun getListDepartmentForSchedule() {
        // Only an HTTP 200 with a non-null body counts as success. For example, a 204 or a 200
        // with an empty body reports -1 with an empty list, just as a transport failure in
        // onRequestFail does.
        api.getSchedulingDepartmentList().enqueue(object : PlandayNetworkCallback<List<RDepartment>>() {
            override fun onRequestSuccess(response: Response<List<RDepartment>>) {
                TLog.printWarning(response.message() + "  " + response.code())
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    mNetworkListener!!.onGetDepartmentsForSchedulingFinished(0, response.body()!!)
                } else {
                    mNetworkListener!!.onGetDepartmentsForSchedulingFinished(-1, ArrayList<RDepartment>())
                }
            }

            override fun onRequestFail(t: Throwable) {
                TLog.printWarning("FAIL " + t.message)
                mNetworkListener!!.onGetDepartmentsForSchedulingFinished(-1, ArrayList<RDepartment>())
            }
        })
    }

    /**
     * Unlike getListDepartmentForSchedule, nothing is reported to the listener here; the caller
     * subscribes and handles errors itself.
     */
    fun getListDepartmentsForScheduleWithRx(): Observable<List<RDepartment>> {
        return api.getSchedulingDepartmentListWithRx()
    }

    /**
     * The departmentId is passed back in every outcome so the listener can tell which department's
     * roles, or which failure, the callback belongs to.
     */
    fun getListRoleForSchedule(departmentId: Long) {
        api.getSchedulingRoleList(departmentId)
            .enqueue(object : PlandayNetworkCallback<List<RoleInShift>>() {
                override fun onRequestSuccess(response: Response<List<RoleInShift>>) {
                    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        mNetworkListener!!.onGetRolesForSchedulingFinished(
                            0,
                            response.body()!!,
                            departmentId
                        )
                    } else {
                        mNetworkListener!!.onGetRolesForSchedulingFinished(
                            -1,
                            ArrayList<RoleInShift>(),
                            departmentId
                        )
                    }
                }

                override fun onRequestFail(t: Throwable) {
                    mNetworkListener!!.onGetRolesForSchedulingFinished(
                        -1,
                        ArrayList<RoleInShift>(),
                        departmentId
                    )
                }
            })
    }

    fun getRolesForSchedule(departmentId: Long): Observable<List<RoleInShift>> {
        return api.getRolesForSchedule(departmentId)
    }

    fun getAssignableEmployeeWithRx(
        departmentId: Long,
        roleId: Long?,
        daySchedule: String?,
        shiftId: Long?
    ): Observable<List<AssignableEmployee>> {
        // Branches are checked in order. For example, roleId=5 with shiftId=null takes the
        // three-argument role call; roleId=5 with shiftId=9 takes the four-argument role call; any
        // null roleId falls to the department-wide call, with daySchedule passed as both of its
        // date arguments.
        return when {
            shiftId == null && roleId != null -> api.getAvailableEmployeesForAssignmentInRoleWithRx(
                departmentId,
                roleId,
                daySchedule
            )
            roleId != null -> api.getAvailableEmployeesForAssignmentInRoleWithRx(
                departmentId,
                roleId,
                daySchedule,
                shiftId
            )
            else -> api.getAvailableEmployeesForSchedulingInDepartmentWithRx(
                departmentId,
                daySchedule,
                daySchedule
            )
        }
    }

    /**
     * The from and to strings go to the API unchanged, so the caller must format them the way the
     * endpoint expects.
     */
    fun getEmployeesOnSchedule(
        departmentId: Long,
        from: String,
        to: String
    ): Observable<Employees> {
        return api.getEmployeesOnScheduleRange(departmentId, from, to)
    }

    fun getAvailabilityOfSpecificEmployee(departmentId: Long, employeeId: Long?,
        dayTime: String?, shiftId: Long?) {
        // employeeId must be non-null in both branches, and dayTime must be non-null when shiftId
        // is null, or `!!` throws before any request is made. A non-null shiftId selects the
        // overload that takes it.
        val requestCall: Call<AssignableEmployee> = shiftId?.let {
            api.getAvailabilityOfSpecificEmployee(departmentId, employeeId!!, dayTime, it)
        } ?: api.getAvailabilityOfSpecificEmployee(departmentId, employeeId!!, dayTime!!)

        requestCall.enqueue(object : PlandayNetworkCallback<AssignableEmployee>() {
            override fun onRequestSuccess(response: Response<AssignableEmployee>) {
                // On success the body is passed through as is; a non-200 code, a missing body or a
                // transport failure all report -1 with a null employee.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    mNetworkListener!!.onGetAvailabilitySpecificEmployeeFinished(
                        0,
                        response.body()
                    )
                } else {
                    mNetworkListener!!.onGetAvailabilitySpecificEmployeeFinished(-1, null)
                }
            }

            override fun onRequestFail(t: Throwable) {
                mNetworkListener!!.onGetAvailabilitySpecificEmployeeFinished(-1, null)
            }
        })
    }

}
