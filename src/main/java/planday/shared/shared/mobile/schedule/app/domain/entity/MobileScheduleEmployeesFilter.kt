/*
 * Four filters for loadAvailableEmployees, each holding a capitalized string in value.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

enum class MobileScheduleEmployeesFilter(val value: String) {
    AVAILABLE("Available"),
    UNAVAILABLE("Unavailable"),
    WORKING("Working"),
    REQUESTED("Requested")
}
