package planday.features.absencerequests.view.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/**
 * Shows [content] in a dialog while [isOpen]; a back press or a tap outside calls [onDismiss].
 */
@Composable
internal fun PdDialog(
    isOpen: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (isOpen) {
        Dialog(onDismissRequest = onDismiss, content = content)
    }
}
