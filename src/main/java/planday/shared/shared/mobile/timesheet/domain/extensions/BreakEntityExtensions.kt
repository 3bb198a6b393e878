package planday.shared.shared.mobile.timesheet.domain.extensions

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import planday.shared.shared.mobile.timesheet.domain.entities.response.BreakEntity

/**
 * Day totals always use full resolution and keep leading zeros, e.g. "02:45h" rather than "2:45h".
 */
internal val BreakEntity.dayTotalTimeFormatted: String
    get() = getTimeFormatted(lowerResolution = false, skipLeadingZeros = false)

/**
 * Extension function that formats break time for the shift block view.
 *
 * @param lowerResolution Whether to use lower resolution time when calculating.
 *
 * @param skipLeadingZeros When true, leading zeros are omitted ("HH" part of "HH:mm" format when 0,
 * i.e. "2:45h" instead of "02:45h", "0:30h" instead of "00:30h")
 * @return Formatted string representation of break time
 */
fun BreakEntity.getTimeFormatted(lowerResolution: Boolean, skipLeadingZeros: Boolean): String =
    if (isPaid && isUnPaid) {
        // When a break is both paid and unpaid, each part is shown separately, e.g. "00:30 +
        // 00:15h".
        val paid = paidTime.getTotalTimePairFormatted(lowerResolution, skipLeadingZeros)
        val unpaid = unpaidTime.getTotalTimePairFormatted(lowerResolution, skipLeadingZeros)
        "${paid.first}:${paid.second} + ${unpaid.first}:${unpaid.second}h"
    } else {
        // Otherwise one combined total is shown.
        val totalAmount = totalAmountV2
        val pair = totalAmount.getTotalTimePairFormatted(lowerResolution, skipLeadingZeros)
        "${pair.first}:${pair.second}h"
    }

/**
 * A break is paid or unpaid as a whole, so it is unpaid exactly when it is not paid.
 */
val BreakEntity.isUnPaid: Boolean
    get() = !isPaid

/**
 * The paid part of the break: its whole length when paid, otherwise zero.
 */
val BreakEntity.paidTime: Duration
    get() = if (isPaid) durationInMinutes.minutes else Duration.ZERO

/**
 * The unpaid part of the break: its whole length when unpaid, otherwise zero.
 */
val BreakEntity.unpaidTime: Duration
    get() = if (isUnPaid) durationInMinutes.minutes else Duration.ZERO

/**
 * The break's whole length, paid and unpaid together.
 */
val BreakEntity.totalAmountV2: Duration
    get() = durationInMinutes.minutes

/**
 * Splits the duration into an hours text and a two-digit minutes text, e.g. 2h45m gives
 * ("02", "45"), or ("2", "45") with skipLeadingZeros.
 *
 * @param lowerResolution When true, seconds are dropped; otherwise a part minute of 30 seconds or
 * more counts as a whole minute.
 */
fun Duration.getTotalTimePairFormatted(lowerResolution: Boolean, skipLeadingZeros: Boolean): Pair<String, String> {
    val totalSeconds = inWholeSeconds
    val totalMinutes = if (lowerResolution) totalSeconds / 60 else (totalSeconds + 30) / 60
    val hours = totalMinutes / 60
    val minutes = totalMinutes % 60
    val hoursText = if (skipLeadingZeros) hours.toString() else hours.toString().padStart(2, '0')
    return hoursText to minutes.toString().padStart(2, '0')
}
