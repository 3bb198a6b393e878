/*
 * Read-only result of buildRowSpans: one row across the requested dates, with per-date cells (null
 * for gaps) and deduplicated absences.
 */
package planday.shared.shared.mobile.schedule.grid.domain.pivot

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridAbsence
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridRow

data class ScheduleRowSpan(
    val sectionKey: SectionKey,
    val sectionColor: String?,
    val rowKey: RowKey,
    val columns: List<ScheduleGridRow?>,
    val absences: List<ScheduleGridAbsence>,
)
