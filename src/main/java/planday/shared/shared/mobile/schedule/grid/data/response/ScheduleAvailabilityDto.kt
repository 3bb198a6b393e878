/*
 * Carries one decoded availability entry, and every key in it is optional.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

/**
 * A missing isAvailable key decodes as false rather than null.
 */
@Serializable
public data class ScheduleAvailabilityDto(
    val note: String? = null,
    val interval: String? = null,
    val isAvailable: Boolean = false,
    val times: ScheduleAvailabilityTimesDto? = null,
)
