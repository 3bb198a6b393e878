/*
 * Pairs each of the six break kinds with a string key that differs from the constant's name.
 */
package planday.shared.shared.mobile.timesheet.data.response

/**
 * Compare text against key, not name: ManualBreak has the key manual.
 */
internal enum class BreakTypes(val key: String) {
    ManualBreak("manual"),
    PunchClockBreak("punchClock"),
    TimeAfterStartBreakRuleAdjustment("timeAfterStartBreakRuleAdjustment"),
    TimeAfterStartBreakRule("timeAfterStartBreakRule"),
    TimeOfDayBreakRuleAdjustment("timeOfDayBreakRuleAdjustment"),
    TimeOfDayBreakRule("timeOfDayBreakRule"),
}
