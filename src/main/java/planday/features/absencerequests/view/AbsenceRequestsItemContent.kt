/*
 * Renders one lazy-list row: it looks up the item at the given index and shows it as an
 * AbsenceRequestCard, passing the five click callbacks through unchanged so each one receives the
 * tapped item's view state.
 */
package planday.features.absencerequests.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import planday.features.absencerequests.view.component.AbsenceRequestCard
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestViewState

internal class AbsenceRequestsItemContent(
    private val items: List<AbsenceRequestViewState>,
    private val onApproveClicked: (AbsenceRequestViewState) -> Unit,
    private val onRejectClicked: (AbsenceRequestViewState) -> Unit,
    private val onAmountClicked: (AbsenceRequestViewState) -> Unit,
    private val onExpectedBalanceAfterClicked: (AbsenceRequestViewState) -> Unit,
    private val onOpenDetailsClicked: (AbsenceRequestViewState) -> Unit
) {
  /**
   * Declared as an extension on LazyItemScope so it can be called inside a lazy item block; index
   * must fall within items.
   */
  @Composable
  operator fun LazyItemScope.invoke(
    index: Int
  ) {
    AbsenceRequestCard(
        item = items[index],
        onApproveClicked = onApproveClicked,
        onRejectClicked = onRejectClicked,
        onAmountClicked = onAmountClicked,
        onExpectedBalanceAfterClicked = onExpectedBalanceAfterClicked,
        onOpenDetailsClicked = onOpenDetailsClicked
    )
  }
}
