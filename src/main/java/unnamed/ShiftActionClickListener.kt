/*
 * Handles a tap on a shift's action popup by putting the week schedule into copy mode (kind 0) or
 * move mode (any other kind). Both paths record a tracking event, set a mode flag on the hosting
 * activity and refresh icons off the main thread. They then send an event through EventManager,
 * schedule a follow-up runnable 500 ms later and dismiss the popup.
 */
package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.core.events.EventManager
import com.dorvofen.ninetofiveapp.core.events.EventType
import com.dorvofen.ninetofiveapp.core.events.PlandayEvent
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.Lazy

import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

class ShiftActionClickListener(
    val fragment: WeekDataFragment,
    val shiftItem: ShiftItem,
    val kind: Int,
) : View.OnClickListener {

    /**
     * fragment.activity must pass the activity cast, and handler and popupWindow must be non-null;
     * otherwise the cast or a !! throws partway through, after the earlier steps have already run.
     */
    override fun onClick(view: View) {
        val shift = shiftItem
        val weekFragment = fragment
        when (kind) {
            0 -> {
                // Starts copying a clone of the shift
                weekFragment.trackActivityEventUseCase.trackEvent(ScheduleEvents.ScheduleCopyStarted)
                (weekFragment.activity as PlandayActivity).isCopyMode = true
                // showAllIcons runs on a computation thread and is observed on the main thread.
                // The second handler receives errors, and its kind (21 here, 18 for a move) is the
                // only difference from the move path.
                weekFragment.weekScheduleFragment.showAllIcons().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MixedFunctionHandler(17), MixedFunctionHandler(21))
                (weekFragment.activity as PlandayActivity).setShiftActionMode(true)
                weekFragment.checkActionPermission()
                // The copy event carries a clone, while the move branch sends the original
                // shift.
                val event = PlandayEvent()
                event.setEventType(EventType.SCHEDULE_SHIFT_COPY)
                val item = ShiftItem(0L).cloneShift(shift)
                item.setViewHolder(shift.getViewHolder())
                event.setData(item)
                PlandayApplication.instance
                EventManager.getInstance().sendEvent(event)
                // The delayed runnable gets kind 5 here and 4 for a move; it runs 500 ms later on
                // the fragment's handler, after the popup has been dismissed.
                weekFragment.handler!!.postDelayed(WeekDataRunnable(weekFragment, 5), 500L)
                weekFragment.popupWindow!!.dismiss()
                return
            }
            else -> {
                // Starts moving the shift itself
                weekFragment.trackActivityEventUseCase.trackEvent(ScheduleEvents.ScheduleMoveStarted)
                (weekFragment.activity as PlandayActivity).isMoveMode = true
                weekFragment.weekScheduleFragment.showAllIcons().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MixedFunctionHandler(17), MixedFunctionHandler(18))
                (weekFragment.activity as PlandayActivity).setShiftActionMode(true)
                weekFragment.checkActionPermission()
                val event = PlandayEvent()
                event.setEventType(EventType.SCHEDULE_SHIFT_MOVE)
                event.setData(shift)
                PlandayApplication.instance
                EventManager.getInstance().sendEvent(event)
                weekFragment.handler!!.postDelayed(WeekDataRunnable(weekFragment, 4), 500L)
                weekFragment.popupWindow!!.dismiss()
                return
            }
        }
    }
}
