package planday.shared.shared.mobile.schedule.grid.state

/**
 * The defaults give an empty, not-loading state.
 */
data class EmployeeCalendarState(
    val days: Map<Any?, Any?> = emptyMap(),
    val isLoading: Boolean = false,
)
