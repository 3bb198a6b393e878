/*
 * Renders the absence requests screen from one view state: an optional modal bottom sheet, then
 * exactly one of a load-error view, a connectivity-error view or the pull-to-refresh list. The
 * class holds the state and every user callback as constructor values, and invoke is called with
 * the scaffold's content padding. invoke does not act on the callbacks itself, apart from
 * dismissing the sheet. It passes them on, with the widget actions going to WidgetContentLambda
 * inside the sheet and the list actions going to AbsenceRequestsContent3. Because state is a val,
 * showing new data means building a new instance with the new state.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvofen.absencerequests.R
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ErrorContent
import com.dorvofen.ui.compose.PDPullToRefreshBox
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestsViewState

/**
 * onDismiss takes a widget type, but this class only ever passes null to it, from the sheet's
 * dismiss request; the remaining callbacks are forwarded unchanged.
 */
class AbsenceRequestsContent2(

    private val state: AbsenceRequestsViewState,
    private val onDismiss: (AbsenceRequestsViewState.MobileWidget.WidgetType?) -> Unit,

    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit,

    private val onEdit: () -> Unit,
    private val onCancelRequest: () -> Unit,
    private val onDuplicate: () -> Unit,
    private val onView: () -> Unit,
    private val onShare: () -> Unit,
    private val onFilter: () -> Unit,
    private val onSelect: (State) -> Unit,

    private val onSubmit: () -> Unit,
    private val onItemClick: (PlandayTermminalUserInterface) -> Unit,
    private val onItemLongClick: (PlandayTermminalUserInterface) -> Unit,
    private val onDateChange: (DateInputs) -> Unit,
    private val onTypeChange: (RequestActionInputs.CreateRequestInputs) -> Unit,
    private val onReasonChange: (RequestActionInputs.CreateRequestInputs) -> Unit,
    private val onCreate: () -> Unit,
    private val onDeleteConfirm: () -> Unit,
    private val onPrimaryAction: () -> Unit,
    private val onStatusChange: (Filter) -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onDetailsClick: (RequestDetailsInputs) -> Unit,
    private val onAttachmentClick: () -> Unit
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The sheet sits outside the when below, so while the widget is visible it can overlay an
        // error view as well as the list.
        if (state.mobileWidget.isVisible) {
            // skipPartiallyExpanded = true opens the sheet fully expanded, with no half-height
            // stop; a swipe-down or a scrim tap reports dismissal with a null type.
            ModalBottomSheet(
                onDismissRequest = {
                    onDismiss(null)
                },
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            ) {
                // Receives only the widget action callbacks; the list callbacks are kept for
                // AbsenceRequestsContent3 in the else branch.
                WidgetContentLambda(
                    state,
                    onEdit,
                    onCancelRequest,
                    onDuplicate,
                    onView,
                    onShare,
                    onFilter,
                    onSelect,
                    onSubmit,
                )
            }
        }
        when {
            // Branch order matters: if both error flags are set, the load error wins and the
            // connectivity view is never shown. Both error views share the same onRetry.
            state.hasLoadError -> {
                ErrorContent(
                    message = R.string.CommonTermListLoadErrorState,
                    onRetry = onRetry
                )
            }

            state.hasConnectionError -> {
                ConnectivityError(
                    onRetry = onRetry
                )
            }

            else -> {
                // Only this branch applies contentPadding, so the error views are laid out without
                // it. rememberPullToRefreshState keeps the gesture state across recompositions,
                // while the spinner follows state.isRefreshing.
                PDPullToRefreshBox(
                    isRefreshing = state.isRefreshing,
                    onRefresh = onRefresh,
                    modifier = Modifier.padding(contentPadding),
                    state = rememberPullToRefreshState()
                ) {
                    AbsenceRequestsContent3(
                        state,
                        onItemClick,
                        onItemLongClick,
                        onDateChange,
                        onTypeChange,
                        onReasonChange,
                        onCreate,
                        onDeleteConfirm,
                        onPrimaryAction,
                        onStatusChange,
                        onSecondaryAction,
                        onDetailsClick,
                        onAttachmentClick,
                    )
                }
            }
        }
    }
}
