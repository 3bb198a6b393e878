/*
 * Converts each loaded break into a BreakRuleAdjustment with a display label, then overlays the
 * shift's own adjustments by breakRuleId. Finally it redraws the breaks and hides loading on the
 * fragment.
 */
package unnamed

import com.dorvofen.ninetofiveapp.core.events.BreaksEvents
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.network.response.breaks.BreaksInShift
import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment
import com.dorvofen.ui.utils.CalendarUtils

/**
 * Applies a loaded list of a shift's breaks to the breaks screen (SwitchRunnable2's case 12 in a
 * class of its own).
 */
class BreaksLoadedRunnable(val fragment: BreaksInShiftFragment, val event: BreaksEvents) : Runnable {
    override fun run() {
        // Only a successful event tagged FROM_DETAIL, in any letter case, rebuilds the list; any
        // other event just hides loading.
        if (event.isSuccess && event.tag.equals("FROM_DETAIL", ignoreCase = true)) {
            val originalBreaks = event.breaksInShiftList
            // The raw list is stored on the fragment as pendingBreaks and iterated from there.
            fragment.pendingBreaks = originalBreaks

            val breaksRuleList = ArrayList<BreakRuleAdjustment>()

            for (breaksInShift in fragment.pendingBreaks as List<BreaksInShift>) {
                val bria = BreakRuleAdjustment()
                bria.applicable = breaksInShift.applicability
                bria.breakRuleId = breaksInShift.breakRuleId
                bria.breakRuleTitle = breaksInShift.title
                bria.duration = breaksInShift.duration
                bria.startOffset = breaksInShift.startOffset
                bria.startTime = breaksInShift.startTime

                // Types are matched by substring. A type containing neither TimeOfDay nor
                // TimeAfterStart gets the disable type, and no defaultTime is set for it below.
                bria.type =  if (breaksInShift.type.contains("TimeOfDay"))
                                Schedule.BreaksInNextType.TIME_OF_DAY.type
                            else if (breaksInShift.type.contains("TimeAfterStart"))
                                Schedule.BreaksInNextType.TIME_AFTER_START.type
                            else
                                Schedule.BreaksInNextType.DISABLE_BREAK.type

                if (breaksInShift.type.contains("TimeOfDay")) {
                    // The label runs from the start to the start plus the duration, in minutes: a
                    // start of 570 and a duration of 30 give labels for 570 and 600, in 12-hour or
                    // clock form as the fragment's setting says.
                    val startMins = CalendarUtils.parseHhMmToMinutes(breaksInShift.startTime)
                    val durMins   = CalendarUtils.parseDurationToMinutes(breaksInShift.duration)
                    bria.defaultTime = if (fragment.is12HourFormat) {
                        CalendarUtils.formatMinutesAs12Hour(
                            CalendarUtils.parseHhMmToMinutes(
                                breaksInShift.startTime
                            ).toLong()
                        ) +
                                " - " +
                                CalendarUtils.formatMinutesAs12Hour((startMins + durMins).toLong())
                    } else {
                        CalendarUtils.formatMinutesAsClock(
                            CalendarUtils.parseHhMmToMinutes(
                                breaksInShift.startTime
                            ).toLong()
                        ) +
                                " - " +
                                CalendarUtils.formatMinutesAsClock((startMins + durMins).toLong())
                    }

                } else if (breaksInShift.type.contains("TimeAfterStart")) {
                    val afterMins = CalendarUtils.parseDurationToMinutes(breaksInShift.duration)
                    val startAfterMins = CalendarUtils.parseDurationToMinutes(breaksInShift.startOffset)
                    // The duration comes first, then the offset, with hours split out at 60
                    // minutes: duration 90 and offset 45 give "1h 30m after 45m", and duration 30
                    // and offset 120 give "30m after 2h 0m".
                    bria.defaultTime =
                        (if (afterMins >= 60) "${afterMins / 60}h ${afterMins % 60}m after "
                        else "${afterMins}m after ") +
                                (if (startAfterMins >= 60) "${startAfterMins / 60}h ${startAfterMins % 60}m"
                                else "${startAfterMins}m")
                }
                breaksRuleList.add(bria)
            }
            // The converted list replaces breakRuleAdjustments before the overlay below edits its
            // items.
            fragment.breakRuleAdjustments = breaksRuleList

            // Each item is compared with every entry of shiftBreakRuleAdjustments by breakRuleId
            // as an Int. A matching DisableBreakRule entry unchooses the item; any other match
            // overwrites its fields and type and chooses it. When several entries match, the last
            // match sets isChosen. Items with no match keep what the conversion gave them.
            for (i in 0 until fragment.breakRuleAdjustments.size) {
                for (brAdjust in fragment.shiftBreakRuleAdjustments as ArrayList<BreakRuleAdjustment>) {
                    if (fragment.breakRuleAdjustments[i].breakRuleId.toInt() == brAdjust.breakRuleId.toInt()
                        && brAdjust.type.contains("DisableBreakRule")) {
                        fragment.breakRuleAdjustments[i].isChosen = false
                    } else if (fragment.breakRuleAdjustments[i].breakRuleId.toInt() == brAdjust.breakRuleId.toInt()
                        && !brAdjust.type.contains("DisableBreakRule")) {
                        fragment.breakRuleAdjustments[i].apply {
                            breakRuleId = brAdjust.breakRuleId
                            breakRuleTitle = brAdjust.breakRuleTitle
                            duration = brAdjust.duration
                            endTime = brAdjust.endTime
                            startOffset = brAdjust.startOffset
                            startTime = brAdjust.startTime
                            type = brAdjust.type
                            isChosen = true
                        }
                    }
                }
            }

            // The views are drawn from the finished list before loading is hidden.
            fragment.renderBreakViews()
            fragment.toggleLoading(false)
        } else {
            fragment.toggleLoading(false)
        }
        return
    }
}
