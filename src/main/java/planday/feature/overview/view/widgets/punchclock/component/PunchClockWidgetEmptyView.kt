/*
 * Shows the punch-clock widget's empty state: a calendar-clock illustration above a divider, then
 * a row with the no-shifts message and a round refresh button. Pressing the button calls the
 * onRefresh lambda that the caller passes in, so the caller does the reloading, and this
 * composable holds no state of its own.
 */
package planday.feature.overview.view.widgets.punchclock.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import planday.feature.overview.R
import planday.ui.components.buttons.IconButton
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing

@Composable
fun PunchClockWidgetEmptyView(onRefresh: () -> Unit) {
    val shape = CircleShape
    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The image has a null contentDescription, so accessibility services treat it as
        // decorative.
        Image(
            painter = painterResource(id = R.drawable.calendarclock),
            contentDescription = null,
            modifier = Modifier
                .padding(all = LocalSpacing.current.m)
                .size(72.dp)
        )
        Divider()
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = LocalSpacing.current.m, top = LocalSpacing.current.s, end = LocalSpacing.current.m, bottom = LocalSpacing.current.s),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the message all the width the button leaves over, which keeps the
            // button at the row's end; the end padding keeps a gap between them.
            Text(
                text = stringResource(id = R.string.NoShiftsToday),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = LocalSpacing.current.m),
                color = LocalOrbitColor.current.textPrimary
            )
            // The same circle shape is used both to clip and to fill the background, so the button
            // shows as a primary-coloured circle.
            IconButton(
                modifier = Modifier
                    .clip(shape)
                    .background(shape = shape, color = LocalOrbitColor.current.primary),
                iconRes = R.drawable.refresh_arrow,
                tint = LocalOrbitColor.current.onPrimary,
                onButtonClick = onRefresh
            )
        }
    }
}
