/*
 * Observes three streams for the punch-clock approval list screen, with caseId selecting which one
 * this instance handles. Case 0 turns view data into list items for the fragment's adapter and
 * shows or hides the empty state, case 1 drives the swipe-to-refresh spinner, and any other caseId
 * opens the edit-details screen through the view model's navigation. All three read from and write
 * to the fragment passed in.
 */
package unnamed

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.dorvofen.ui.utils.extensions.visibleIf
import com.xwray.groupie.Group
import planday.features.punchclockapproval.PunchClockApprovalNavigation
import planday.features.punchclockapproval.list.view.PunchclockApprovalFragment
import planday.features.punchclockapproval.list.view.PunchclockApprovalHeaderItem
import planday.features.punchclockapproval.list.view.PunchclockApprovalItem
import planday.features.punchclockapproval.list.view.PunchclockApprovalItemContentViewData
import planday.features.punchclockapproval.list.view.PunchclockApprovalItemHeaderViewData
import planday.features.punchclockapproval.list.view.PunchclockApprovalViewData
import planday.features.punchclockapproval.list.viewmodel.PunchclockApprovalViewModel
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData

class PunchclockApprovalObserver(
    val fragment: PunchclockApprovalFragment,
    val caseId: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val viewData = value as PunchclockApprovalViewData?
                if (viewData != null) {
                    val groups = ArrayList<Group>()
                    for (itemData in viewData.items) {
                        // Items keep their source order; content items also get the fragment, and
                        // any item that is neither a header nor content view data throws
                        // NoWhenBranchMatchedException.
                        when (itemData) {
                            is PunchclockApprovalItemHeaderViewData -> groups.add(PunchclockApprovalHeaderItem(itemData))
                            is PunchclockApprovalItemContentViewData -> groups.add(PunchclockApprovalItem(itemData, fragment))
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // The adapter update is asynchronous, but the empty-state view below is
                    // toggled immediately, so it can change before the new list is shown.
                    fragment.adapter.updateAsync(groups, false, FragmentAsyncUpdateListener(fragment, 2))
                    val emptyStateRoot: LinearLayout = fragment.binding.emptyState.root
                    emptyStateRoot.visibleIf(viewData.showEmptyState)
                }
            }

            1 -> {
                // A null value fails at the !! below with a NullPointerException rather than
                // leaving the spinner as it is.
                val refreshing = value as Boolean?
                fragment.binding.swipeRefreshLayout.isRefreshing = refreshing!!
            }

            else -> {
                val routing = value as PunchclockApprovalViewModel.Routing
                // Only EditDetails is handled; any other Routing value throws
                // NoWhenBranchMatchedException.
                if (routing !is PunchclockApprovalViewModel.Routing.EditDetails) {
                    throw NoWhenBranchMatchedException()
                }
                val navigation: PunchClockApprovalNavigation = fragment.viewModel.navigation
                val awaitingData: PunchClockApprovalAwaitingData = routing.awaitingData
                // The fragment's whole approvalList is passed along with the chosen awaiting data.
                navigation.navigateToPunchClockApproval(fragment, awaitingData, fragment.approvalList)
            }
        }
    }
}
