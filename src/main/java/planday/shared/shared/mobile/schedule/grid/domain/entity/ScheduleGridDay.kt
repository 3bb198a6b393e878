/*
 * Immutable snapshot of one date: two optional notes, two flags and its list of sections.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

import kotlinx.datetime.LocalDate

data class ScheduleGridDay(
    val date: LocalDate,
    val dayNote: String?,
    val managerNote: String?,
    val isSalaryLocked: Boolean,
    val areShiftsHidden: Boolean,
    val sections: List<ScheduleGridSection>
) {
    /**
     * Returns a copy with both notes replaced and every other field kept; passing null clears that
     * note.
     */
    fun copyWithNotes(dayNote: String?, managerNote: String?): ScheduleGridDay =
        copy(dayNote = dayNote, managerNote = managerNote)
}
