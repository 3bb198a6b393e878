/*
 * Serializable working-time rule warning from a create-shift response, exposed to the domain as a
 * warning entity.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleWorkingTimeRuleWarningEntity

@Serializable
data class CreateShiftResponseWorkingTimeRuleWarning(
    override val ruleName: String,
    val violationDescription: String
) : MobileScheduleWorkingTimeRuleWarningEntity {
    /**
     * Getter without a backing field, so serialization skips it; it returns violationDescription
     * unchanged.
     */
    override val message: String
        get() = violationDescription
}
