// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.components.SimpleDialog):
// written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/** A confirmation dialog: OK runs [onPositiveAction], Cancel and outside taps run [onDismiss]. */
@Composable
public fun SimpleDialog(
    title: String,
    message: String,
    onPositiveAction: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        title = { Text(text = title, style = ChatTheme.typography.title3Bold, color = ChatTheme.colors.textHighEmphasis) },
        text = { Text(text = message, style = ChatTheme.typography.body, color = ChatTheme.colors.textHighEmphasis) },
        confirmButton = {
            TextButton(onClick = onPositiveAction) { Text("OK", color = ChatTheme.colors.primaryAccent) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel", color = ChatTheme.colors.primaryAccent) }
        },
        containerColor = ChatTheme.colors.barsBackground,
    )
}
