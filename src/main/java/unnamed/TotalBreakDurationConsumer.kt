package unnamed

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment
import com.dorvofen.ui.utils.CalendarUtils

import io.reactivex.functions.Consumer

/**
 * Shows the total break duration the server computed for a shift (DelegatingCallback's kind 19 in
 * a class of its own).
 */
class TotalBreakDurationConsumer(
        val target: Any?,
    ) : Consumer<Any?> {
        override fun accept(value: Any?) {
                    val fragment = target as BreaksInShiftFragment
                    // The value must be a String. The parsed minutes are stored before the label
                    // is set, so the field and the shown text agree.
                    val minutes = CalendarUtils.parseDurationToMinutes(value as String)
                    fragment.totalBreakMinutes = minutes
                    fragment.totalMinuteText.setText(BreaksInShiftFragment.formatMinutesText(minutes))
        }
}
