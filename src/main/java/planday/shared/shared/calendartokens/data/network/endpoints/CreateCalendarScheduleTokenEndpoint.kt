/*
 * Ktor type-safe resource with no parameters, so its path is always the same fixed string.
 */
package planday.shared.shared.calendartokens.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource(path = "/tokens/resources/calendar/schedule")
class CreateCalendarScheduleTokenEndpoint
