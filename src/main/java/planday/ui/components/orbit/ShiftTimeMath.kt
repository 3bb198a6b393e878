/*
 * Rounds a time up to a whole hour: 9:15 gives 10:00, and 23:30 wraps to 00:00.
 */
package planday.ui.components.orbit

import java.time.LocalTime
import java.time.temporal.ChronoUnit

object ShiftTimeMath {
    fun ceilToHour(t: LocalTime): LocalTime =
        if (t.minute == 0) t.truncatedTo(ChronoUnit.HOURS)
        else t.plusHours(1).truncatedTo(ChronoUnit.HOURS)
}
