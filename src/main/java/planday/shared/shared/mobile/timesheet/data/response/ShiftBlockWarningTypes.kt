/*
 * Enumerates shift-block warning kinds, each paired with a camel-case string key.
 */
package planday.shared.shared.mobile.timesheet.data.response

enum class ShiftBlockWarningTypes(val key: String) {
    WorkingTimeRulesBroken("workingTimeRulesBroken"),
    PunchClockDeviation("punchClockDeviation"),
    OverlappingBreak("overlappingBreak")
}
