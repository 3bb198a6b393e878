/*
 * Pivots per-day schedule data into rows that run across dates. buildRowSpans walks each requested
 * date, looks up that day's sections and rows, and folds each row into a MutableSpan keyed by
 * section and row identity, in the column of that date. Read-only ScheduleRowSpan copies are
 * returned in the order keys were first met.
 */
package planday.shared.shared.mobile.schedule.grid.domain.pivot

import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleEmployeeRowType
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDay
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridRow
import planday.shared.shared.mobile.schedule.grid.domain.entity.SchedulePositionRowType

internal fun buildRowSpans(
    days: List<ScheduleGridDay>,
    dates: List<LocalDate>,
): List<ScheduleRowSpan> {
    // If two days share a date, associateBy keeps the later one.
    val dayByDate = days.associateBy { it.date }
    val spans = LinkedHashMap<Pair<SectionKey, RowKey>, MutableSpan>()
    dates.forEachIndexed { index, date ->
        val day = dayByDate[date] ?: return@forEachIndexed
        day.sections.forEach { section ->
            val sectionKey = SectionKey(id = section.id, name = section.name)
            section.rows.forEach { row ->
                val rowKey = when (row) {
                    is ScheduleGridRow.Employee ->
                        if (row.type == ScheduleEmployeeRowType.OPEN_SHIFTS) {
                            RowKey.OpenShifts
                        } else {
                            RowKey.Employee(row.id)
                        }
                    is ScheduleGridRow.Position ->
                        if (row.type == SchedulePositionRowType.NO_POSITION) {
                            RowKey.NoPosition
                        } else {
                            RowKey.Position(row.id)
                        }
                    is ScheduleGridRow.Group -> RowKey.Group(row.id)
                }
                // The first row seen for a key creates the span and fixes its section color; with
                // three dates and a row present only on the second, columns end as [null, row,
                // null].
                val span = spans.getOrPut(sectionKey to rowKey) {
                    MutableSpan(
                        sectionKey = sectionKey,
                        sectionColor = section.color,
                        rowKey = rowKey,
                        columns = MutableList(dates.size) { null },
                    )
                }
                // A second row with the same key on the same date overwrites the first.
                span.columns[index] = row
                // Absences are keyed by id so one reported on several days is kept once.
                (row as? ScheduleGridRow.Employee)?.absence?.let { span.absences[it.id] = it }
            }
        }
    }
    return spans.values.map {
        ScheduleRowSpan(
            sectionKey = it.sectionKey,
            sectionColor = it.sectionColor,
            rowKey = it.rowKey,
            columns = it.columns.toList(),
            absences = it.absences.values.toList(),
        )
    }
}
