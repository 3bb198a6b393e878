/*
 * Draws pending shift tiles in two overloads. One shows a real shift through
 * UnavailabilityTileBase in request-card form. The other draws a rounded, bordered loading
 * placeholder whose height comes from tileHeight and whose colors come from LocalOrbitColor.
 */
package planday.ui.components.shifttile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor

/**
 * Shows the DTO through the base tile with series info placed in the request card. The approve and
 * decline callbacks are empty lambdas, so triggering them does nothing here.
 */
@Composable
fun PendingShiftTile(
    availabilityDto: MyShiftDto,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    UnavailabilityTileBase(
        shift = availabilityDto,
        onClick = onClick,
        onApproveUnavailability = {},
        onDeclineUnavailability = {},
        seriesInfoInRequestCard = true,
        modifier = modifier
    )
}

@Composable
fun PendingShiftTile(
    density: ShiftTileDensity,
    isCompact: Boolean,
    modifier: Modifier = Modifier,
) {
    // Height comes from tileHeight for the given density and compact flag, since a lone spinner
    // gives no content size to measure.
    val height = tileHeight(density, isCompact)
    // The label is resolved here because stringResource is composable and cannot be called inside
    // the non-composable semantics lambda below.
    val loadingLabel = stringResource(R.string.Loading)
    val shape = RoundedCornerShape(12.dp)

    // clip comes before background, so the rectangle fill is cut to the 12dp rounded corners that
    // the border then traces.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(height)
                .clip(shape)
                .background(LocalOrbitColor.current.surface, RectangleShape)
                .border(1.dp, LocalOrbitColor.current.outline, shape)
                .semantics { contentDescription = loadingLabel },
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = LocalOrbitColor.current.primary,
            strokeWidth = 2.dp,
        )
    }
}
