package planday.shared.shared.mobile.timesheet.domain.extensions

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
