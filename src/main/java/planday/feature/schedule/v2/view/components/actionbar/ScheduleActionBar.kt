/*
 * Draws a floating pill-shaped bar for the schedule screen with two buttons: a secondary toggle
 * whose label and icon come from the given QuickScheduleMode, and a large primary plus button. The
 * caller owns the mode and both click handlers. The bar only renders the mode and reports clicks,
 * so onToggleClick must switch the mode, for example via toggled(), before the label changes.
 */
package planday.feature.schedule.v2.view.components.actionbar

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.base.R
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitIconButton
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButtonSize
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing

@Composable
@Suppress("kotlin:S3776")
fun scheduleActionBar(
    mode: QuickScheduleMode,
    onToggleClick: () -> Unit,
    onCreateShiftClick: () -> Unit,
    modifier: Modifier = Modifier,
)   {
    // Keeps the bar above both the bottom navigation and the system navigation bar.
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Modifier order matters here. The first two paddings sit outside the shadow and act as a
    // margin. The shadow and clip follow the pill shape, and only the last padding lies inside the
    // surface background, around the buttons.
    Row(
        modifier = modifier
            .wrapContentSize()
            .padding(LocalSpacing.current.small)
            .padding(bottom = dimensionResource(R.dimen.bottom_navigation_height) + bottomInset)
            .shadow(elevation = 6.dp, shape = roundedShape, clip = true)
            .clip(roundedShape)
            .background(LocalOrbitColor.current.surface)
            .padding(LocalSpacing.current.small),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label width changes when the mode flips; animateContentSize eases that change and
        // keeps the content anchored at the end side.
        OrbitButton(
            modifier = Modifier.animateContentSize(alignment = Alignment.CenterEnd),
            label = stringResource(id = mode.toggleLabelRes),
            orbitButtonType = OrbitButtonType.Secondary,
            onButtonClick = onToggleClick,
            iconType = IconType.IconResource(mode.toggleIconRes)
        )

        // The create-shift button looks the same in both modes.
        OrbitIconButton(
            icon = IconType.IconResource(planday.ui.components.R.drawable.plus),
            buttonType = OrbitButtonType.Primary,
            onButtonClick = onCreateShiftClick,
            size = OrbitButtonSize.LARGE,
        )
    }
}

/**
 * Corner size is a percentage, so 50 rounds each end into a full semicircle at any bar height.
 */
private val roundedShape = RoundedCornerShape(50)
