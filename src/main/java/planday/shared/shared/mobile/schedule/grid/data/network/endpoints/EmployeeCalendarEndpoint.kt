/*
 * Typed Ktor resource for the employee calendar route; its three properties become query
 * parameters.
 */
package planday.shared.shared.mobile.schedule.grid.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("v2.0/schedule/employee/calendar")
internal class EmployeeCalendarEndpoint(
    val dateFrom: String,
    val dateTo: String,
    val departmentId: Long,
)
