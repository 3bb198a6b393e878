/*
 * Handles two kinds of callback from the availability screen, chosen by mode. Mode 0 takes loaded
 * availability data, sets the booking intention mode once and starts loading the calendar on a
 * one-thread executor, passing the task a Handler bound to the main looper. Any other mode takes a
 * Boolean loading flag and shows or hides the loading indicator.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.dorvofen.ninetofiveapp.enums.globalization.Shift.BookingIntentionMode
import com.dorvofen.ninetofiveapp.models.ui.AvailabilityData
import com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityActivity
import java.util.Date
import java.util.concurrent.Executors

class AvailabilityDataHandler(
    val activity: AvailabilityActivity,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A null payload ends the call with nothing changed, while a non-null payload of
                // another type throws ClassCastException.
                val data = p1 as AvailabilityData? ?: return
                // The booking intention mode is filled only while unset, so a mode already chosen
                // on the activity is not replaced by later data.
                if (activity.bookingIntentionMode == null) {
                    activity.bookingIntentionMode = BookingIntentionMode.getEnum(data.bookingIntentionMode)
                }
                activity.loadingIndicator?.c()
                val calendarView = activity.calendarView
                if (calendarView != null) {
                    val availabilitiesData = data.availabilitiesData
                    val date = Date()
                    val onCalendarLoaded = AvailabilityCalendarCallback(activity, 4)
                    // Each call creates its own executor and hands it to the task itself, together
                    // with the main-looper handler and the callback.
                    val executor = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())
                    // Loads the calendar data on a background thread
                    executor.execute(
                        CalendarLoadTask(
                            calendarView,
                            availabilitiesData,
                            handler,
                            false,
                            date,
                            onCalendarLoaded,
                            executor,
                            0,
                        ),
                    )
                }
            }

            else -> {
                // Null and false both count as not loading, and the indicator is then hidden only
                // if it is currently shown. Both paths need loadingIndicator to be non-null, or !!
                // throws.
                val isLoadingData = p1 as Boolean?
                if (isLoadingData == true) {
                    activity.loadingIndicator!!.c()
                } else if (activity.loadingIndicator!!.isShown) {
                    activity.loadingIndicator!!.b()
                }
            }
        }
    }
}
