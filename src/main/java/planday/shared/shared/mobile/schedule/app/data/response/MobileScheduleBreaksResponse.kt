/*
 * Internal serializable total break duration in minutes, read through the domain breaks entity
 * interface.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreaksEntity

@Serializable
internal data class MobileScheduleBreaksResponse(
    override val totalDurationInMinutes: Int
) : MobileScheduleBreaksEntity
