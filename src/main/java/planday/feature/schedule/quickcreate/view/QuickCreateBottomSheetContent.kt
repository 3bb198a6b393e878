/*
 * Renders the quick-create modal bottom sheet together with up to three dialogs, each shown only
 * while its flag in QuickCreateViewState is true. Every user action is forwarded as a
 * QuickCreateEvent through onEvent, so the caller's state handler decides when flags change and
 * dialogs close. Apart from the remembered sheet state, this composable holds no state of its own.
 * The dialogs are emitted before the sheet in the same composition.
 */
package planday.feature.schedule.quickcreate.view

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import planday.feature.schedule.quickcreate.state.QuickCreateViewState
import planday.feature.schedule.quickcreate.view.components.QuickCreateNotifyEmployeeDialog
import planday.ui.components.theming.LocalOrbitColor

@Composable
internal fun quickCreateBottomSheetContent(
    viewState: QuickCreateViewState,
    modifier: Modifier = Modifier,
    onEvent: (QuickCreateEvent) -> Unit
) {
    // The dialog only reports checkbox changes and confirm or dismiss as events. The checked
    // values come back through viewState, so a box changes only after the handler updates state.
    if (viewState.showNotifyDialog) {
        QuickCreateNotifyEmployeeDialog(
            sendMessage = viewState.sendMessage,
            sendSms = viewState.sendSms,
            canSendSms = viewState.canSendSms,
            canSendMessage = viewState.canSendMessage,
            onDismiss = { onEvent(QuickCreateEvent.OnNotifyDialogDismiss) },
            onConfirm = {
                onEvent(QuickCreateEvent.OnNotifyDialogConfirm)
            },
            onCheckboxChanged = { onEvent(QuickCreateEvent.UpdateSendMessage(it)) },
            onSendSmsChanged = { onEvent(QuickCreateEvent.UpdateSendSms(it)) }
        )
    }

    // Tapping outside the dialog or pressing back sends the same confirm event as the OK button,
    // so the handler has a single way out of this dialog.
    if (viewState.showPublishErrorDialog) {
        AlertDialog(
            onDismissRequest = { onEvent(QuickCreateEvent.OnPublishErrorDialogConfirm) },
            title = { },
            text = { Text(text = "This shift will now be published.\n\nIt must be assigned to an employee, or it will be retired from the schedule when you refresh.") },
            confirmButton = {
                TextButton(
                    onClick = { onEvent(QuickCreateEvent.OnPublishErrorDialogConfirm) },
                    colors = ButtonDefaults.textButtonColors().copy(contentColor = Color.Red)
                ) {
                    Text(text = "OK")
                }
            })
    }

    // Tells the user the shift could not be published because of a connection error. Both ways
    // of closing it send the dismiss event.
    if (viewState.showPublishShiftConnectionError) {
        AlertDialog(
            onDismissRequest = { onEvent(QuickCreateEvent.OnPublishShiftConnectionErrorDialogDismiss) },
            title = { },
            text = { Text(text = "This shift could not be published.\n\nCheck your internet connection and try again.") },
            confirmButton = {
                TextButton(
                    onClick = { onEvent(QuickCreateEvent.OnPublishShiftConnectionErrorDialogDismiss) },
                    colors = ButtonDefaults.textButtonColors().copy(contentColor = Color.Red)
                ) {
                    Text(text = "RETURN TO SCHEDULE")
                }
            }
        )
    }

    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val modalBottomSheetState =
        androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Closing the sheet by swipe or outside tap is reported as OnCancelClick. The empty dragHandle
    // lambda draws no handle.
    ModalBottomSheet(
        onDismissRequest = { onEvent(QuickCreateEvent.OnCancelClick) },
        modifier = modifier,
        sheetState = modalBottomSheetState,
        containerColor = LocalOrbitColor.current.TypographyPrimaryInverse, // Define sheet background color
        dragHandle = {
        },
        content = {
            QuickCreateContent(
                viewState = viewState,
                onEvent = onEvent
            )
        }
    )
}
