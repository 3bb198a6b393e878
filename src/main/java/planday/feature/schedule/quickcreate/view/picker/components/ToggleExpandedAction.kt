/*
 * Toggles an expandable section by setting targetState to the opposite of currentState; a second
 * tap before expanding settles sets true again, not false.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.animation.core.MutableTransitionState

private class ToggleExpandedAction(private val expandedState: MutableTransitionState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandedState.targetState = !expandedState.currentState
    }
}
