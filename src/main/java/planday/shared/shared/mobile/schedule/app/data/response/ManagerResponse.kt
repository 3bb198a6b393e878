/*
 * Serializable manager data that serves as a MobileScheduleManagerEntity; isActive is not a
 * serialized key but mirrors canEditInTimesheets.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleManagerEntity

@Serializable
data class ManagerResponse(
    override val fullName: String,
    val canEditInTimesheets: Boolean,
) : MobileScheduleManagerEntity {
    override val isActive: Boolean get() = canEditInTimesheets
}
