/*
 * Shows a Material 3 alert dialog with an optional title and up to two text buttons built from
 * PDAlertDialogButton values. A null button leaves its slot empty.
 */
package com.dorvofen.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
public fun PDAlertDialog(
  message: String,
  title: String? = null,
  onDismissRequest: () -> Unit = {},
  confirmButton: PDAlertDialogButton? = null,
  dismissButton: PDAlertDialogButton? = null
): Unit {
  // Clicking a button runs only that button's callback and does not call onDismissRequest. Closing
  // the dialog is left to the caller.
  AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = {
      confirmButton?.let {
        TextButton(onClick = it.onClicked) { Text(text = it.text) }
      }
    },
    dismissButton = {
      dismissButton?.let {
        TextButton(onClick = it.onClicked) { Text(text = it.text) }
      }
    },
    // The title is shown inside the text slot, above the message
    text = {
      Column {
        if (title != null) {
          Text(text = title)
        }
        Text(text = message)
      }
    }
  )
}
