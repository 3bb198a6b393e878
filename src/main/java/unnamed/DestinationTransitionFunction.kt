/*
 * Picks the enter or exit animation for a navigation transition between two compose back stack
 * entries. Both modes first decide whether the move is a pop. They then walk the destination's
 * hierarchy, asking each ComposeNavigator.Destination for its matching transition lambda, and only
 * then call one of the two lambdas held by this object.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator

// Mode 0 resolves the exit transition of the initial entry, any other mode the enter transition of the target entry.
// The first transition defined along the destination's hierarchy wins, else the given fallback is used.
class DestinationTransitionFunction(
    private val navigator: ComposeNavigator,
    private val popExitTransition: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>,
    private val exitTransition: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>,
    private val popState: MutableState<Boolean>,
    private val mode: Int
) : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        when (mode) {
            0 -> {
                // The cast assumes the initial entry's destination is a
                // ComposeNavigator.Destination and throws ClassCastException otherwise.
                val fromDestination = transitionScope.initialState.destination as ComposeNavigator.Destination
                val hasPopped = navigator.isPop.value
                // A move counts as a pop when either the navigator's isPop flag or the shared
                // popState is true, so the pop lambdas are used if either is set.
                val isPopping = hasPopped || popState.value
                if (!isPopping) {
                    // hierarchy yields the destination itself and then its parents; entries that
                    // are not a ComposeNavigator.Destination, or whose lambda is unset or returns
                    // null, are passed over.
                    for (destination in fromDestination.hierarchy) {
                        val transition = (destination as? ComposeNavigator.Destination)?.exitTransition?.let {
                            it.invoke(transitionScope)
                        }
                        if (transition != null) {
                            return transition
                        }
                    }
                    // Reached only when no entry supplied a transition; the held lambda's result
                    // is cast, so a value of another type throws.
                    return exitTransition(transitionScope) as ExitTransition?
                } else {
                    for (destination in fromDestination.hierarchy) {
                        val transition = (destination as? ComposeNavigator.Destination)?.popExitTransition?.let {
                            it.invoke(transitionScope)
                        }
                        if (transition != null) {
                            return transition
                        }
                    }
                    return popExitTransition(transitionScope) as ExitTransition?
                }
            }
            else -> {
                // The same precondition applies here to the target entry's destination.
                val toDestination = transitionScope.targetState.destination as ComposeNavigator.Destination
                val hasPopped = navigator.isPop.value
                val isPopping = hasPopped || popState.value
                if (!isPopping) {
                    for (destination in toDestination.hierarchy) {
                        val transition = (destination as? ComposeNavigator.Destination)?.enterTransition?.let {
                            it.invoke(transitionScope)
                        }
                        if (transition != null) {
                            return transition
                        }
                    }
                    // The enter case falls back to the lambda held as exitTransition and the pop
                    // case to the one held as popExitTransition, with each result cast to
                    // EnterTransition.
                    return exitTransition(transitionScope) as EnterTransition?
                } else {
                    for (destination in toDestination.hierarchy) {
                        val transition = (destination as? ComposeNavigator.Destination)?.popEnterTransition?.let {
                            it.invoke(transitionScope)
                        }
                        if (transition != null) {
                            return transition
                        }
                    }
                    return popExitTransition(transitionScope) as EnterTransition?
                }
            }
        }
    }
}
