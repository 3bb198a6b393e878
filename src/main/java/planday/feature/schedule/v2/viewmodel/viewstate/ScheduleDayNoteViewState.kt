/*
 * Pairs a shift note text with a manager note text.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

data class ScheduleDayNoteViewState(
    val shiftNote: String,
    val managerNote: String,
)
