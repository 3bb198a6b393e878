/*
 * Deserializable result of evaluating whether a shift fits an employee's availability, exposed as
 * MobileScheduleEvaluateShiftAvailabilityEntity.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftAvailabilityEntity

/**
 * No field has a default, so times, interval and note accept null but must still be present under
 * default settings.
 */
@Serializable
data class MobileScheduleEvaluateShiftAvailabilityResponse(
    val isAvailable: Boolean,
    val times: MobileScheduleAvailabilityTimesResponse?,
    val interval: String?,
    val note: String?
) : MobileScheduleEvaluateShiftAvailabilityEntity
