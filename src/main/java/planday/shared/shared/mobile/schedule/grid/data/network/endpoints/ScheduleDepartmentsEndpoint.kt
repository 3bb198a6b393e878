/*
 * Parameterless Ktor resource that only names the schedule departments route path.
 */
package planday.shared.shared.mobile.schedule.grid.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("v2.0/schedule/departments")
internal class ScheduleDepartmentsEndpoint
