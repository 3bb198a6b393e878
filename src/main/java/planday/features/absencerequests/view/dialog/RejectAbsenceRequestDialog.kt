/*
 * Shows a themed modal dialog for rejecting an absence request, using the reject-card variant of
 * the same content the approve dialog uses. Message and notify flag are hoisted to the caller,
 * which must pass each change back in.
 */
package planday.features.absencerequests.view.dialog

import androidx.compose.runtime.Composable
import planday.ui.components.theming.OrbitTheme
import unnamed.ApproveTimeOffContent

@Composable
internal fun RejectAbsenceRequestDialog(
    isOpen: Boolean,
    message: String = "",
    notifyEmployee: Boolean = false,
    onDismiss: () -> Unit,
    onNotifyClicked: (checked: Boolean) -> Unit,
    onRejectConfirmed: () -> Unit,
    onMessageChanged: (changed: String) -> Unit,
) {
    OrbitTheme {
        PdDialog(
            isOpen = isOpen,
            onDismiss = onDismiss
        ) {
            // isActionExecuting is fixed at false, so no in-progress state reaches the content
            // from this dialog.
            ApproveTimeOffContent()(
                kind = ApproveTimeOffContent.Kind.REJECT_CARD,
                message = message,
                onMessageValueChange = onMessageChanged,
                sendNotification = notifyEmployee,
                onNotificationValueChange = onNotifyClicked,
                onCancelClicked = onDismiss,
                isActionExecuting = false,
                onConfirmClicked = onRejectConfirmed
            )
        }
    }
}
