/*
 * Scrolls a lazy list to an index, animated or instant depending on the view state's animateScroll
 * flag, then clears the pending scroll request in the view model.
 */
package planday.feature.yourschedule.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState

/** Scrolls the list to the given item, then clears the pending scroll request. */
internal suspend fun scrollToSelectedItem(
    listState: LazyListState,
    index: Int,
    fragment: YourScheduleFragment,
    viewState: State<YourScheduleViewState>
) {
    when (viewState.value.animateScroll) {
        true -> listState.animateScrollToItem(
            index = index,
            scrollOffset = 0
        )

        false -> listState.scrollToItem(
            index = index
        )
    }.also {
        // Clearing runs only after the suspending scroll returns, so a cancelled scroll leaves the
        // request in place.
        with(fragment.viewModel) {
            selectedDayOfMonth = null
            updateState {
                copy(scrolledItem = null)
            }
        }
    }
}
