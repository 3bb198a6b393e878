/*
 * Lists the timesheet warning kinds, each paired with a fixed text key.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

/**
 * The type strings differ from the constant names, so name and type are not interchangeable.
 */
enum class TimesheetWarningType(val type: String) {
    WORKING_TIME_RULE_BROKEN("WorkingTimeRuleViolation"),
    PUNCH_CLOCK_DEVIATION("PunchClockDeviation"),
    MISSING_START_TIME("MissingStartTime"),
    MISSING_END_TIME("MissingEndTime"),
    MISSING_START_END_TIME("MissingStartEndTime"),
    OVERLAPPING_BREAK("OverlappingBreak"),
}
