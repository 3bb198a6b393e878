/*
 * Mutable accumulator for one section-and-row pair during buildRowSpans; columns has one slot per
 * date, left null where the row is absent, and absences are deduplicated by id in first-seen
 * order.
 */
package planday.shared.shared.mobile.schedule.grid.domain.pivot

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridAbsence
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridRow

internal class MutableSpan(
    val sectionKey: SectionKey,
    val sectionColor: String?,
    val rowKey: RowKey,
    val columns: MutableList<ScheduleGridRow?>,
) {
    val absences = LinkedHashMap<Long, ScheduleGridAbsence>()
}
