/*
 * Keys a cached schedule day; since sortMode is part of equality, each sort mode's day is cached
 * separately.
 */
package planday.shared.shared.mobile.schedule.grid.data.cache

import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode

data class ScheduleDayCacheKey(
    val date: LocalDate,
    val departmentId: Long,
    val sortMode: ScheduleSortMode,
)
