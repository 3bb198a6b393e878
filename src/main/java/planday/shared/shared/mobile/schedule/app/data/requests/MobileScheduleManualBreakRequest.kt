/*
 * Represents one manual break as a serializable request item, built from the domain break entity
 * by copying its four fields unchanged.
 */
package planday.shared.shared.mobile.schedule.app.data.requests

import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleManualBreakEntity

@Serializable
data class MobileScheduleManualBreakRequest(
    val id: Long? = null,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
) {
    companion object {
        /**
         * The evaluate-shift request converter calls this once for each element of its manual
         * break list, so the order of the breaks is kept.
         */
        fun fromEntity(entity: MobileScheduleManualBreakEntity): MobileScheduleManualBreakRequest {
            return MobileScheduleManualBreakRequest(
                id = entity.id,
                startTime = entity.startTime,
                endTime = entity.endTime,
                isPaid = entity.isPaid
            )
        }
    }
}
