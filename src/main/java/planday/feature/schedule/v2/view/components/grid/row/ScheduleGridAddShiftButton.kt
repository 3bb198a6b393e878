/*
 * Shows a rounded, full-width plus button for creating a shift in a grid cell, and animates it in
 * and out as the visible flag changes. AddShiftButton owns the animation and wraps
 * AddShiftButtonContent, which draws the button and forwards taps to the caller's onClick.
 */
package planday.feature.schedule.v2.view.components.grid.row

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor

@Composable
internal fun AddShiftButton(
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One easing is shared by all four transitions, so showing and hiding follow the same curve.
    val easing = FastOutSlowInEasing
    // Entering fades in while growing from the top edge, and exiting fades out while shrinking
    // toward the top, each over 220 ms. The space below the button therefore opens and closes with
    // it, and once the exit finishes the content leaves composition.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(tween(durationMillis = 220, easing = easing)) +
            expandVertically(tween(durationMillis = 220, easing = easing), expandFrom = Alignment.Top),
        exit = fadeOut(tween(durationMillis = 220, easing = easing)) +
            shrinkVertically(tween(durationMillis = 220, easing = easing), shrinkTowards = Alignment.Top),
    ) {
        AddShiftButtonContent(onClick = onClick)
    }
}

/**
 * The visible part of the add-shift button: a full-width rounded cell with a plus icon; a tap
 * calls onClick.
 */
@Composable
private fun AddShiftButtonContent(onClick: () -> Unit) {
    val colors = LocalOrbitColor.current
    // clip comes before background and clickable, so both the subtle fill and the press indication
    // stay inside the 8 dp rounded corners. The whole 40 dp cell is the tap target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colors.subtle)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The content description comes from the create-shift string resource, giving screen
        // readers a label for this icon-only button.
        Icon(
            painter = painterResource(R.drawable.plus),
            contentDescription = stringResource(R.string.Schedule_createshiftheadlineandroid),
            modifier = Modifier.size(20.dp),
            tint = colors.contentPrimary,
        )
    }
}
