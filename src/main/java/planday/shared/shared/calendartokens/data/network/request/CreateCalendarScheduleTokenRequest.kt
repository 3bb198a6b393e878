/*
 * Serializable request body naming the resource to create a token for, by default the calendar
 * schedule.
 */
package planday.shared.shared.calendartokens.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateCalendarScheduleTokenRequest(
    val resourceIdentifier: String = "calendar/schedule",
)
