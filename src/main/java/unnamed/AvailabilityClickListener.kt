/*
 * Handles taps in the availability editor, and `value` picks the action: 0 lets the user choose a
 * time, and any other value opens the note screen. For choosing a time, the view model's booking
 * intention mode picks the dialog. Intervals shows the view model's `timeIntervals` as a list,
 * Times opens a `TimeSlotSelectorDialog` seeded from the activity's start and end times, and any
 * other mode does nothing. The note path reads and writes the activity's `timestamp`, so all
 * listeners built on the same activity share one tap throttle.
 */
package unnamed

import android.content.Intent
import android.os.SystemClock
import android.view.View

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.absence.R
import com.dorvofen.biz.enums.TimeFormat
import com.dorvofen.ninetofiveapp.enums.globalization.Shift.BookingIntentionMode
import com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityNoteActivity
import com.dorvofen.ninetofiveapp.ui.activities.availability.EditAvailabilityActivity
import com.dorvofen.ninetofiveapp.utils.anim.ScreenAnim
import com.dorvofen.ui.utils.CalendarUtils

import java.util.Calendar

import planday.features.timeselector.TimeSlotSelectorDialog

class AvailabilityClickListener(
    private val activity: EditAvailabilityActivity,
    private val value: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (value) {
            0 -> {
                // Intervals and Times are tested separately, so a mode that is neither falls
                // through both checks and the tap has no effect.
                if (activity.createViewModel().bookingIntentionMode == BookingIntentionMode.Intervals) {
                    MaterialAlertDialogBuilder(activity, 0)
                        .o(com.dorvofen.openid.R.string.AvailabilityEditAvailabilityTime)
                        .setItems(
                            activity.createViewModel().timeIntervals.toTypedArray(),
                            CallbackDispatcher2(
                                activity,
                                1
                            )
                        )
                        .l(activity.getString(com.dorvofen.openid.R.string.Ok), DismissDialogListener2(16))
                        .g(activity.getString(R.string.Cancel), DismissDialogListener2(16))
                        .show()
                } else if (activity.createViewModel().bookingIntentionMode == BookingIntentionMode.Times) {
                    val customTimeList = TimeSlotListener(activity, 17)

                    // A null start time leaves this calendar at the current moment, and the same
                    // holds for the end time below. For example, a null startTime with a set
                    // endTime gives a range from now to the parsed end.
                    val startCalendar = Calendar.getInstance()
                    activity.startTime?.let {
                        startCalendar.time = CalendarUtils.parseTimeString(it)
                    }
                    val endCalendar = Calendar.getInstance()
                    activity.endTime?.let {
                        endCalendar.time = CalendarUtils.parseTimeString(it)
                    }
                    // The fourth argument is true for every time format except TWELVE. The
                    // selector gets the listener built with 17 and the two calendars.
                    val dialog = TimeSlotSelectorDialog.newInstance(
                        customTimeList, startCalendar, endCalendar,
                        activity.createViewModel().getSettings().timeFormat != TimeFormat.TWELVE, 111,
                        false,
                    )
                    dialog.l0(activity.supportFragmentManager, "")
                }
            }

            else -> {
                // Ignores repeated taps within one second
                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000L) {
                    // The time is stored before the launch. A second tap 600 ms later therefore
                    // gives a difference under 1000 and is ignored.
                    activity.timestamp = SystemClock.elapsedRealtime()
                    val addNotes = Intent(activity, AvailabilityNoteActivity::class.java)
                    // noteView must be non-null here, or the !! throws after `timestamp` has
                    // already been updated. The current note text goes out as comment_text.
                    addNotes.putExtra("comment_text", activity.noteView!!.text.toString())
                    addNotes.putExtra("comment_mode", true)
                    // Whatever AvailabilityNoteActivity returns reaches this activity's
                    // onActivityResult under request code 1025.
                    activity.startActivityForResult(addNotes, 1025)
                    ScreenAnim.applyTransition(activity, ScreenAnim.AnimType.SLIDE_IN)
                }
            }
        }
    }
}
