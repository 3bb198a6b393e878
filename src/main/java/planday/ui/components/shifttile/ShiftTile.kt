/*
 * Exposes UnavailabilityTileBase under the ShiftTile name and passes every argument through
 * unchanged. The coworker picture callback maps onto the base's onClickOnCoworkerProfilePicture
 * parameter.
 */
package planday.ui.components.shifttile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ShiftTile(
    shift: MyShiftDto,
    seriesBadgeLabel: String?,
    isCoworkerClickable: Boolean,
    logo: String?,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
    onClickCoworkerProfilePicture: (Int) -> Unit,
) {
    UnavailabilityTileBase(
        shift = shift,
        seriesBadgeLabel = seriesBadgeLabel,
        isCoworkerClickable = isCoworkerClickable,
        logo = logo,
        modifier = modifier,
        onClick = onClick,
        onClickOnCoworkerProfilePicture = onClickCoworkerProfilePicture,
    )
}
