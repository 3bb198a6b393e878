package planday.ui.components.shifttile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PendingShiftTile(
    availabilityDto: MyShiftDto,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Approve and decline are no-ops, so only the tile click reacts.
    UnavailabilityTileBase(
        shift = availabilityDto,
        onClick = onClick,
        onApproveUnavailability = {},
        onDeclineUnavailability = {},
        seriesInfoInRequestCard = true,
        modifier = modifier
    )
}
