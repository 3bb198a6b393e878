/*
 * Jumps the lazy list to its first item without animating.
 */
package planday.feature.schedule.view

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(listState: LazyListState) = listState.scrollToItem(0)
