package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import android.view.View
import android.widget.TextView
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView
import java.time.LocalDate
import java.time.ZoneId
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.feature.schedule.basicScheduleOn
import planday.feature.schedule.shownPage
import planday.feature.schedule.weekSchedule
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.openTab
import start.startMain
import start.viewTexts
import start.views

/**
 * Anna (manager, basic schedule on) moves the week grid to its next page and opens its calendar button: the picker
 * names the weekdays over its month. She scrolls to the day a week after the page's first and taps it: the grid
 * moves to the page holding it. Opened again, the picker's Today brings the grid back to today's page.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class WeekCalendarTest : JobTest() {

    @Test
    fun calendarPicksADayAndTodayReturns() {
        server.start()
        basicScheduleOn(server)
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 2)
        val week = weekSchedule(main)
        val today = LocalDate.now()
        val todayPage = week.weekPager.currentItem
        fun firstDay() = shownPage(week).weekDays!![0].time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        fun picker() = allFragments(main.supportFragmentManager).filterIsInstance<DatePickerFragment>().firstOrNull { it.isResumed && it.view != null }
        fun openPicker(): View {
            week.requireView().findViewById<View>(R.id.btn_schedule).performClick()
            awaitUntil("the calendar") { picker() != null }
            return picker()!!.requireView()
        }
        week.weekPager.setCurrentItem(todayPage + 1, false)
        awaitUntil("next page") { firstDay() == today.plusDays(3) }

        // The weekday names over the month, then the tap on the day a week after the page's first, in its month.
        val calendar = openPicker()
        assertEquals(7, viewTexts(calendar.findViewById(R.id.layout_week_header)).count { it.isNotBlank() })
        val day = today.plusDays(10)
        val months = calendar.findViewById<CalendarView>(R.id.calendar_view)
        val month = months.monthAdapter.months.indexOfFirst { it.contains(GregorianCalendar.from(day.atStartOfDay(ZoneId.systemDefault()))) }
        months.recycler.scrollToPosition(month)
        var cell: View? = null
        awaitUntil("day $day in the calendar") {
            cell = months.recycler.findViewHolderForAdapterPosition(month)?.let { views(it.itemView) }?.firstOrNull { it is TextView && it.hasOnClickListeners() && it.text.lines()[0] == day.dayOfMonth.toString() }
            cell != null
        }
        cell!!.performClick()
        awaitUntil({ "grid at ${firstDay()}, calendar ${picker()}" }) { picker() == null && day in firstDay()..firstDay().plusDays(2) && week.isResumed }

        // Today brings the grid back.
        openPicker().findViewById<View>(R.id.toolbar_today).performClick()
        awaitUntil({ "grid at ${firstDay()}, calendar ${picker()}" }) { picker() == null && week.weekPager.currentItem == todayPage && firstDay() == today }
    }
}
