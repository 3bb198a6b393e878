package com.dorvofen.ninetofiveapp.models.network.response.schedule

import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/** The days of a vacation that the week schedule marks its shifts with, on a phone set to Thai (Buddhist calendar). */
class VacationPeriodTest {

    @Test
    fun vacationDaysAreTheServersDatesWhateverTheLocale() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("th-TH"))
        try {
            val period = VacationPeriod().apply { startDate = "2026-12-18"; endDate = "2026-12-19"; duration = 2 }
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            assertEquals(listOf("2026-12-18", "2026-12-19"), period.listDays.map { day.format(it) })
        } finally {
            Locale.setDefault(before)
        }
    }
}
