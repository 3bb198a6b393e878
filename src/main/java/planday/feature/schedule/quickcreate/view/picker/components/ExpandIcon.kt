/*
 * Shows an up or down arrow for an expandable section, driven by the MutableTransitionState that
 * ToggleExpandedAction flips.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
private fun ExpandIcon(expandedState: MutableTransitionState<Boolean>) {
    Icon(
        imageVector =
            when {
                // Reads currentState, not targetState, so the arrow changes once the expand or
                // collapse has settled, not at the moment of the click.
                expandedState.currentState -> Icons.Filled.KeyboardArrowUp
                else -> Icons.Filled.KeyboardArrowDown
            },
        contentDescription = null,
    )
}
