/*
 * RSVP states as received from the network, decoded by EventRSVPStateDefaultSerializer.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable

@Serializable(with = EventRSVPStateDefaultSerializer::class)
enum class EventRSVPState {
    PENDING, DECLINED, ATTENDING, ATTENDANCE_LIMIT_REACHED, UNKNOWN
}
