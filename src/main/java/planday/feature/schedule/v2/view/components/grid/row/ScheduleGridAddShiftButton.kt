package planday.feature.schedule.v2.view.components.grid.row

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shows and hides with a fade plus a vertical expand or shrink anchored at the top, 220 ms each
 * way, so content below slides instead of jumping.
 */
@Composable
internal fun AddShiftButton(
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One easing is shared by all four specs so the enter and exit curves match.
    val easing = FastOutSlowInEasing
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
