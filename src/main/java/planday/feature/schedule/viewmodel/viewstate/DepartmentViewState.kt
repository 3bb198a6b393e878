package planday.feature.schedule.viewmodel.viewstate

/**
 * isSelected takes part in equality, so toggling it yields an unequal state.
 */
data class DepartmentViewState(
    val id: Long,
    val name: String,
    val isSelected: Boolean,
)
