/*
 * Parameterless Ktor resource that only names the day-notes route path.
 */
package planday.shared.shared.mobile.schedule.grid.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("v2.0/schedule/dayNotes")
internal class ScheduleDayNotesEndpoint
