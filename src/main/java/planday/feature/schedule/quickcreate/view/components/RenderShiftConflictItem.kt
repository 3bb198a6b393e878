/*
 * Draws one titled group of conflict entries inside a bordered card filled with the Orbit surface
 * colour. The heading and every entry share one column, spaced by the theme's small spacing.
 */
package planday.feature.schedule.quickcreate.view.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/**
 * One section of the conflicts view: a bordered card with its heading, then one entry per
 * conflict, its first text (a time or a rule) above its second (what it is).
 */
@Composable
internal fun RenderShiftConflictItem(
    modifier: Modifier,
    headerText: String,
    data: List<Pair<String, String>>,
) {
    // The caller's modifier is extended with fillMaxWidth, so the card spans the available width
    // whatever modifier is passed in.
    Card(
        modifier = modifier.fillMaxWidth(),
        border = BorderStroke(1.dp, LocalOrbitColor.current.border),
        colors = CardDefaults.cardColors(containerColor = LocalOrbitColor.current.surface),
    ) {
        // Padding and gaps come from LocalSpacing: m on the sides, and s at top and bottom and
        // between the heading and each entry.
        Column(
            modifier = Modifier.padding(horizontal = LocalSpacing.current.m, vertical = LocalSpacing.current.s),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.s),
        ) {
            Text(text = headerText, color = LocalOrbitColor.current.textSecondary, style = LocalOrbitTypography.current.labelM)
            // Each pair is split into title and description. An empty list leaves only the heading
            // in the card.
            data.forEach { (title, description) ->
                Column {
                    // Each entry has its own inner Column, so its two texts sit together without
                    // the outer s gap between them.
                    Text(text = title, color = LocalOrbitColor.current.textPrimary, style = LocalOrbitTypography.current.bodyM)
                    // The description is in the secondary colour and a smaller body style, which
                    // sets it below the primary-coloured title.
                    Text(text = description, color = LocalOrbitColor.current.textSecondary, style = LocalOrbitTypography.current.bodyS)
                }
            }
        }
    }
}
