/*
 * Writes typed manager note text into the view model's mutable state, ignoring edits when notes
 * can't be edited or a save is running.
 */
package planday.feature.schedule.v2.view.components.daynote

import kotlinx.coroutines.flow.update

import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteViewModel

internal class ManagerNoteTextChange(
    private val receiver: ScheduleDayNoteViewModel,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val flow = receiver.mutableState
        if (!receiver.seed.canEditNotes || flow.value.isSaving) {
            return
        }
        flow.update { it.copy(managerNote = text, saveError = null) }
    }
}
