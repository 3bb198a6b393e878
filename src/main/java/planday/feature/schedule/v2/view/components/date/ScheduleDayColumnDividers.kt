/*
 * Wraps a day column's content in a full-width Box and can draw a 1dp divider along its top edge,
 * its bottom edge, or both. Each edge is controlled by its own flag.
 */
package planday.feature.schedule.v2.view.components.date

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Both flags default to true, so callers pass false only for an edge that must stay bare. For
 * example, showTop = false draws the bottom line only.
 */
@Composable
internal fun ScheduleDayColumnDividers(
    color: Color,
    showTop: Boolean = true,
    showBottom: Boolean = true,
    content: @Composable () -> Unit,
) {
    // The Box takes its height from its largest child. The 1dp dividers are pinned to its top and
    // bottom edges rather than stacked.
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        if (showTop) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                thickness = 1.dp,
                color = color,
            )
        }
        if (showBottom) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                thickness = 1.dp,
                color = color,
            )
        }
        // Content comes after the dividers in the Box, so it draws on top of them. An opaque
        // background in the content would hide the lines.
        content()
    }
}
