/*
 * Serializable picker settings. They hold the time zone and locale taken from the defaults when
 * the object is built, a month-and-year formatter, optional limits and selection, and a window
 * from the current moment to one year ahead. selectionMode is a shared companion value fixed to
 * Range, so it is the same for every instance.
 */
package com.android.planday.calendarpicker.view

import com.android.planday.calendarpicker.models.SelectTimeResult
import com.android.planday.calendarpicker.utils.DateSelectionMode
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CalendarSetting : Serializable {
    val timeZone: TimeZone = TimeZone.getDefault()
    val locale: Locale = Locale.getDefault()
    val dateFormat = SimpleDateFormat("MMMM yyyy", locale)
    var minDate: Int? = null
    var maxDate: Int? = null
    var selectedDate: Int? = null
    val columnCount = 2
    val currentMonth = Calendar.getInstance(timeZone, locale)
    /**
     * Holds the same instant one year on from the moment this setting is created.
     */
    val maxCalendar = Calendar.getInstance(timeZone, locale).apply { add(Calendar.YEAR, 1) }
    var selectTimeResult: SelectTimeResult? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarSetting) return false

        return when {
            selectionMode != CalendarSetting.selectionMode -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return selectionMode.hashCode()
    }

    override fun toString(): String {
        return "CalendarSetting(selectionMode=$selectionMode)"
    }

    companion object {
        private val selectionMode: DateSelectionMode = DateSelectionMode.Range
    }
}
