/*
 * Kinds of timesheet warning, each paired with the type string it stands for.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable

enum class TimesheetWarningTypeEntity(val type: String) : Serializable {
    /**
     * Constant names differ from their strings, e.g. WORKING_TIME_RULE_BROKEN holds
     * "WorkingTimeRuleViolation", so match on type.
     */
    WORKING_TIME_RULE_BROKEN("WorkingTimeRuleViolation"),
    PUNCH_CLOCK_DEVIATION("PunchClockDeviation"),
    CONTRACT_RULE_HOURS_EXCEEDED("ContractRuleHoursExceeded"),
    MISSING_PUNCH_TIME("MissingPunchIn"),
    MISSING_SCHEDULE_TIME("MissingScheduleTime"),
    OVERLAPPING_BREAK("OverlappingBreak")
}
