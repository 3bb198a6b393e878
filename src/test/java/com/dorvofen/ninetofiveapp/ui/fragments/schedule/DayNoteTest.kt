package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.people.DepartmentSelectorFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.services.s
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.openTab
import start.startMain
import start.viewTexts
import start.views
import android.widget.ImageButton
import planday.feature.schedule.basicScheduleOn
import planday.feature.schedule.cell
import planday.feature.schedule.longPressAndPick
import planday.feature.schedule.shownPage
import planday.feature.schedule.weekSchedule

/**
 * Anna, a manager, with the portal's basic schedule on: the Schedule tab is the week grid of her department, Front of
 * House, three days a page from today, with each employee's shifts (hers today, 16:00-23:00). A swipe moves it to the
 * next three days. The department button opens the department selector and the settings button the schedule
 * settings. A long press on the header of the day after tomorrow and its "Add Note" open the day note, where she writes
 * a headline and text and checks: the stand-in stores them for that day, the day's header carries the headline and the
 * note closes, back to the grid.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class DayNoteTest : JobTest() {

    @Test
    fun weekGridShowsShiftsMovesAndTakesADayNote() {
        server.start()
        basicScheduleOn(server)
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 2)
        val week = weekSchedule(main)
        val today = LocalDate.now()

        // Her shift of today in the grid, and the next three days after a swipe.
        val first = shownPage(week)
        cell(first) { it.employeeId == 101L && it.day == today.toString() && it.shiftTime == "16:00 - 23:00" }
        week.weekPager.setCurrentItem(week.weekPager.currentItem + 1, true)
        awaitUntil("next page") { shownPage(week) !== first && shownPage(week).adapter?.itemCount ?: 0 > 0 }
        assertTrue(viewTexts(shownPage(week).headerMonth!!).contains(today.plusDays(3).dayOfMonth.toString()))
        week.weekPager.setCurrentItem(week.weekPager.currentItem - 1, true)
        awaitUntil("back to today") { shownPage(week) === first }

        // The department button opens the selector; back closes it. The settings button opens the settings.
        week.requireView().findViewById<View>(R.id.btn_department).performClick()
        awaitUntil("department selector") { allFragments(main.supportFragmentManager).any { it is DepartmentSelectorFragment && it.isResumed } }
        val selector = allFragments(main.supportFragmentManager).filterIsInstance<DepartmentSelectorFragment>().single()
        views(selector.toolbar).first { it is ImageButton }.performClick()
        awaitUntil("selector closed") { allFragments(main.supportFragmentManager).none { it is DepartmentSelectorFragment } }
        week.requireView().findViewById<View>(R.id.btn_filter).performClick()
        awaitUntil("settings") { allFragments(main.supportFragmentManager).any { it is ScheduleSettingFragment && it.isResumed } }
        week.settingFragment.requireView().findViewById<View>(R.id.topbar_btn_top_left).performClick()
        awaitUntil("settings closed") { week.isResumed && allFragments(main.supportFragmentManager).none { it is ScheduleSettingFragment && it.isResumed } }

        // The day note of the day after tomorrow, from its header's quick actions.
        val day = today.plusDays(2)
        longPressAndPick(main, first.headerMonth!!.getChildAt(2), R.id.action_edit_note)
        var note: ScheduleDayNoteFragment? = null
        awaitUntil("day note") { note = allFragments(main.supportFragmentManager).filterIsInstance<ScheduleDayNoteFragment>().firstOrNull { it.isResumed }; note != null }
        note!!.requireView().findViewById<EditText>(R.id.edt_Headline).setText("Live jazz from 20:00")
        note!!.requireView().findViewById<EditText>(R.id.edt_note).setText("Two extra bartenders")
        note!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_check, 0)

        fun stored() = synchronized(server.store) { server.store.all("dayNotes").firstOrNull { it.s("date") == day.toString() && it.get("departmentId").asLong == 1L } }
        awaitUntil({ "note stored: ${stored()}\n${server.log.takeLast(5)}" }) { stored()?.s("dayNote") != null }
        assertEquals(listOf("Live jazz from 20:00", "Two extra bartenders"), listOf(stored()!!.s("dayNote"), stored()!!.s("managerNote")))
        awaitUntil({ "header titles ${first.headerTitles}" }) { first.headerTitles?.contains("Live jazz from 20:00") == true }
        // The editor closes after saving and the grid is shown again.
        awaitUntil("note closed") { allFragments(main.supportFragmentManager).none { it is ScheduleDayNoteFragment } && week.isResumed && shownPage(week).isResumed }
    }
}
