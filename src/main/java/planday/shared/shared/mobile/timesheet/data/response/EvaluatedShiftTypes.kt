/*
 * Pairs each of the four evaluated shift kinds with its string key.
 */
package planday.shared.shared.mobile.timesheet.data.response

enum class EvaluatedShiftTypes(val key: String) {
    CombinedShift("combined"),
    NewShift("new"),
    PunchClockShift("punchClock"),
    ScheduledShift("scheduled"),
}
