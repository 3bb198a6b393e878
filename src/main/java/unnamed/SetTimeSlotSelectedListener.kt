/*
 * Applies a time range picked in the time slot selector to the set time screen. Each non-null end
 * is saved as formatted text under its own shift preference key. Both ends are converted to
 * minutes since midnight and written to either the shift or the template fragment, and to the time
 * slot. The two time labels are then refreshed, and the slot list updates its selection.
 */
package unnamed

import android.content.Context
import com.dorvofen.biz.utils.SharedPreferencesKeyHelper
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.timeblock.SetTimeFragment
import com.dorvofen.ui.utils.CalendarUtils
import java.util.Calendar
import planday.features.timeselector.TimeSlotSelectorDialog

/**
 * Result of the time picker of the set time screen (DepartmentListMapper's onTimeSlotSelected in a
 * class of its own): stores the picked start and end, updates the shift or template and the time
 * views.
 */
class SetTimeSlotSelectedListener(val target: Any?) : TimeSlotSelectorDialog.TimeSlotSelectListener {

    override fun onTimeSlotSelected(start: Calendar?, end: Calendar?) {
        // The cast throws ClassCastException when the listener was built with anything other than
        // a SetTimeFragment.
        val target = target as SetTimeFragment
        // Both times are stored as minutes since midnight
        val startMinutes = start?.get(Calendar.HOUR_OF_DAY)?.times(60L)?.plus(start.get(Calendar.MINUTE))
        // 13:45 gives 13*60+45 = 825. A null calendar
        // leaves the value null, and the views then show "?".
        val endMinutes = end?.get(Calendar.HOUR_OF_DAY)?.times(60)?.plus(end.get(Calendar.MINUTE))?.toLong()
        // Formatted in the 12- or 24-hour style of the user's settings. A null start leaves the
        // previously saved value in place.
        if (start != null) {
            val value = CalendarUtils.formatTime(
                BasicInfo.getInstance().is12HFormat(), start.time, false
            )
            val key =
                SharedPreferencesKeyHelper.buildPreferenceKey("date_time_start_shift")
            // Both values go to the private PLANDAY_APP_PREF file, and apply writes them
            // asynchronously.
            val fileName = "PLANDAY_APP_PREF"
            val ctx = target.context
            val sharedPref = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putString(key, value)
            editor.apply()
        }
        if (end != null) {
            val value = CalendarUtils.formatTime(
                BasicInfo.getInstance().is12HFormat(), end.time, false
            )
            val key =
                SharedPreferencesKeyHelper.buildPreferenceKey("date_time_finish_shift")
            val fileName = "PLANDAY_APP_PREF"
            val ctx = target.context
            val sharedPref = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putString(key, value)
            editor.apply()
        }
        // Only a shift gets the send and notify flags and a reload of its breaks; a template
        // receives just the two times.
        if (!target.fromTemplate) {
            val shiftFragment = target.shiftFragment
            shiftFragment.sendFlagsSet = true
            shiftFragment.startTime = startMinutes
            shiftFragment.notifyFlagsSet = true
            shiftFragment.endTime = endMinutes
            shiftFragment.loadBreaks()
        } else {
            val templateFragment = target.templateFragment
            templateFragment.startTime = startMinutes
            templateFragment.endTime = endMinutes
        }
        val timeSlot = target.timeSlot
        timeSlot.setStartTime(startMinutes)
        timeSlot.setEndTime(endMinutes)
        // With the screen's 12-hour flag set, the labels format the calendars directly, so 13:45
        // shows as 1.45PM under 12-hour settings or 13.45 otherwise. Without the flag they are
        // built from the minute values.
        if (target.is12Hour) {
            target.startTimeView.text = if (start != null) {
                CalendarUtils.formatDateOrPlaceholder(
                    if (BasicInfo.getInstance().is12HFormat()) "h.mmaa" else "H.mm",
                    start.time
                )
            } else "?"
            target.endTimeView.text = if (end != null) {
                CalendarUtils.formatDateOrPlaceholder(
                    if (BasicInfo.getInstance().is12HFormat()) "h.mmaa" else "H.mm",
                    end.time
                )
            } else "?"
        } else {
            target.startTimeView.text =
                if (startMinutes != null) CalendarUtils.formatMinutesAsClock(startMinutes) else "?"
            target.endTimeView.text = if (endMinutes != null) CalendarUtils.formatMinutesAsClock(endMinutes) else "?"
        }
        // Runs last, after the time slot already holds the new times.
        target.timeSlotsFragment.updateSelectedSlots()
    }
}
