package planday.shared.shared.mobile.schedule.grid.domain.entity

import java.util.ArrayList

/**
 * rows is a mutable ArrayList. Equality and hashCode follow its current contents.
 */
data class ScheduleGridSection(
    val id: Long?,
    val name: String?,
    val color: String?,
    val rows: ArrayList<ScheduleGridRow>,
)
