/*
 * Lists ShiftTileSignal values one per row under a heading. Each row pairs a caption with a
 * ShiftTilePreview that shows only that signal. The class is a composable function object built
 * from a list of caption-signal pairs, and rows appear in list order.
 */
package planday.feature.schedule.view.components.shifttile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.feature.schedule.view.components.shifttile.ShiftTilePreviewTokens.terraceLabel

private class ShiftTileSignalsPreview(
    private val signals: List<Pair<String, ShiftTileSignal>>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.large),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                "Each tile shows one signal icon (3-day)",
                color = LocalOrbitColor.current.textPrimary,
                style = LocalOrbitTypography.current.labelM,
            )
            // An empty list leaves only the heading, and duplicate pairs produce duplicate rows.
            for ((label, signal) in signals) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The fixed 96.dp width makes every tile start at the same x whatever the
                    // caption length; longer captions wrap within that width.
                    Text(
                        label,
                        modifier = Modifier.width(96.dp),
                        color = LocalOrbitColor.current.textPrimary,
                        style = LocalOrbitTypography.current.bodyS,
                    )
                    // Wrapping the signal in a one-element set isolates it, so each tile shows a
                    // single signal, with the shared terrace label as its title.
                    ShiftTilePreview(
                        title = terraceLabel,
                        signals = setOf(signal),
                    )
                }
            }
        }
    }
}
