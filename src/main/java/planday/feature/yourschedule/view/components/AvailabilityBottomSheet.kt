/*
 * Shows one availability entry in a bottom sheet. AvailabilityBottomSheet only wraps
 * AvailabilityViewStateContent in BottomSheetSurface, and the content reads everything it shows
 * from the AvailabilityViewState it receives. The preference icon, its tint and its label all come
 * from viewState.state, so one value keeps the three in step. The interval line and the comment
 * item appear only when their fields are non-null. The only state held here is a remembered
 * SnackbarHostState for the comment item.
 */
package planday.feature.yourschedule.view.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.compose.zeroheight.InformativeKeyValueListItem
import planday.feature.yourschedule.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import com.dorvofen.ui.compose.BottomSheetSurface
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleListItemViewState

@Composable
fun AvailabilityBottomSheet(viewState: YourScheduleListItemViewState.AvailabilityViewState) {
    BottomSheetSurface {
        AvailabilityViewStateContent(viewState = viewState)
    }
}

/**
 * The tapped availability: its date as the title, the preference with its icon and colour, the
 * time interval when there is one, and the comment when there is one.
 */
@Composable
fun AvailabilityViewStateContent(viewState: YourScheduleListItemViewState.AvailabilityViewState) {
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    // type supplies iconRes, colorRes and titleStringAvailabilityRes, and both the icon tint and
    // the label colour use colorRes, so they always match.
    val type = viewState.state
    Column(modifier = Modifier.padding(bottom = spacing.m)) {
        // The visible title is the view state's contentDescription; no separate date field is
        // read.
        Text(
            text = viewState.contentDescription,
            modifier = Modifier.padding(horizontal = spacing.m, vertical = spacing.s),
            style = typography.title,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(type.iconRes),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = spacing.m),
                tint = colorResource(type.colorRes),
            )
            Column(
                modifier = Modifier.padding(vertical = spacing.xs),
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = stringResource(R.string.PreferenceWithColon) + " " + stringResource(type.titleStringAvailabilityRes),
                    modifier = Modifier.padding(horizontal = spacing.m),
                    color = colorResource(type.colorRes),
                    style = typography.bodyGeneric,
                )
                // A null bottomSheetAvailabilityTimestamp drops this line, so the label sits
                // alone, centred in the column.
                viewState.bottomSheetAvailabilityTimestamp?.let { interval ->
                    Text(
                        text = interval,
                        modifier = Modifier.padding(horizontal = spacing.m),
                        color = LocalOrbitColor.current.textSecondary,
                        maxLines = 1,
                        style = typography.caption,
                    )
                }
            }
        }
        viewState.comment?.let { comment ->
            InformativeKeyValueListItem(
                key = stringResource(R.string.Comment),
                value = comment,
                snackbarHostState = remember { SnackbarHostState() },
                leadingIcon = painterResource(R.drawable.comment_text),
            )
        }
    }
}
