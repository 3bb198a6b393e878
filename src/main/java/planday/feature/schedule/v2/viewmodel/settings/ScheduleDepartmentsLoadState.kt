/*
 * Models the stages of loading the department list: idle, loading, loaded, offline and failed.
 * Only Content carries data.
 */
package planday.feature.schedule.v2.viewmodel.settings

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDepartment

sealed interface ScheduleDepartmentsLoadState {
    /**
     * This is the state before any load has started.
     */
    data object Idle : ScheduleDepartmentsLoadState

    data object Loading : ScheduleDepartmentsLoadState

    data class Content(
        val departments: List<ScheduleGridDepartment>,
    ) : ScheduleDepartmentsLoadState

    /** The device is offline; distinct from [Error]. */
    data object Offline : ScheduleDepartmentsLoadState

    data object Error : ScheduleDepartmentsLoadState
}
