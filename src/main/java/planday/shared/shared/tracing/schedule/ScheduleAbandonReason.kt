/*
 * Gives each schedule abandon reason a fixed snake_case string value.
 */
package planday.shared.shared.tracing.schedule

enum class ScheduleAbandonReason(val value: String) {
    USER_LEFT("user_left"),
    LOAD_FAILED("load_failed")
}
