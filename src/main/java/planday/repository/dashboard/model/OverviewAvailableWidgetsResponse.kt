/*
 * Widget kinds in the overview list, decoded through OverviewAvailableWidgetsDefaultSerializer.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable

@Serializable(with = OverviewAvailableWidgetsDefaultSerializer::class)
enum class OverviewAvailableWidgetsResponse {
    ONBOARDING,
    REQUESTS,
    ATTENDANCE,
    PUNCH_CLOCK,
    YOUR_SHIFTS,
    OPEN_SHIFTS,
    NEWS,
    EVENTS,
    /**
     * The default value given to that serializer.
     */
    UNKNOWN
}
