/*
 * Limits a Material 3 date picker to dates from today onward.
 */
package com.dorvofen.ui.compose

import androidx.compose.material3.SelectableDates
import java.time.LocalDate

object FutureSelectableDates : SelectableDates {
    override fun isSelectableYear(year: Int): Boolean = year >= LocalDate.now().year

    /**
     * Now minus the milliseconds past UTC midnight gives that midnight, so at 10:00 UTC all of
     * today stays selectable.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        utcTimeMillis >= System.currentTimeMillis() - (System.currentTimeMillis() % (24 * 60 * 60 * 1000))
}
