/*
 * Bundles fetch parameters; departmentId is nullable and equality compares all three fields.
 */
package planday.shared.shared.mobile.schedule.grid.state

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode

data class ScheduleFetchConfig(
    val departmentId: Long?,
    val sortMode: ScheduleSortMode,
    val includePayroll: Boolean,
)
