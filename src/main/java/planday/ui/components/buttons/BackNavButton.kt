/*
 * Draws a clickable back arrow tinted with the given ColorTint. Where navigating back goes is up
 * to the caller's onClick.
 */
package planday.ui.components.buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import planday.ui.components.theming.ColorTint

/** A back arrow button in the given tint. */
@Composable
fun BackNavButton(onClick: () -> Unit, tint: ColorTint) {
    IconButton(onClick = onClick) {
        // The auto-mirrored arrow flips to point right in right-to-left layouts.
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = tint.color)
    }
}
