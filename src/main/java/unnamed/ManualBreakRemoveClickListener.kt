/*
 * Handles a tap on a manual break's remove control. It logs an edit-shift or create-shift
 * analytics event, chosen by the fragment's edit mode. It then drops the break from the row
 * container, the tag list and manualBreaks, in that order. Last, it asks the fragment to refresh.
 */
package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.models.network.schedule.ManualBreak
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase

/**
 * Remove button of a manual break row on the breaks screen (ClickActionListener's kind 0 in a
 * class of its own). [tag] is the row's tag, the break id as text.
 */
class ManualBreakRemoveClickListener(val target: BreaksInShiftFragment, val tag: String) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = target
        if (fragment.isEditMode) {
            (fragment.analyticsUseCase.value as LogFirebaseAnalyticsEventUseCase).logEvent(
                AnalyticsEventEntity.EditShift.EditShiftRemoveManualBreakTapped.event
            )
        } else {
            (fragment.analyticsUseCase.value as LogFirebaseAnalyticsEventUseCase).logEvent(
                AnalyticsEventEntity.CreateShift.CreateShiftRemoveManualBreakTapped.event
            )
        }
        fragment.manualBreakContainer!!
            .removeView(fragment.manualBreakContainer!!.findViewWithTag<View>(tag))
        fragment.manualBreakTags.remove(tag)
        // The tag must be decimal text, e.g. "42" gives 42. Any other text makes parseInt throw
        // NumberFormatException after the row and tag are already gone but before the list and the
        // refresh step.
        val breakId = Integer.parseInt(tag)
        // Removing through the iterator avoids ConcurrentModificationException and drops every
        // break with this id, not just the first.
        val iterator = fragment.manualBreaks.iterator()
        while (iterator.hasNext()) {
            if ((iterator.next() as ManualBreak).id == breakId) {
                iterator.remove()
            }
        }
        // The fromPcApproval flow re-checks break overlap, and every other flow asks for the total
        // break duration to be recalculated.
        if (fragment.fromPcApproval) {
            fragment.validateManualBreakOverlap()
        } else {
            fragment.requestTotalBreakDuration()
        }
    }
}
