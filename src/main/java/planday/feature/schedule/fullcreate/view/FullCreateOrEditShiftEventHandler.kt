/*
 * Reacts to one-off view model events on the shift form by scrolling the lazy list to a field or
 * by showing a short snackbar. handle is a suspend function. The scroll events and the breaks-data
 * event launch in the given scope and return at once. The connection-error and delete-failure
 * snackbars are awaited inline, so handle does not return until those snackbars are dismissed.
 */
package planday.feature.schedule.fullcreate.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel.FullCreateOrEditShiftEvents
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel.FullCreateOrEditShiftEvents.OnBreaksFieldFailedToLoadData
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel.FullCreateOrEditShiftEvents.OnBreaksFieldFailedToLoadDataConnectionError
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel.FullCreateOrEditShiftEvents.OnFailedToDeleteShift
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel.FullCreateOrEditShiftEvents.OnScrollToBreaksField
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel.FullCreateOrEditShiftEvents.OnScrollToGroupAndPositionField

internal class FullCreateOrEditShiftEventHandler(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val connectionErrorMessage: String,
    private val deleteErrorMessage: String,
    private val viewState: State<FullCreateOrEditShiftViewState>,
    private val listState: LazyListState,
    private val breaksErrorMessage: String
) {
    suspend fun handle(event: FullCreateOrEditShiftEvents) {
        when (event) {
            OnScrollToGroupAndPositionField -> {
                // Scrolling happens only when the publishing section is visible; otherwise the
                // event is ignored.
                if (viewState.value.publishingState.isSectionVisible) {
                    // The targets are fixed list indices, and a selected group or position moves
                    // the target down by one. For example, with no selection the list scrolls to
                    // item 4, and with a selection it scrolls to item 5.
                    val scrollTo = if (viewState.value.assignmentState.selectedGroupOrPosition != null) {
                        5
                    } else {
                        4
                    }
                    // The scroll is launched in the scope rather than awaited, so handle returns
                    // before the scroll finishes.
                    scope.launch { listState.scrollToItem(scrollTo) }
                }
            }

            OnScrollToBreaksField -> {
                if (viewState.value.publishingState.isSectionVisible) {
                    // Same offset rule as above, two items further down: 6 without a selection, 7
                    // with one.
                    val scrollTo = if (viewState.value.assignmentState.selectedGroupOrPosition != null) {
                        7
                    } else {
                        6
                    }
                    scope.launch { listState.scrollToItem(scrollTo) }
                }
            }

            // Launched so that this snackbar does not hold up handle, unlike the two cases below,
            // which suspend the caller until dismissed.
            OnBreaksFieldFailedToLoadData -> scope.launch {
                snackbarHostState.showSnackbar(
                    message = breaksErrorMessage,
                    duration = SnackbarDuration.Short
                )
            }

            OnBreaksFieldFailedToLoadDataConnectionError -> snackbarHostState.showSnackbar(
                message = connectionErrorMessage,
                duration = SnackbarDuration.Short
            )
            OnFailedToDeleteShift -> snackbarHostState.showSnackbar(
                message = deleteErrorMessage,
                duration = SnackbarDuration.Short
            )
        }
    }
}
