package com.dorvofen.ui.compose

import androidx.compose.runtime.Composable

/**
 * Shows the text as alert-style content on a BottomSheetSurface with the given color.
 */
@Composable
fun InfoBottomSheet(color: Long, text: String) {
    BottomSheetSurface(color = color) { AlertDialogText(text) }
}
