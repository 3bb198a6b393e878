/*
 * Decodes an availability window into kotlinx LocalTime start and end values, and serves directly
 * as the domain availability-times entity.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleAvailabilityTimesEntity

@Serializable
data class MobileScheduleAvailabilityTimesResponse(
    override val start: LocalTime,
    override val end: LocalTime,
) : MobileScheduleAvailabilityTimesEntity
