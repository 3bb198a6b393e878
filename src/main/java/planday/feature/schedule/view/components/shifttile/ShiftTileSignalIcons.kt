/*
 * Draws the signal badge of a shift tile from a set of signals. SignalIcons picks one signal to
 * show by scanning ShiftTileConstants.visibleSignals in order, then maps it to an icon drawable
 * and a label string. It draws either that icon alone or, when the set holds more signals, a
 * bordered pill with the icon and a count. Nothing is drawn for an empty set, or for a set with no
 * signal from visibleSignals.
 */
package planday.feature.schedule.view.components.shifttile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
internal fun SignalIcons(signals: Set<ShiftTileSignal>) {
    if (signals.isEmpty()) {
        return
    }

    // Priority comes from the order of visibleSignals, not from the set; a signal missing from
    // that list is never the one shown, and if none match, the function returns without drawing.
    val primarySignal = ShiftTileConstants.visibleSignals.firstOrNull { signals.contains(it) }
        ?: return

    // Counts every other signal in the set, whether listed in visibleSignals or not; for example
    // VACATION, BREAK and NOTE give 3 - 1 = 2 and a label of 2+.
    val extraSignals = signals.size - 1

    // The when is used as an expression over the enum, so it must be exhaustive, and a new
    // ShiftTileSignal value will not compile until it gets an icon and a label here.
    val (iconRes, labelRes) = when (primarySignal) {
        ShiftTileSignal.UNAVAILABLE -> R.drawable.thumbs_down_filled to R.string.ScheduleTile_Signal_Unavailable
        ShiftTileSignal.WARNING -> R.drawable.triangle_alert_filled to R.string.ScheduleTile_Signal_Warning
        ShiftTileSignal.VACATION -> R.drawable.vacation to R.string.ScheduleTile_Signal_Vacation
        ShiftTileSignal.NOTE -> R.drawable.note_filled to R.string.ScheduleTile_Signal_Note
        ShiftTileSignal.BREAK -> R.drawable.coffee_filled to R.string.ScheduleTile_Signal_Break
        ShiftTileSignal.SHIFT_SERIES -> R.drawable.link to R.string.ScheduleTile_Signal_ShiftBundle
    }

    Row(
        modifier = Modifier.padding(start = LocalSpacing.current.xxs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(2.dp),
    ) {
        // A lone signal skips the pill and shows only the bare icon below.
        if (extraSignals > 0) {
            Row(
                modifier = Modifier
                    .background(LocalOrbitColor.current.surface, RoundedCornerShape(16.dp))
                    .border(1.dp, LocalOrbitColor.current.border, RoundedCornerShape(16.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(2.dp),
            ) {
                // The label string serves as content description, so accessibility services
                // announce which signal is shown.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = stringResource(labelRes),
                    modifier = Modifier.size(12.dp),
                    tint = LocalOrbitColor.current.contentPrimary,
                )
                Text(
                    text = "$extraSignals+",
                    color = LocalOrbitColor.current.contentPrimary,
                    style = LocalOrbitTypography.current.bodyXS,
                )
            }
        } else {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = stringResource(labelRes),
                modifier = Modifier.size(12.dp),
                tint = LocalOrbitColor.current.contentPrimary,
            )
        }
    }
}
