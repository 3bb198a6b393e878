/*
 * Deletes a shift through the repository, passing the device locale and the notification checkbox
 * choices from the view state. On success it tracks the finished delete, closes the dialog,
 * notifies the listener and goes back one screen. On failure it logs the error, closes the dialog
 * and emits a failure event.
 */
package planday.feature.schedule.fullcreate.viewmodel

import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.util.logger.TLog
import java.util.Locale

internal suspend fun FullCreateOrEditShiftViewModel.deleteShiftOnConfirm(shiftId: Long) {
    val vsh = viewStateHolder
    // Any exception from deleteShift ends up in onFailure instead of propagating.
    runCatching {
        // The notification flags are read once here, so later toggles cannot change this request.
        val settings = vsh.state.value
        deleteShiftUseCase.repository.value.deleteShift(
            deferredDurationMillis,
            shiftId,
            Locale.getDefault().toLanguageTag(),
            settings.notificationState.isSendMessageChecked,
            settings.notificationState.isSendSmsChecked,
        )
    }
        .onSuccess {
            trackActivityEventUseCase.trackEvent(
                ScheduleEvents.DeleteFinished(
                    navigationPath
                )
            )

            // Both branches clear the dialog and loading flags, so the dialog closes whatever the
            // outcome.
            vsh.mutableState.value = (
                vsh.state.value.copy(
                    editModeState = vsh.state.value.editModeState.copy(
                        showDeleteShiftDialog = false,
                        isDeleteShiftLoading = false
                    )
                )
            )

            createShiftListener.onCreateShift()

            goBackUseCase.goBack(1)
        }
        .onFailure {
            TLog.logThrowable(it)

            vsh.mutableState.value = (
                vsh.state.value.copy(
                    editModeState = vsh.state.value.editModeState.copy(
                        showDeleteShiftDialog = false,
                        isDeleteShiftLoading = false
                    )
                )
            )

            eventsHolder.events.emitEvent(
                FullCreateOrEditShiftViewModel.FullCreateOrEditShiftEvents.OnFailedToDeleteShift
            )
        }
}
