package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import planday.feature.schedule.basicScheduleOn
import planday.feature.schedule.shownPage
import planday.feature.schedule.weekSchedule
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.openTab
import start.startMain
import start.touch
import start.viewTexts

/**
 * Anna (manager, basic schedule on) opens the week grid's settings, taps "View by" and picks Week: the settings show
 * Week, the choice is kept for her, and back on the grid its page shows seven days. The settings screen covers the
 * grid's add button: a tap where the button lies lands on the settings, and the add menu stays closed. Closed by its
 * back arrow, the settings open again at one tap on their button.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ScheduleSettingsTest : JobTest() {

    @Test
    fun viewByWeekShowsSevenDaysAndIsKept() {
        server.start()
        basicScheduleOn(server)
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 2)
        val week = weekSchedule(main)
        assertEquals(3, shownPage(week).columnCount)
        val add = main.mFloatingActionMenu
        awaitUntil("add button over the grid") { !add.isMenuButtonHidden && add.isShown && add.height > 0 }
        week.requireView().findViewById<View>(R.id.btn_filter).performClick()
        awaitUntil("settings") { allFragments(main.supportFragmentManager).any { it is ScheduleSettingFragment && it.isResumed } }
        val settings = week.settingFragment.requireView()

        // A tap where the add button lies, through the window as a finger gives it.
        awaitUntil("settings laid out") { settings.isShown && settings.height > 0 }
        val button = (0 until add.childCount).map(add::getChildAt).filter { it.isShown }.maxBy { it.bottom }
        touch(main, button)
        assertFalse("the add menu opened from under the settings", add.isOpened)
        val viewBy = settings.findViewById<View>(R.id.layout_view_by)
        awaitUntil({ "view by row: ${viewTexts(viewBy)}" }) { viewBy.isShown && viewBy.height > 0 }
        viewBy.performClick()

        // The choice dialog: three days, week; she picks Week.
        awaitUntil("view-by choices") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        awaitUntil("choices listed") { list.childCount == 2 }
        list.performItemClick(list.getChildAt(1), 1, list.adapter.getItemId(1))
        awaitUntil("dialog closed") { !dialog.isShowing }
        assertEquals("Week", settings.findViewById<android.widget.TextView>(R.id.tv_view_by_name).text.toString())
        assertEquals(7, BasicInfo.getInstance().numberOfDaysView)

        settings.findViewById<View>(R.id.topbar_btn_top_left).performClick()
        awaitUntil({ "grid of seven days: ${shownPage(week).columnCount} ${shownPage(week).weekDays?.size}" }) {
            week.isResumed && shownPage(week).isResumed && shownPage(week).columnCount == 7 && shownPage(week).weekDays?.size == 7
        }

        // Closed by its back arrow, the settings open again at the next tap on their button.
        week.requireView().findViewById<View>(R.id.btn_filter).performClick()
        awaitUntil("settings opened again") { allFragments(main.supportFragmentManager).any { it is ScheduleSettingFragment && it.isResumed } }
    }
}
