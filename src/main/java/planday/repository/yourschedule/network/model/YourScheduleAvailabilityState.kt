/*
 * Availability states, decoded through a serializer given UNKNOWN as its fallback.
 */
package planday.repository.yourschedule.network.model

import kotlinx.serialization.Serializable

@Serializable(with = YourScheduleAvailabilityStateDefaultSerializer::class)
enum class YourScheduleAvailabilityState {
    AVAILABLE,
    UNAVAILABLE,
    UNKNOWN
}
