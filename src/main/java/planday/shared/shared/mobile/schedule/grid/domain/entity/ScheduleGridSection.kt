package planday.shared.shared.mobile.schedule.grid.domain.entity

import java.util.ArrayList

/**
 * Equality and hashCode follow the contents of rows.
 */
data class ScheduleGridSection(
    val id: Long?,
    val name: String?,
    val color: String?,
    val rows: List<ScheduleGridRow>,
)
