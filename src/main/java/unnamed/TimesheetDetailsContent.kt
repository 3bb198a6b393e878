/*
 * Holds two pieces. One is a LazyList builder that emits a header, one row per item of the
 * timesheet view state, and an optional footer. The other is a NavHost transition factory that
 * keeps a z-index per back stack entry id in the shared `zIndices` map. With it, forward
 * navigation draws above the previous entry and pops draw below it. Each transition reads the
 * initial entry's value from the map and writes the result for the target, so successive
 * transitions build on each other.
 */
package unnamed

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import planday.feature.timesheetapproval.view.TimesheetDetailsFooter
import planday.feature.timesheetapproval.view.TimesheetDetailsFragment
import planday.feature.timesheetapproval.view.TimesheetDetailsHeader
import planday.feature.timesheetapproval.view.TimesheetItemContent
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsViewState

fun LazyListScope.timesheetDetailsContent(
    uiState: TimesheetDetailsViewState,
    onNavigateToClockInOut: (Any?) -> Unit,
    onNavigateToClockInOutConsequences: (Any?) -> Unit,
    onNavigateToReceipt: (Any?) -> Unit,
    onShowRejectDialog: (Any?) -> Unit,
    fragment: TimesheetDetailsFragment,
    onScrollToTopClick: () -> Unit,
) {
    item { TimesheetDetailsHeader() }
    // No key is given, so rows are keyed by position. Each row receives its index, the whole
    // state, all callbacks and the fragment.
    itemsIndexed(uiState.items) { index, item ->
        TimesheetItemContent(
            index,
            item,
            uiState,
            onNavigateToClockInOut,
            onNavigateToClockInOutConsequences,
            onNavigateToReceipt,
            onShowRejectDialog,
            fragment,
        )
    }
    // The footer appears only when the state asks for it, and its click is forwarded as a
    // scroll-to-top request.
    if (uiState.showFooter) {
        item { TimesheetDetailsFooter(onClick = onScrollToTopClick) }
    }
}

/**
 * Transition between back stack entries: entries stacked on top get a higher z-index,
 * popped ones a lower one; entries that are no longer visible switch without animation.
 */
internal fun navHostTransitionSpec(
    zIndices: MutableObjectFloatMap<String>,
    composeNavigator: ComposeNavigator,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?,
    visibleEntries: State<List<NavBackStackEntry>>,
    inPredictiveBack: MutableState<Boolean>,
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ContentTransform = {
    if (visibleEntries.value.contains(initialState)) {
        // An entry seen for the first time starts at 0. For example, pushing B over A stores A=0
        // and then B=1. Popping from B back to A reads 1, subtracts 1 and stores A=0.
        var zIndex = zIndices.getOrPut(initialState.id) { 0f }
        // A transition between entries with the same id keeps the z-index unchanged.
        if (targetState.id != initialState.id) {
            // A predictive back gesture counts as a pop, so the target already sits below while
            // the gesture runs.
            if (!composeNavigator.isPop.value && !inPredictiveBack.value) {
                zIndex += 1f
            } else {
                zIndex -= 1f
            }
        }
        // Writing the target's value back lets the next transition away from it start from this
        // number.
        zIndices[targetState.id] = zIndex
        ContentTransform(enterTransition(this), exitTransition(this), zIndex, sizeTransform(this))
    } else {
        // When the outgoing entry is no longer visible, the switch happens with no animation and
        // the z-index map is left untouched.
        EnterTransition.None togetherWith ExitTransition.None
    }
}
