/*
 * Runs inside a LaunchedEffect keyed on the save error, so each new error restarts it, cancels the
 * pending delay and gets a full delay of its own.
 */
package planday.feature.schedule.v2.view.components.daynote

import androidx.compose.runtime.State

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteViewModel
import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteViewState

/** Clears a shown save error after three seconds. */
internal class ErrorClearEffect(
    private val model: ScheduleDayNoteViewModel,
    private val state: State<ScheduleDayNoteViewState>,
) {
    suspend fun run() {
        // Null means there is nothing to clear, for example after an edit has already reset the
        // error.
        if (state.value.saveError == null) {
            return
        }
        delay(3000L)
        model.mutableState.update { it.copy(saveError = null) }
    }
}
