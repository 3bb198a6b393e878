/*
 * Passes each edit of the note text to the view model, replacing the note in its state.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class NoteChangeHandler(
    private val viewModel: FullCreateOrEditShiftViewModel
) : (String) -> Unit {
    override fun invoke(newText: String) {
        viewModel.updateState { it.copy(note = newText) }
    }
}
