/*
 * Wire-level warning kinds, each bound by SerialName to the JSON string that names it;
 * TimesheetWarningResponse maps each one to its domain counterpart by name, not by position.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TimesheetWarningType {
    @SerialName("WorkingTimeRuleBroken")
    WORKING_TIME_RULE_BROKEN,
    @SerialName("MissingScheduleTime")
    MISSING_SCHEDULE_TIME,
    @SerialName("PunchClockDeviation")
    PUNCH_CLOCK_DEVIATION,
    @SerialName("ContractRuleHoursExceeded")
    CONTRACT_RULE_HOURS_EXCEEDED,
    @SerialName("MissingPunchTime")
    MISSING_PUNCH_TIME,
    @SerialName("OverlappingBreak")
    OVERLAPPING_BREAK
}
