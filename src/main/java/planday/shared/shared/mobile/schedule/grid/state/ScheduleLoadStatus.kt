/*
 * Load states for the schedule grid, with network errors kept apart from other errors.
 */
package planday.shared.shared.mobile.schedule.grid.state

enum class ScheduleLoadStatus {
    LOADING,
    CONTENT,
    ERROR,
    NETWORK_ERROR,
}
