/*
 * Provides two shared text styles for absence request sections: a label in the primary text colour
 * and a full-width body text in the secondary colour. Both read their colour and typography from
 * the Orbit theme locals.
 */
package planday.features.absencerequests.view.component.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography

@Composable
fun SectionText(string: String) {
    Text(
        text = string,
        color = LocalOrbitColor.current.textPrimary,
        style = LocalOrbitTypography.current.labelL,
    )
}

/**
 * fillMaxWidth is added after the caller's modifier, so any padding passed in still applies.
 */
@Composable
fun SectionTextFullWidth(string: String, modifier: Modifier = Modifier) {
    Text(
        text = string,
        modifier = modifier.fillMaxWidth(),
        color = LocalOrbitColor.current.textSecondary,
        style = LocalOrbitTypography.current.bodyM,
    )
}
