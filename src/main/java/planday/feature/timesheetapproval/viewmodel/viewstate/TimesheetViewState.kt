/*
 * Describes the whole timesheet approval screen. It holds loading, error, empty-list and paging
 * flags, date-grouped timesheet rows, the row pending approval and banner or sheet visibility.
 * Every change goes through copy, so each update yields a new state.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

import java.util.UUID

/**
 * Only isRefreshing has a default. updateItem rebuilds every date group and changes all rows
 * sharing the id; with no match it returns an equal new state.
 */
data class TimesheetViewState(
    val isLoading: Boolean,
    val isFullScreenErrorShowing: Boolean,
    val isInternetConnectionErrorShowing: Boolean,
    val isListEmptyStateShowing: Boolean,
    val isLastItemLoadingFailed: Boolean,
    val isLoadingAsLastItem: Boolean,
    val canLoadMore: Boolean,
    val timesheets: List<TimesheetDateViewState>,
    val isWTRBottomSheetShowing: Boolean,
    val currentItemPendingApproval: TimesheetItemViewState,
    val isFirstTimeBannerShowing: Boolean,
    val isRefreshing: Boolean = false
) {
    // Applies [update] to the item with the given id, wherever it sits among the date groups.
    fun updateItem(itemId: UUID, update: (TimesheetItemViewState) -> TimesheetItemViewState) = copy(
        timesheets = timesheets.map { itemDate ->
            itemDate.copy(
                timesheets = itemDate.timesheets.map { item -> if (item.id == itemId) update(item) else item }
            )
        }
    )
}
