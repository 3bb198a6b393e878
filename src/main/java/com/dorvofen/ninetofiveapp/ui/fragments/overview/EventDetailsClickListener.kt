/*
 * One click listener serves four buttons of EventDetailsFragment, chosen by the integer action.
 * Values 0 and 1 start subscribe or unsubscribe on the fragment's view model unless it is already
 * processing. Any other value pages more employees into the attending list (2) or the
 * not-attending list.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.overview

import android.view.View
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import kotlin.math.min

class EventDetailsClickListener(private val fragment: EventDetailsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // subscribe to the event
            0 -> fragment.apply { if (!viewModel.isProcessing) viewModel.subscribeNewsEvent() }
            // unsubscribe from the event
            1 -> fragment.apply { if (!viewModel.isProcessing) viewModel.unSubscribeNewsEvent() }
            // show the next page of attending employees
            2 -> fragment.apply {
                // Raises the limit by 22 but caps it at the list size, so 50 employees with a
                // limit of 44 gives 50. The sublist starts at the adapter's current item count, so
                // only rows not yet shown are bound.
                attendingLimit = min(attendingEmployees!!.size, attendingLimit + 22)
                bindAttendees(attendingEmployees!!.subList(attendingAdapter.items.size, attendingLimit), attendingAdapter, attendingProgress)
                PlandayUtils.setListViewHeightToContent(attendingListView)
                // Hides the button once every employee falls within the limit.
                if (attendingEmployees!!.size <= attendingLimit) loadMoreAttendingButton.visibility = View.GONE
            }
            // show the next page of employees not attending
            else -> fragment.apply {
                notAttendingLimit = min(notAttendingEmployees!!.size, notAttendingLimit + 22)
                bindAttendees(notAttendingEmployees!!.subList(notAttendingAdapter.items.size, notAttendingLimit), notAttendingAdapter, notAttendingProgress)
                PlandayUtils.setListViewHeightToContent(notAttendingListView)
                if (notAttendingEmployees!!.size <= notAttendingLimit) loadMoreNotAttendingButton.visibility = View.GONE
            }
        }
    }
}
