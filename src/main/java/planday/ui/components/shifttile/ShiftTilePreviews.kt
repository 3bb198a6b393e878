package planday.ui.components.shifttile

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

private val shiftTilePreviewFirst: @Composable () -> Unit = {
    ThemedPreviewContent {
        // Stacks four shift variants so they render together in one preview.
        Column {
            ShiftTile(
                shift = MyShiftDto.unitShift,
                seriesBadgeLabel = null,
                isCoworkerClickable = true,
                logo = "",
                onClick = {},
                onClickCoworkerProfilePicture = {},
            )
            ShiftTile(
                shift = MyShiftDto.shift,
                seriesBadgeLabel = "Some series",
                isCoworkerClickable = true,
                logo = "",
                onClick = {},
                onClickCoworkerProfilePicture = {},
            )
            // An empty shift with a series badge shows the badge without shift data.
            ShiftTile(
                shift = MyShiftDto.emptyShift,
                seriesBadgeLabel = "Some series",
                isCoworkerClickable = true,
                logo = "",
                onClick = {},
                onClickCoworkerProfilePicture = {},
            )
            ShiftTile(
                shift = MyShiftDto.calendarAvailability,
                seriesBadgeLabel = null,
                isCoworkerClickable = true,
                logo = "",
                onClick = {},
                onClickCoworkerProfilePicture = {},
            )
        }
    }
}

/**
 * Cleared tags and a non-clickable coworker cover states the first preview never shows.
 */
private val shiftTilePreviewSecond: @Composable () -> Unit = {
    ThemedPreviewContent {
        ShiftTile(
            shift = MyShiftDto.shift.copy(tags = emptyList()),
            seriesBadgeLabel = "Some series",
            isCoworkerClickable = false,
            logo = "",
            onClick = {},
            onClickCoworkerProfilePicture = {},
        )
    }
}
