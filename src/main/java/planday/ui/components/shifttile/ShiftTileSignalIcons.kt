/*
 * Renders the signal indicator for a shift tile: one icon, chosen by priority, plus a bordered
 * "+N" pill when the set holds more signals. The incoming set is matched against the ordering in
 * ShiftTileConstants.signals, and the winning signal is mapped to a drawable and an accessibility
 * label. Colours, spacing and text style all come from theme composition locals. Nothing is
 * emitted for an empty set, or for a set that shares no entry with the constants' list.
 */
package planday.ui.components.shifttile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography

@Composable
fun SignalIcons(signals: Set<ShiftTileSignal>) {
    if (signals.isEmpty()) return
    // The first signal in the constants' order is the one shown; the rest are counted.
    val primarySignal = ShiftTileConstants.signals.firstOrNull { it in signals } ?: return
    // Counts every other signal in the set, whatever its priority; for example, {NOTE, BREAK,
    // VACATION} shows one icon and "+2".
    val remaining = signals.size - 1

    // This when is used as a value and has no else branch, so it must cover every ShiftTileSignal;
    // a new enum constant needs a branch here before the code will compile.
    val mapping = when (primarySignal) {
        ShiftTileSignal.WARNING -> R.drawable.triangle_alert_filled to R.string.ScheduleTile_Signal_Warning
        ShiftTileSignal.NOTE -> R.drawable.note_filled to R.string.ScheduleTile_Signal_Note
        ShiftTileSignal.SHIFT_SERIES -> R.drawable.link to R.string.ScheduleTile_Signal_ShiftBundle
        ShiftTileSignal.BREAK -> R.drawable.coffee_filled to R.string.ScheduleTile_Signal_Break
        ShiftTileSignal.VACATION -> R.drawable.vacation to R.string.ScheduleTile_Signal_Vacation
        ShiftTileSignal.UNAVAILABLE -> R.drawable.thumbs_down_filled to R.string.ScheduleTile_Signal_Unavailable
    }
    val (iconRes, labelRes) = mapping

    val colors = LocalOrbitColor.current
    Row(
        modifier = Modifier.padding(start = LocalSpacing.current.spacing),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With extra signals, the icon and count share one rounded, bordered pill; a lone signal
        // gets the bare 12dp icon with the same tint.
        if (remaining > 0) {
            Row(
                modifier = Modifier
                    .background(color = colors.backgroundColor, shape = RoundedCornerShape(16.dp))
                    .border(width = 1.dp, color = colors.borderColor, shape = RoundedCornerShape(16.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = stringResource(labelRes),
                    modifier = Modifier.size(12.dp),
                    tint = colors.contentColor
                )
                Text(
                    text = "+$remaining",
                    color = colors.contentColor,
                    style = LocalTypography.current.labelStyle
                )
            }
        } else {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = stringResource(labelRes),
                modifier = Modifier.size(12.dp),
                tint = colors.contentColor
            )
        }
    }
}
