/*
 * Writes typed shift note text into the view model's mutable state, unless notes can't be edited
 * or a save is running.
 */
package planday.feature.schedule.v2.view.components.daynote

import kotlinx.coroutines.flow.update

import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteViewModel

internal class DayNoteTextChange(
    private val receiver: ScheduleDayNoteViewModel,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val flow = receiver.mutableState
        if (!receiver.seed.canEditNotes || flow.value.isSaving) {
            return
        }
        // Clearing saveError hides the banner as soon as the user edits again.
        flow.update { it.copy(dayNote = text, saveError = null) }
    }
}
