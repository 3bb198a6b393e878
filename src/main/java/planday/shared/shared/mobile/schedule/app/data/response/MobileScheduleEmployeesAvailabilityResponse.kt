/*
 * Serializable availability record, exposed as the availability entity, where times and interval
 * may be null.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesAvailabilityEntity

@Serializable
public data class MobileScheduleEmployeesAvailabilityResponse(
    override val isAvailable: Boolean,
    override val times: MobileScheduleAvailabilityTimesResponse?,
    override val interval: String?,
) : MobileScheduleEmployeesAvailabilityEntity
