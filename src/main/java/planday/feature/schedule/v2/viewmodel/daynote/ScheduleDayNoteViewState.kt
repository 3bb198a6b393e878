/*
 * Day note screen state: editable notes, edit permission, saving progress, and the last save
 * error, null when none.
 */
package planday.feature.schedule.v2.viewmodel.daynote

import java.time.LocalDate

internal data class ScheduleDayNoteViewState(
    val date: LocalDate,
    val canEditNotes: Boolean,
    val dayNote: String,
    val managerNote: String,
    val saveError: DayNoteSaveError?,
    val isSaving: Boolean,
)
