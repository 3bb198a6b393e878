/*
 * Draws a 32dp circular toggle holding a chevron icon that is turned 180 degrees while expanded.
 * Tapping only calls onClick, so the caller must pass back a new isExpanded for the icon and both
 * labels to change.
 */
package planday.feature.schedule.v2.view.components.grid.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor

@Composable
fun ScheduleGridCollapseButton(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    onClick: () -> Unit,
) {
    // The click label names the action a tap will do, which is the opposite of the current state;
    // for example, it reads Collapse while expanded.
    val actionLabel = stringResource(
        if (isExpanded) R.string.MobileCommonTermsCollapse else R.string.MobileCommonTermsExpand,
    )
    // This label names the current state rather than the action, so assistive tools report both
    // the state and the effect of a tap.
    val stateLabel = stringResource(
        if (isExpanded) R.string.Common_AccessibilityLabel_Expanded
        else R.string.Common_AccessibilityLabel_Collapsed,
    )

    Box(
        modifier = modifier
            .size(32.dp)
            .clip(CircleShape)
            .clickable(
                onClick = onClick,
                onClickLabel = actionLabel,
            )
            .semantics(mergeDescendants = false) {
                contentDescription = stateLabel
            },
        contentAlignment = Alignment.Center,
    ) {
        // The clip placed before clickable keeps the touch ripple inside the circle, while this
        // inner box draws the filled circle background.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(LocalOrbitColor.current.surface),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                modifier = Modifier
                    .size(16.dp)
                    .rotate(if (isExpanded) 180f else 0f),
                painter = painterResource(R.drawable.arrow_chevron_down),
                contentDescription = null,
                tint = LocalOrbitColor.current.contentPrimary,
            )
        }
    }
}
