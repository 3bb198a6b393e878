/*
 * Reacts to values observed by the review request fragment, with mode choosing how each value is
 * read: as a refresh flag, as the request's view data, or as a view model event. View data is
 * rebuilt into the fragment's list, while events show the fragment's dialogs, toggle the send menu
 * item or notify its listener.
 */
package unnamed

import androidx.lifecycle.Observer
import com.dorvofen.absence.R as AbsenceR
import com.dorvofen.ui.base.R
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import planday.features.absence.model.RequestViewData
import planday.features.absence.view.fragment.ReviewRequestFragment
import planday.features.absence.view.item.AbsenceRequestListHeaderItem
import planday.features.absence.view.item.AccountBalanceDetailsItem
import planday.features.absence.view.item.DaysRequestedItem
import planday.features.absence.view.item.RequestCommentItem
import planday.features.absence.view.item.RequestRegistrationItem
import planday.features.absence.viewmodel.ReviewRequestViewModel
import java.util.ArrayList

class ReviewRequestObserver(private val fragment: ReviewRequestFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                // Each mode casts the value to the type it expects, so a value of another type
                // throws ClassCastException.
                val isRefreshing = t as Boolean
                fragment.getBinding().swipeRefreshLayout.setRefreshing(isRefreshing)
            }
            1 -> {
                val uiModel = t as RequestViewData
                val data = ArrayList<Group>()

                // Each section is created even when its data is absent; an empty Section adds no
                // rows, so the list keeps its fixed order with no gaps.
                val requestCommentSection = Section().apply {
                    if (uiModel.showComment) {
                        this.add(RequestCommentItem(fragment.getViewModel()))
                    }
                }
                val accountBalanceSection = Section().apply {
                    uiModel.accountCosts?.let { accountBalanceDetails ->
                        this.addAll(accountBalanceDetails.map {
                            AccountBalanceDetailsItem(it)
                        })
                    }
                }
                val daysUsedSection = Section().apply {
                    // The days used header is set only when registrations are present, so it never
                    // appears above an empty list.
                    uiModel.registrations?.let { registrations ->
                        val content = fragment.getString(R.string.AbsenceRequestReviewDaysUsed)
                        val headerItem = AbsenceRequestListHeaderItem(content)
                        val child = registrations.map { RequestRegistrationItem(it) }
                        this.setHeader(headerItem)
                        this.addAll(child)
                    }
                }

                // Rows appear in the order they are added: days requested, account balance,
                // comment, then days used.
                data.add(DaysRequestedItem(uiModel.daysModel))
                data.add(accountBalanceSection)
                data.add(requestCommentSection)
                data.add(daysUsedSection)
                // The whole group list is replaced each time, and false tells the adapter's diff
                // not to detect moved items.
                fragment.recyclerViewAdapter.update(data, false)
            }
            else -> {
                when (val event = t as ReviewRequestViewModel.Events) {
                    is ReviewRequestViewModel.Events.OnFetchDraftError -> {
                        // A null lazy value skips this step, and the isShowing check keeps a
                        // dialog already on screen from being shown again.
                        fragment.getFirstLazy().value?.apply {
                            if (isShowing.not()) show()
                        }
                    }
                    is ReviewRequestViewModel.Events.OnNegativeBalance -> {
                        fragment.getThirdLazy().value?.apply {
                            if (isShowing.not()) show()
                        }
                    }
                    is ReviewRequestViewModel.Events.OnSendRequestError -> {
                        fragment.getSecondLazy().value?.apply {
                            if (isShowing.not()) show()
                        }
                    }
                    is ReviewRequestViewModel.Events.GoToOverviewFragment -> {
                        fragment.getListener()?.onReviewConfirmed()
                    }
                    is ReviewRequestViewModel.Events.SendRequestItemVisibility -> {
                        // If the toolbar, menu or item is missing, visibility is left unchanged.
                        fragment.getToolbar()?.menu?.findItem(AbsenceR.id.menu_send_request)?.isVisible = event.isVisible
                    }
                }
            }
        }
    }
}
