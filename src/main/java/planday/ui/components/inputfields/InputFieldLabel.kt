/*
 * Adds a trailing asterisk to a required label, recomputed only when the label or the flag
 * changes.
 */
package planday.ui.components.inputfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun withRequiredMarker(label: String, isRequired: Boolean) = remember(label, isRequired) {
    if (isRequired) "$label*" else label
}
