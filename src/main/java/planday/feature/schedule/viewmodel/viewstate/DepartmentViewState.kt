package planday.feature.schedule.viewmodel.viewstate

import planday.domain.mobile_schedule.entities.ScheduleDepartmentEntity

/**
 * isSelected takes part in equality, so toggling it yields an unequal state. As a
 * ScheduleDepartmentEntity it is what the department picker is handed.
 */
data class DepartmentViewState(
    override val id: Long,
    override val name: String,
    val isSelected: Boolean,
) : ScheduleDepartmentEntity
