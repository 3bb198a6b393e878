/*
 * Deserializes one timesheet warning from JSON and exposes it through the domain warning
 * interface. The wire enum stays private, and the type getter turns it into the matching domain
 * enum on each read, while details pass through unchanged.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import planday.domain.mobiletimesheets.data.TimesheetWarningEntity
import planday.domain.mobiletimesheets.data.TimesheetWarningTypeEntity

@Serializable
data class TimesheetWarningResponse(
    @SerialName("type")
    private val typeDto: TimesheetWarningType,
    @SerialName("details")
    override val details: List<TimesheetWarningDetailsResponse>
) : TimesheetWarningEntity {

    /**
     * Computed on every access rather than stored, so it is not serialized; the when has no else
     * branch, so a new wire constant will not compile until it is mapped here.
     */
    override val type: TimesheetWarningTypeEntity get() {
        return typeDto.let {
            when (it) {
                TimesheetWarningType.WORKING_TIME_RULE_BROKEN -> TimesheetWarningTypeEntity.WORKING_TIME_RULE_BROKEN
                TimesheetWarningType.MISSING_SCHEDULE_TIME -> TimesheetWarningTypeEntity.MISSING_SCHEDULE_TIME
                TimesheetWarningType.MISSING_PUNCH_TIME -> TimesheetWarningTypeEntity.MISSING_PUNCH_TIME
                TimesheetWarningType.PUNCH_CLOCK_DEVIATION -> TimesheetWarningTypeEntity.PUNCH_CLOCK_DEVIATION
                TimesheetWarningType.CONTRACT_RULE_HOURS_EXCEEDED -> TimesheetWarningTypeEntity.CONTRACT_RULE_HOURS_EXCEEDED
                TimesheetWarningType.OVERLAPPING_BREAK -> TimesheetWarningTypeEntity.OVERLAPPING_BREAK
            }
        }
    }
}
