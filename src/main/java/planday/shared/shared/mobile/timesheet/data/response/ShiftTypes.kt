/*
 * Enumerates shift kinds, each paired with a short camel-case string key.
 */
package planday.shared.shared.mobile.timesheet.data.response

enum class ShiftTypes(val key: String) {
    CombinedShift("combined"),
    NewShift("new"),
    PunchClockShift("punchClock"),
    ScheduledShift("scheduled")
}
