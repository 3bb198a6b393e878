/*
 * Shows the channel options in a modal bottom sheet and calls onDismiss when the user closes it.
 */
package planday.ui.components.contentstructure

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComposeChannelBottomSheet(
    items: List<ComposeChannelOption>,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open fully instead of stopping at half height.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) { ComposeChannelBottomSheetContent(items) }
}
