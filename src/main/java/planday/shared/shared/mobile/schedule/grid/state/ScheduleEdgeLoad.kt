/*
 * Four load states, keeping network failures apart from other errors.
 */
package planday.shared.shared.mobile.schedule.grid.state

enum class ScheduleEdgeLoad { IDLE, LOADING, ERROR, NETWORK_ERROR }
