/*
 * Limits a Material 3 date picker to this year onward, and to dates from the start of today in
 * UTC.
 */
package planday.features.absence.view.fragment

import androidx.compose.material3.SelectableDates
import java.time.LocalDate

object FutureSelectableDates : SelectableDates {
    override fun isSelectableYear(year: Int): Boolean {
        return year >= LocalDate.now().year
    }

    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        // Subtracting the remainder of 86,400,000 ms cuts the current time down to UTC midnight,
        // so all of today stays selectable.
        val today: Long = System.currentTimeMillis() - System.currentTimeMillis() % 86_400_000
        return utcTimeMillis >= today
    }
}
