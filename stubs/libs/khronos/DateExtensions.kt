// Stand-in for Khronos (package khronos): date arithmetic with Durations, written from the app's calls, not the real library.
package khronos

import java.util.Calendar
import java.util.Date

/** This date moved forward by [duration] (calendar arithmetic, so a day is a calendar day). */
operator fun Date.plus(duration: Duration): Date = shifted(duration.unit, duration.value)

/** This date moved back by [duration]. */
operator fun Date.minus(duration: Duration): Date = shifted(duration.unit, -duration.value)

private fun Date.shifted(unit: Int, amount: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(unit, amount)
    return calendar.time
}
