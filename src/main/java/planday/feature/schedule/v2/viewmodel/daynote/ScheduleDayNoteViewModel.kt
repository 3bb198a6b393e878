/*
 * Edits the daily and manager notes for one department and date, starting from a seed. onDone
 * reads the current notes from mutableState, which is internal and writable, so whatever writes it
 * decides what is saved. onDone dismisses at once when nothing savable changed. Otherwise it saves
 * through the update use case, then tracks which notes changed and dismisses. On failure it stores
 * a typed save error and clears isSaving instead.
 */
package planday.feature.schedule.v2.viewmodel.daynote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinLocalDate
import planday.shared.shared.general.network.NetworkUnavailableException
import planday.shared.shared.mobile.schedule.grid.domain.usecase.UpdateDayNotesUseCase
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog
import java.util.concurrent.CancellationException

internal class ScheduleDayNoteViewModel(
    internal val seed: ScheduleDayNoteSeed,
    private val updateDayNotes: UpdateDayNotesUseCase,
    private val trackEvent: TrackActivityEventUseCase,
) : ViewModel(), HasEvents<ScheduleDayNoteEvent> by HasEventsImpl() {

    internal val mutableState = MutableStateFlow(
        ScheduleDayNoteViewState(
            date = seed.date,
            canEditNotes = seed.canEditNotes,
            dayNote = seed.dayNote,
            managerNote = seed.managerNote,
            saveError = null,
            isSaving = false,
        )
    )
    val state: StateFlow<ScheduleDayNoteViewState> = mutableState.asStateFlow()

    fun onDone() {
        val s = mutableState.value
        // Block dismissal while the save is in flight.
        if (s.isSaving) return
        // Example: seed note "Open at 9" and current "Open at 9 " differ only by a trailing space,
        // so with the manager note unchanged nothing is saved and Dismiss is sent; without edit
        // rights it always dismisses.
        val canSave = seed.canEditNotes &&
            (s.dayNote.trim() != seed.dayNote.trim() || s.managerNote.trim() != seed.managerNote.trim())
        if (!canSave) {
            events.emitEvent(ScheduleDayNoteEvent.Dismiss)
            return
        }
        // Set before launching, so a second onDone arriving before the save ends returns early at
        // the isSaving guard.
        mutableState.update { it.copy(saveError = null, isSaving = true) }
        viewModelScope.launch {
            try {
                // Sends the untrimmed text captured in s when onDone ran; trimming is used only
                // for the change checks.
                updateDayNotes.execute(
                    departmentId = seed.departmentId,
                    date = s.date.toKotlinLocalDate(),
                    notes = s.dayNote,
                    extraNotes = s.managerNote,
                )
            } catch (ce: CancellationException) {
                // Rethrown so cancellation of viewModelScope is not reported as a save error.
                throw ce
            } catch (t: Throwable) {
                TLog.logThrowable(t)
                val error = if (t is NetworkUnavailableException) DayNoteSaveError.NETWORK else DayNoteSaveError.GENERIC
                mutableState.update { it.copy(saveError = error, isSaving = false) }
                return@launch
            }
            // Saved successfully — analytics then dismiss.
            val edited = buildList {
                // Compared against the same snapshot s that was saved, so the labels match the
                // saved notes; both can be present.
                if (s.dayNote.trim() != seed.dayNote.trim()) add("Daily")
                if (s.managerNote.trim() != seed.managerNote.trim()) add("Manager")
            }
            trackEvent.trackEvent(ScheduleEvents.ScheduleCreateNoteSaved(ArrayList(edited)))
            events.emitEvent(ScheduleDayNoteEvent.Dismiss)
        }
    }
}
