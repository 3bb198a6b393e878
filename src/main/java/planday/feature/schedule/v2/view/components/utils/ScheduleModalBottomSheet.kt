/*
 * Shows a Material 3 modal bottom sheet driven by a ScheduleModalBottomSheetState. Its drag handle
 * is replaced by a header with a grab bar, a close button and caller-supplied header content.
 * Swipes and outside taps go straight to onHidden. The close button goes through dismiss, which
 * animates the sheet away first. If the sheet leaves composition while still marked visible, the
 * disposal effect clears the flag and notifies the owner, so each route ends with one onDismissed
 * call.
 */
package planday.feature.schedule.v2.view.components.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import planday.ui.components.R
import planday.ui.components.buttons.IconButton
import planday.ui.components.theming.OrbitTheme

/**
 * Serves as the sheet's drag handle. The 40 by 4 dp bar and the close button share one Box, so the
 * button overlaps the bar's row at the top end instead of stacking under it. Header content
 * follows below them.
 */
@Composable
internal fun ScheduleBottomSheetHeader(onClose: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = OrbitTheme.spacing.small)) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier.padding(top = OrbitTheme.spacing.small)
                    .width(40.dp)
                    .height(4.dp)
                    .align(Alignment.TopCenter)
                    .background(
                        color = OrbitTheme.colors.divider,
                        shape = RoundedCornerShape(2.dp),
                    ),
            )

            IconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                iconRes = R.drawable.close,
                onButtonClick = onClose,
                tint = OrbitTheme.colors.contentPrimary,
            )
        }

        content()
    }
}

@Composable
internal fun ScheduleModalBottomSheet(
    state: ScheduleModalBottomSheetState,
    header: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Returning early keeps the effect and the sheet out of composition while hidden, so setting
    // isVisible to false removes the sheet and runs onDispose.
    if (!state.isVisible) return

    // Keyed on state, so swapping in a new state object also disposes the old effect. The
    // isVisible check means onDismissed fires here only if no hide path already cleared the flag.
    DisposableEffect(state) {
        onDispose {
            if (state.isVisible) {
                state.isVisible = false
                state.onDismissed()
            }
        }
    }

    // Swipes and outside taps call onHidden directly, because the sheet is already closing at that
    // point.
    ModalBottomSheet(
        modifier = modifier.safeDrawingPadding(),
        onDismissRequest = state::onHidden,
        sheetState = state.sheetState,
        containerColor = OrbitTheme.colors.surface,
        dragHandle = { ScheduleBottomSheetHeader(onClose = state::dismiss, content = header) },
    ) {
        content()
    }
}
