/*
 * Shows plain text inside a BottomSheetSurface tinted with the given color.
 */
package com.dorvofen.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun InfoBottomSheet(color: Color, text: String) {
    BottomSheetSurface(color = color) { Text(text) }
}
