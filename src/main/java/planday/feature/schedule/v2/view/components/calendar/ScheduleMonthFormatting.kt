/*
 * Turns a month number into display text, titlecasing only a lowercase first letter.
 */
package planday.feature.schedule.v2.view.components.calendar

import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

/**
 * Capitalized full month name for [monthOfYear] (1-12) in the given locale.
 */
internal fun formatMonthName(
    monthOfYear: Int,
    locale: Locale,
): String {
    // Month.of throws DateTimeException for values outside 1 to 12.
    val raw =
        Month
            .of(monthOfYear)
            .getDisplayName(TextStyle.FULL, locale)
    // Guards raw[0] against an empty name.
    if (raw.isEmpty()) return raw
    val firstChar = raw[0]
    val capitalizedFirst =
        if (firstChar.isLowerCase()) firstChar.titlecase(locale) else firstChar.toString()
    return capitalizedFirst + raw.substring(1)
}
