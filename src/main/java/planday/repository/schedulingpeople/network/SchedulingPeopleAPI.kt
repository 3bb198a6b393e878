package planday.repository.schedulingpeople.network

import io.reactivex.Observable
import planday.repository.schedulingpeople.network.model.EmployeeAvailabilityResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path; scheduleDay is
 * sent unformatted as the schedule_day query.
 */
@Suppress("SpellCheckingInspection")
interface SchedulingPeopleAPI {

    /**
     * Get Employee Availability for a specified department and date
     *
     * @param departmentId    ID (long) of the specified department
     * @param employeeId      ID (long) of the specific employee
     * @param scheduleDay      date parameter
     */
    @GET("schedules/{department_id}/employees/{employee_id}")
    fun getAvailabilityOfSpecificEmployee(
        @Path("department_id") departmentId: Long,
        @Path("employee_id") employeeId: Long,
        @Query("schedule_day") scheduleDay: String,
    ): Observable<EmployeeAvailabilityResponse>
}
