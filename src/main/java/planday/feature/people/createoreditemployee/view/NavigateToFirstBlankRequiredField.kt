/*
 * Scrolls the form list to the given item index with animation, suspending until the scroll
 * finishes.
 */
package planday.feature.people.createoreditemployee.view

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun navigateToFirstBlankRequiredField(listState: LazyListState, index: Int) {
    listState.animateScrollToItem(index)
}
