/*
 * Shows a themed modal dialog for approving an absence request, filled with the approve-card
 * variant of the shared time-off content. It holds no state, so the caller owns the message and
 * notify choice and must feed each change from the callbacks back in.
 */
package planday.features.absencerequests.view.dialog

import androidx.compose.runtime.Composable
import planday.ui.components.theming.OrbitTheme
import unnamed.ApproveTimeOffContent

@Composable
internal fun ApproveAbsenceRequestDialog(
    isOpen: Boolean,
    message: String = "",
    notifyEmployee: Boolean = false,
    onDismiss: () -> Unit,
    onNotifyClicked: (checked: Boolean) -> Unit,
    onApproveConfirmed: () -> Unit,
    onMessageChanged: (changed: String) -> Unit,
) {
    OrbitTheme {
        PdDialog(
            isOpen = isOpen,
            onDismiss = onDismiss
        ) {
            // Cancel routes to onDismiss, the same as closing the dialog itself.
            ApproveTimeOffContent()(
                kind = ApproveTimeOffContent.Kind.APPROVE_CARD,
                message = message,
                onMessageValueChange = onMessageChanged,
                sendNotification = notifyEmployee,
                onNotificationValueChange = onNotifyClicked,
                onCancelClicked = onDismiss,
                isActionExecuting = false,
                onConfirmClicked = onApproveConfirmed
            )
        }
    }
}
