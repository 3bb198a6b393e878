/*
 * Holds two previews that drive ShiftTile from a remembered overtimeCollapsed flag. In the
 * interactive preview, onToggleOvertimeGroup flips the flag, and Compose recomposes the tiles with
 * the new value. ShiftTileStatePreview places two tiles side by side in a 500 dp Row.
 * ShiftTileAssignedPreview shows one assigned tile with an avatar in a single-width Column.
 */
package planday.feature.schedule.view.components.shifttile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.time.LocalTime
import planday.ui.components.theming.LocalSpacing

/**
 * Preview comparing the three-day and seven-day densities of the same assigned shift.
 */
@Preview
@Composable
private fun ShiftTileStatePreview() {
    val startTime = LocalTime.of(8, 0)
    val endTime = LocalTime.of(18, 0)
    // This is a local width rather than PREVIEW_WIDTH_SINGLE because this preview puts two tiles
    // next to each other in one Row.
    val previewWidthAllStates = 500.dp
    // Both tiles share this one flag: toggling either flips it, and both recompose with the same
    // collapsed value. remember keeps it across recompositions; without it, each recomposition
    // would reset it to false.
    var overtimeCollapsed by remember { mutableStateOf(false) }
    ShiftTilePreview(previewWidth = previewWidthAllStates) {
        val spacing = LocalSpacing.current
        Row(
            modifier = Modifier.padding(spacing.xs).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing.m),
            verticalAlignment = Alignment.Top,
        ) {
            // "10h" is set by hand to match 08:00–18:00 (18 − 8 = 10); it is not computed from the
            // times.
            ShiftTile(
                assignedTo = "Chefs",
                startTime = startTime,
                endTime = endTime,
                shiftState = ShiftState.ASSIGNED,
                density = ShiftTileDensity.THREE_DAY,
                labelText = TERRACE_LABEL,
                timelineBarColor = PREVIEW_ACCENT_COLOR,
                hoursLabel = "10h",
                isOvertimeCollapsed = overtimeCollapsed,
                onToggleOvertimeGroup = { overtimeCollapsed = !overtimeCollapsed },
            )
            // Every argument matches the tile above except density, so any difference between the
            // two comes from SEVEN_DAY versus THREE_DAY.
            ShiftTile(
                assignedTo = "Chefs",
                startTime = startTime,
                endTime = endTime,
                shiftState = ShiftState.ASSIGNED,
                density = ShiftTileDensity.SEVEN_DAY,
                labelText = TERRACE_LABEL,
                timelineBarColor = PREVIEW_ACCENT_COLOR,
                hoursLabel = "10h",
                isOvertimeCollapsed = overtimeCollapsed,
                onToggleOvertimeGroup = { overtimeCollapsed = !overtimeCollapsed },
            )
        }
    }
}

/**
 * Preview of an assigned shift with an avatar and an hours label.
 */
@Preview
@Composable
private fun ShiftTileAssignedPreview() {
    val startTime = LocalTime.of(8, 0)
    val endTime = LocalTime.of(16, 0)
    // This preview keeps its own remembered flag, separate from ShiftTileStatePreview's, so
    // toggling here affects only this tile.
    var overtimeCollapsed by remember { mutableStateOf(false) }
    ShiftTilePreview(previewWidth = PREVIEW_WIDTH_SINGLE) {
        val spacing = LocalSpacing.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.m),
            verticalArrangement = Arrangement.spacedBy(spacing.m),
            horizontalAlignment = Alignment.Start,
        ) {
            // "8h" matches the 08:00–16:00 span set above; change both together.
            ShiftTile(
                assignedTo = "Bartenders",
                startTime = startTime,
                endTime = endTime,
                shiftState = ShiftState.ASSIGNED,
                density = ShiftTileDensity.THREE_DAY,
                labelText = BAR_LABEL,
                timelineBarColor = PREVIEW_ACCENT_COLOR,
                avatar = ShiftTileAvatar(initials = "AB"),
                hoursLabel = "8h",
                isOvertimeCollapsed = overtimeCollapsed,
                onToggleOvertimeGroup = { overtimeCollapsed = !overtimeCollapsed },
            )
        }
    }
}
