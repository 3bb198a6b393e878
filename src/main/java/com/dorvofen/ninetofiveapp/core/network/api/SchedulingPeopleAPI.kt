package com.dorvofen.ninetofiveapp.core.network.api

import com.dorvofen.ninetofiveapp.models.data.RDepartment
import com.dorvofen.ninetofiveapp.models.network.response.scheduling.Employees
import com.dorvofen.ninetofiveapp.models.network.schedule.AssignableEmployee
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Scheduling People API
 */
interface SchedulingPeopleAPI {

    /**
     * Get the list of scheduling departments
     *
     * @return Call
     */
    @GET("schedules/departments")
    fun getSchedulingDepartmentList() : Call<List<RDepartment>>

    /**
     * Get employees on schedule
     */
    @GET("scheduling/departments/{department_id}/day_based/employees")
    fun getEmployeesOnScheduleRange(
        @Path("department_id") departmentId: Long,
        @Query("from") from: String,
        @Query("to") to: String
    ): Observable<Employees>

    /**
     * Get the list of scheduling departments
     *
     * @return Observable
     */
    @GET("schedules/departments")
    fun getSchedulingDepartmentListWithRx() : Observable<List<RDepartment>>


    /**
     * Get the list of roles with Scheduling department
     * @param departmentId scheduling department id
     * @return Call
     */
    @GET("schedules/{department_id}/roles")
    fun getSchedulingRoleList(@Path("department_id") departmentId: Long) : Call<List<RoleInShift>>

    /**
     * Get list of roles belong to a department
     * @param departmentId
     * @return Observable
     */
    @GET("schedules/{department_id}/roles")
    fun getRolesForSchedule(@Path("department_id") departmentId: Long): Observable<List<RoleInShift>>

    /**
     * Get available employees for scheduling in a department
     * @param departmentId scheduling department id
     * @param from startDate
     * @param to endDate
     * @return Observable
     */
    @GET("schedules/{department_id}/employees")
    fun getAvailableEmployeesForSchedulingInDepartmentWithRx(
        @Path("department_id") departmentId: Long,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Observable<List<AssignableEmployee>>

    /**
     * Get available employees for scheduling ASSOCIATED with a specific role of the provided department.
     * @param departmentId scheduling department id
     * @param employeeGroupId role id
     * @param scheduleDay date
     * @param filterByShiftSkills filter by shift skills
     * @return Observable
     */
    @GET("schedules/{department_id}/roles/{employee_group_id}/assignable_employees")
    fun getAvailableEmployeesForAssignmentInRoleWithRx(
        @Path("department_id") departmentId: Long,
        @Path("employee_group_id") employeeGroupId: Long,
        @Query("schedule_day") scheduleDay: String?,
        @Query("filter_by_shift_skills") filterByShiftSkills: Boolean = true
    ): Observable<List<AssignableEmployee>>

    /**
     * Get available employees for scheduling ASSOCIATED with a specific role of the provided department.
     * @param departmentId scheduling department id
     * @param employeeGroupId role id
     * @param scheduleDay date
     * @param shiftId shift id
     * @param filterByShiftSkills filter by shift skills
     * @return Observable
     */
    @GET("schedules/{department_id}/roles/{employee_group_id}/assignable_employees")
    fun getAvailableEmployeesForAssignmentInRoleWithRx(
        @Path("department_id") departmentId: Long,
        @Path("employee_group_id") employeeGroupId: Long,
        @Query("schedule_day") scheduleDay: String?,
        @Query("shift_id") shiftId: Long?,
        @Query("filter_by_shift_skills") filterByShiftSkills: Boolean = true
    ): Observable<List<AssignableEmployee>>

    /**
     * Get availability of a specific employee (allows the selection of a day)
     * @param departmentId scheduling department id
     * @param employeeId an employee id
     * @param time startDay
     * @return Call object
     */
    @GET("schedules/{department_id}/employees/{employee_id}")
    fun getAvailabilityOfSpecificEmployee(@Path("department_id") departmentId: Long,
                                          @Path("employee_id") employeeId: Long,
                                          @Query("schedule_day") time: String?): Call<AssignableEmployee>

    /**
     * Get availability of a specific employee for a specific shift (allows the selection of a day)
     * @param departmentId scheduling department id
     * @param employeeId an employee id
     * @param time startDay
     * @param shiftId shift id
     * @return Call object
     */
    @GET("schedules/{department_id}/employees/{employee_id}")
    fun getAvailabilityOfSpecificEmployee(@Path("department_id") departmentId: Long,
                                          @Path("employee_id") employeeId: Long,
                                          @Query("schedule_day") time: String?,
                                          @Query("shift_id") shiftId: Long)
        : Call<AssignableEmployee>
}
