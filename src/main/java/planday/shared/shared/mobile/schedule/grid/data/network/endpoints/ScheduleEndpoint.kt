/*
 * Ktor resource for the schedule grid route; the path has no placeholders, so every property
 * becomes a query parameter.
 */
package planday.shared.shared.mobile.schedule.grid.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("v2.0/schedule")
internal class ScheduleEndpoint(
    val departmentId: Long?,
    val dateFrom: String,
    val dateTo: String,
    val sortMode: String,
    val includePayroll: Boolean? = null,
)
