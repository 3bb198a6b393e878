/*
 * Renders a shift comment as one block of body text in the primary text colour, using the theme's
 * spacing and typography.
 */
package planday.feature.feature_shifts.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The shift's comment (its note), as written, in full.
 */
@Composable
internal fun ShiftComment(comment: String) {
    // No maxLines is set, so a long comment wraps over as many lines as it needs; the padding sits
    // inside the full width.
    Text(
        text = comment,
        style = LocalTypographySpecification.current.bodyGeneric,
        color = LocalOrbitColor.current.textPrimary,
        modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.m),
    )
}
