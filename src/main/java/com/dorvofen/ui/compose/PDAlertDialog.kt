package com.dorvofen.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
public fun PDAlertDialog(
  text: String,
  title: String? = null,
  onDismiss: () -> Unit = {},
  confirmButton: PDAlertDialogButton? = null,
  dismissButton: PDAlertDialogButton? = null
): Unit {
  // A null button leaves its slot empty. By default a dismiss request does nothing.
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      confirmButton?.let {
        PDButton(
          buttonText = it.buttonText,
          style = PDButtonStyle.Primary,
          onClick = it.buttonOnClick
        )
      }
    },
    dismissButton = {
      dismissButton?.let {
        PDButton(
          buttonText = it.buttonText,
          style = PDButtonStyle.Secondary,
          onClick = it.buttonOnClick
        )
      }
    },
    // The title is shown inside the text slot, above the message
    text = {
      Column {
        // A null title shows only the message.
        if (title != null) {
          Text(text = title)
        }
        Text(text = text)
      }
    }
  )
}
