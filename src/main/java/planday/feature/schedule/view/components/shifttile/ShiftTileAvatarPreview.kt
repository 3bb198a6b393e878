/*
 * Renders a single-width preview of four ShiftTile instances in a padded Column, grouped under two
 * caption Texts. The first two tiles pass requesterAvatar, and the last two pass avatar. All four
 * use THREE_DAY density and the same accent bar color. Each tile gets its own time span from local
 * LocalTime constants.
 */
package planday.feature.schedule.view.components.shifttile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import java.time.LocalTime
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Preview
@Composable
private fun ShiftTileAvatarPreview() {
    // Each start/end pair sets one tile's span within a single day: 08:00–18:00, 10:00–16:00,
    // 15:00–23:00 and 12:00–20:00.
    val startTime = LocalTime.of(8, 0)
    val endTime = LocalTime.of(18, 0)
    val hostStartTime = LocalTime.of(10, 0)
    val hostEndTime = LocalTime.of(16, 0)
    val bartendersStartTime = LocalTime.of(15, 0)
    val bartendersEndTime = LocalTime.of(23, 0)
    val kitchenStartTime = LocalTime.of(12, 0)
    val kitchenEndTime = LocalTime.of(20, 0)
    ShiftTilePreview(previewWidth = PREVIEW_WIDTH_SINGLE) {
        // Spacing is read inside the content lambda, so it resolves from the composition locals in
        // scope under ShiftTilePreview; spacing.m sets both the padding and the gap between
        // children.
        val spacing = LocalSpacing.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.m),
            verticalArrangement = Arrangement.spacedBy(spacing.m),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Single requester: avatar in pill",
                style = LocalOrbitTypography.current.labelS,
                color = LocalOrbitColor.current.textSecondary,
            )
            // urgencyAvatars = 1 goes with the single requesterAvatar, matching the one-requester
            // case in the caption above.
            ShiftTile(
                assignedTo = "Chefs",
                startTime = startTime,
                endTime = endTime,
                shiftState = ShiftState.OPEN_REQUESTED,
                density = ShiftTileDensity.THREE_DAY,
                labelText = TERRACE_OUTSIDE_LABEL,
                timelineBarColor = PREVIEW_ACCENT_COLOR,
                urgencyAvatars = 1,
                requesterAvatar = ShiftTileAvatar(initials = "JD"),
            )
            // This FOR_SALE tile supplies requesterAvatar, while the FOR_SALE tile further down
            // supplies avatar, so both avatar parameters are shown with the same state.
            ShiftTile(
                assignedTo = "Host",
                startTime = hostStartTime,
                endTime = hostEndTime,
                shiftState = ShiftState.FOR_SALE,
                density = ShiftTileDensity.THREE_DAY,
                labelText = BAR_LABEL,
                timelineBarColor = PREVIEW_ACCENT_COLOR,
                requesterAvatar = ShiftTileAvatar(initials = "MK"),
            )
            Text(
                text = "Assigned / For sale: avatar in top-right",
                style = LocalOrbitTypography.current.labelS,
                color = LocalOrbitColor.current.textSecondary,
            )
            // hoursLabel is a literal matching the 15:00–23:00 span (23 − 15 = 8); it does not
            // follow the times, so edit both together.
            ShiftTile(
                assignedTo = "Bartenders",
                startTime = bartendersStartTime,
                endTime = bartendersEndTime,
                shiftState = ShiftState.ASSIGNED,
                density = ShiftTileDensity.THREE_DAY,
                labelText = BAR_LABEL,
                timelineBarColor = PREVIEW_ACCENT_COLOR,
                avatar = ShiftTileAvatar(initials = "AB"),
                hoursLabel = "8h",
            )
            ShiftTile(
                assignedTo = "Kitchen",
                startTime = kitchenStartTime,
                endTime = kitchenEndTime,
                shiftState = ShiftState.FOR_SALE,
                density = ShiftTileDensity.THREE_DAY,
                labelText = TERRACE_LABEL,
                timelineBarColor = PREVIEW_ACCENT_COLOR,
                avatar = ShiftTileAvatar(initials = "CD"),
            )
        }
    }
}
