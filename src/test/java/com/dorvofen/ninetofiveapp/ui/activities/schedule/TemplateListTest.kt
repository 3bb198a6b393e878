/*
 * Drives the schedule's template screen against a local server whose store the tests seed and read
 * back. templateScreen seeds a two-shift template, turns the basic schedule on, starts the main
 * screen and follows the week grid's settings to the Templates row. It then launches
 * ManageTemplateActivity from the captured intent and waits for the template to be listed.
 * openTemplate opens the first listed template and returns a lookup for its Employees grid, which
 * callers re-read after each edit. Most tests act through views found by id or fragment tag, then
 * poll the store under its lock until it reflects the change.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.ScheduleSettingFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.ManageTemplateFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateEmployeeFragment
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import planday.feature.schedule.basicScheduleOn
import planday.feature.schedule.weekSchedule
import planday.shared.shared.tracking.domain.entity.NavigationPath
import standin.services.b
import standin.services.l
import standin.services.obj
import standin.services.objs
import standin.services.s
import standin.services.shifts
import standin.services.time
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.close
import start.confirmAlert
import start.launch
import start.openTab
import start.signIn
import start.startMain
import start.touch
import start.viewTexts
import start.views

/**
 * Anna (manager, Front of House, basic schedule on) opens the week grid's settings and their Templates row: the
 * template screen lists the department's saved template "Weekday opening". She swipes its row open, taps its delete
 * panel and confirms: the stand-in no longer holds the template and the list is empty. Or she opens the template, taps
 * Ben's Sunday shift on its Employees tab, deletes it in the shift's screen, picks Evening in the shift type picker of
 * his Monday shift (the portal's types) and saves the template: the stand-in holds the first shift as deleted, and his
 * Monday shift with the Evening type. Or she sets his Sunday shift's times to 09:30-14:30 in its shift screen and saves
 * the template: reopened, it reads 09:30 and 14:30, and rolled out on the apply screen it makes a shift at those times.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class TemplateListTest : JobTest() {

    /** The template screen, opened from the week grid's settings, listing the template Anna saved for Front of House. */
    private fun templateScreen(): ManageTemplateActivity {
        // Started first, because the store seeding, sign-in and every screen below go through it.
        server.start()
        // Outside the app: the template Anna saved for Front of House.
        synchronized(server.store) {
            // Day indexes 0 and 1 put the shifts on the template's first two days, 08:00-16:00 and
            // 10:00-18:00. The tests find cells by those start times, and openTemplate waits for
            // 18:00.
            server.store.insert("templates", obj("name" to "Weekday opening", "number_of_days" to 7, "department_id" to 1, "shift_templates" to listOf(
                obj("id" to 1, "schedule_day_index" to 0, "start_time" to "08:00", "end_time" to "16:00", "employee_id" to 102, "employee_group_id" to 10,
                    "position_id" to 20, "shift_type_id" to 1, "number_of_days" to 1, "is_deleted" to false, "shift_status" to "Normal", "status" to "Normal"),
                obj("id" to 2, "schedule_day_index" to 1, "start_time" to "10:00", "end_time" to "18:00", "employee_id" to 102, "employee_group_id" to 10,
                    "position_id" to 20, "shift_type_id" to 1, "number_of_days" to 1, "is_deleted" to false, "shift_status" to "Normal", "status" to "Normal"))))
        }
        // The settings path below is taken with the portal's basic schedule turned on.
        basicScheduleOn(server)
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 2)
        val week = weekSchedule(main)
        // The grid's filter button opens ScheduleSettingFragment, which is awaited as resumed
        // among all the activity's fragments.
        week.requireView().findViewById<View>(R.id.btn_filter).performClick()
        awaitUntil("settings") { allFragments(main.supportFragmentManager).any { it is ScheduleSettingFragment && it.isResumed } }
        val templates = week.settingFragment.requireView().findViewById<View>(R.id.layout_template)
        // The row must be shown, laid out with a height and titled "Manage templates" before the
        // tap, so the click lands on a row a user could reach.
        awaitUntil({ "row shown: ${templates.isShown} ${templates.height} ${viewTexts(templates)}" }) { templates.isShown && templates.height > 0 && viewTexts(templates) == listOf("Manage templates") }
        templates.performClick()
        var intent: Intent? = null
        // The screen is started for a result. Polling nextStartedActivityForResult takes that
        // intent, and launch then builds it into a live activity.
        awaitUntil("template screen started") { intent = shadowOf(main).nextStartedActivityForResult?.intent; intent != null }
        val activity = launch(intent!!) as ManageTemplateActivity
        // The list fragment is looked up by tag on each poll, because it shows the template only
        // after the server replies.
        awaitUntil({ "template list: ${list(activity)?.view?.let { viewTexts(it) }}\n${server.log}" }) { list(activity)?.view?.let { v -> "Weekday opening" in viewTexts(v) } == true }
        return activity
    }

    /**
     * Null until the list fragment is added under its tag.
     */
    private fun list(activity: ManageTemplateActivity) = activity.supportFragmentManager.findFragmentByTag("ManageTemplateFragment") as ManageTemplateFragment?

    @Test
    fun templateScreenOpensBeforeTheWeekHasLoaded() {
        server.start()
        // Signs in without opening the main screen, so the launch below happens with no week
        // loaded.
        signIn(server, "anna@harbourcafe.example.com", "9001")
        // The week grid's Templates row tapped before the week's data came: its launch bundle carries no schedule data.
        val args = bundleOf("KEY_DEPARTMENT_ID" to 1L, "KEY_DEPARTMENT_NAME" to "Front of House", "KEY_OBJECT_DATA" to null, "KeyRequestCmd" to 1,
            "KEY_NAVIGATION_PATH" to arrayListOf(NavigationPath.Schedule, NavigationPath.ScheduleSettings))
        // KEY_OBJECT_DATA is null and KeyRequestCmd is 1, matching the bundle the Templates row
        // builds before the week's data has arrived.
        val activity = launch(Intent(RuntimeEnvironment.getApplication(), ManageTemplateActivity::class.java).putExtra("ManageTemplateActivity", args)) as ManageTemplateActivity
        // Passes once the list fragment is resumed while the activity is not finishing. A screen
        // that closed itself on the missing data would fail here.
        awaitUntil("template list") { list(activity)?.isResumed == true && !activity.isFinishing }
    }

    @Test
    fun templateListFromTheScheduleSettingsDeletesATemplate() {
        val activity = templateScreen()
        val list = { list(activity) }
        // The first child is the row of the only seeded template.
        val row = list()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertEquals(listOf("Weekday opening", "Front of House"), listOf(R.id.tv_title, R.id.tv_sub).map { row.findViewById<TextView>(it).text.toString() })

        // Swiped open, its delete panel tapped and the question answered with Delete.
        row.findViewById<SwipeLayout>(R.id.swipe).open(false)
        // Tapping the revealed delete panel asks for confirmation in an AlertDialog, which is
        // awaited before its positive button is pressed.
        row.findViewById<View>(R.id.bottom_wrapper).performClick()
        awaitUntil("delete question") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Names of all stored templates, read under the store's lock.
        val stored = { synchronized(server.store) { server.store.all("templates").map { it.s("name") } } }
        awaitUntil({ "stored: ${stored()}\n${server.log}" }) { stored().isEmpty() }
        // The store empties first, and the adapter then reaching zero shows the list refreshed
        // after the delete.
        awaitUntil({ "list: ${list()?.view?.let { viewTexts(it) }}" }) { list()!!.adapter.itemCount == 0 }
    }

    @Test
    fun templateOpensAndSavesAChangedShift() {
        val activity = templateScreen()
        val fm = activity.supportFragmentManager
        // Tapping the first row's container opens the template's detail fragment.
        list(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.rl_item_container).performClick()
        val detail = { fm.findFragmentByTag("TemplateDetailFragment") as TemplateDetailFragment? }
        // The Employees tab is pager page 0. Its recycler is looked up again on each call so every
        // wait sees the current grid.
        val grid = { (detail()?.pagerAdapter?.getItem(0) as TemplateEmployeeFragment?)?.recyclerView }
        var shift: View? = null
        awaitUntil({ "Ben's shift in ${grid()?.let(::viewTexts)}" }) {
            // The drawn cell whose text contains 08:00 is the day-0 shift.
            shift = grid()?.let { g -> (0 until g.childCount).map(g::getChildAt).firstOrNull { viewTexts(it).any { t -> "08:00" in t } } }
            shift != null
        }
        shift!!.performClick()
        awaitUntil("shift screen") { fm.findFragmentByTag("CreateShiftFragment")?.isResumed == true }
        fm.findFragmentByTag("CreateShiftFragment")!!.requireView().findViewById<View>(R.id.btn_delete_shift).performClick()
        // Done once the shift screen has been removed and no grid text contains 08:00 any more.
        awaitUntil("shift gone from the grid") { fm.findFragmentByTag("CreateShiftFragment") == null && grid()?.let { g -> viewTexts(g).none { "08:00" in it } } == true }
        // His Monday shift: its shift type picker lists the portal's types; she picks Evening, its check and the shift's.
        grid()!!.let { g -> (0 until g.childCount).map(g::getChildAt).first { viewTexts(it).any { t -> "10:00" in t } } }.performClick()
        awaitUntil("shift screen") { fm.findFragmentByTag("CreateShiftFragment")?.isResumed == true }
        fm.findFragmentByTag("CreateShiftFragment")!!.requireView().findViewById<View>(R.id.shiftTypeLayout).performClick()
        val types = { fm.findFragmentByTag("SelectorForEditShiftFragment")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // The picker's texts must match exactly: a plain Normal entry followed by the portal's
        // three types with their codes.
        awaitUntil({ "types: ${types()?.let(::viewTexts)}" }) { types()?.let(::viewTexts) == listOf("", "Normal", "", "Normal (N100)", "", "Evening (E125)", "", "Sick (S100)") }
        // Child 2 is taken as the Evening row. The wait below confirms that Evening reached the
        // shift screen.
        touch(activity, types()!!.getChildAt(2))
        fm.findFragmentByTag("SelectorForEditShiftFragment")!!.requireView().findViewById<View>(R.id.toolbar_button_checkmark).performClick()
        awaitUntil("Evening picked") { fm.findFragmentByTag("SelectorForEditShiftFragment") == null && "Evening" in viewTexts(fm.findFragmentByTag("CreateShiftFragment")!!.requireView()) }
        // The shift screen's checkmark keeps the type change, and the detail's checkmark below
        // saves the whole template.
        fm.findFragmentByTag("CreateShiftFragment")!!.requireView().findViewById<View>(R.id.toolbar_button_checkmark).performClick()
        awaitUntil("shift screen closed") { fm.findFragmentByTag("CreateShiftFragment") == null }
        detail()!!.requireView().findViewById<View>(R.id.toolbar_button_checkmark).performClick()
        // Each stored shift template is rendered as "id deleted" or "id type n".
        val stored = { synchronized(server.store) { server.store.all("templates").single().objs("shift_templates").map { "${it.l("id")} " + if (it.b("is_deleted")) "deleted" else "type ${it.l("shift_type_id")}" } } }
        // The first shift is kept but flagged deleted, and the second now carries shift type id 2,
        // the id expected for the picked Evening. The screen must also be finishing.
        awaitUntil({ "stored: ${stored()}\n${server.log}" }) { stored() == listOf("1 deleted", "2 type 2") && activity.isFinishing }
    }

    @Test
    fun templateShiftEditedTo930Until1430ReopensAndRollsOutAtThoseTimes() {
        val activity = templateScreen()
        // openTemplate returns once the grid shows 18:00, so the day-0 cell is also expected to be
        // drawn.
        val grid = openTemplate(activity)
        grid().let { g -> (0 until g!!.childCount).map(g::getChildAt).first { viewTexts(it).any { t -> "08:00" in t } } }.performClick()
        val fm = activity.supportFragmentManager
        awaitUntil("shift screen") { fm.findFragmentByTag("CreateShiftFragment")?.isResumed == true }
        // The shift screen's view is kept for the time edits and their checks below.
        val screen = fm.findFragmentByTag("CreateShiftFragment")!!.requireView()
        // Its Set time page: the start time, 09:30 in the picker, then its End tab, 14:30, confirmed.
        touch(activity, screen.findViewById(R.id.layout_time_from))
        // Views of the latest dialog while it is showing, otherwise empty. It is re-read on each
        // call.
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::views).orEmpty() }
        awaitUntil("time picker") { dialog().any { it is TimePicker } }
        // Sets the dialog's single TimePicker to the given hour and minute 30.
        fun dial(hour: Int) = dialog().filterIsInstance<TimePicker>().single().run { this.hour = hour; minute = 30 }
        dial(9)
        // Tab 1 switches the same dialog to the end time before the second dial.
        dialog().filterIsInstance<TabLayout>().single().getTabAt(1)!!.view.performClick()
        dial(14)
        confirmAlert()
        // Both edited times must appear on the shift screen before it is confirmed.
        awaitUntil({ "times: ${viewTexts(screen)}" }) { viewTexts(screen).containsAll(listOf("09:30", "14:30")) }
        screen.findViewById<View>(R.id.toolbar_button_checkmark).performClick()
        // The grid must show 09:30 after the shift screen closes, before the template itself is
        // saved.
        awaitUntil({ "edited cell in ${grid()?.let(::viewTexts)}" }) { fm.findFragmentByTag("CreateShiftFragment") == null && grid()?.let(::viewTexts)?.any { "09:30" in it } == true }
        (fm.findFragmentByTag("TemplateDetailFragment") as TemplateDetailFragment).requireView().findViewById<View>(R.id.toolbar_button_checkmark).performClick()
        awaitUntil("saved") { activity.isFinishing }
        // Closed after finishing, so the reopen below builds a new instance from the same intent.
        close(activity)

        // Reopened: the template's grid reads the edited shift's times whole.
        val reopened = launch(activity.intent) as ManageTemplateActivity
        // The new instance is launched from the first screen's own intent, and its first listed
        // template is opened.
        val again = openTemplate(reopened)
        // Both times inside one cell's text show that start and end were read back from the store.
        awaitUntil({ "reopened: ${again()?.let(::viewTexts)}" }) { again()?.let(::viewTexts)?.any { "09:30" in it && "14:30" in it } == true }
        close(reopened)

        // Rolled out on the apply screen (as the schedule's menu opens it) to the week after next: a shift at those times.
        val args = bundleOf("KEY_DEPARTMENT_ID" to 1L, "KEY_DEPARTMENT_NAME" to "Front of House", "KeyRequestCmd" to 3,
            "KEY_NAVIGATION_PATH" to arrayListOf(NavigationPath.Schedule), "KEY_TEMPLATE_DATE" to Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 14) })
        // KeyRequestCmd 3 with a template date 14 days ahead opens the apply screen, as the
        // schedule's menu builds it.
        val applying = launch(Intent(activity, ManageTemplateActivity::class.java).putExtra("ManageTemplateActivity", args)) as ManageTemplateActivity
        val apply = applying.supportFragmentManager.findFragmentByTag("ApplyTemplateFragment")!!.requireView()
        apply.findViewById<View>(R.id.layout_select_template).performClick()
        awaitUntil("template list") { list(applying)?.view?.let { v -> "Weekday opening" in viewTexts(v) } == true }
        list(applying)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.rl_item_container).performClick()
        // The list's checkmark confirms the picked template and returns to the apply screen.
        list(applying)!!.requireView().findViewById<View>(R.id.template_checkmark).performClick()
        awaitUntil("template picked") { apply.findViewById<TextView>(R.id.tv_template_name).text.toString() == "Weekday opening" }
        // The toolbar's check item is invoked through its menu to apply the template.
        apply.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_check, 0)
        // Each stored shift rendered as start-end through the store's time helper.
        val rolled = { synchronized(server.store) { server.store.shifts().map { "${it.time("start")}-${it.time("end")}" } } }
        // A shift at 09:30-14:30 must exist and the apply screen must be finishing.
        awaitUntil({ "rolled out: ${rolled()}\n${server.log}" }) { "09:30-14:30" in rolled() && applying.isFinishing }
    }

    @Test
    fun threeWeekTemplateShowsItsThirdWeekShift() {
        server.start()
        // Outside the app: a three-week template with one shift of Ben's on the Tuesday of its third week (day 15).
        synchronized(server.store) {
            // With 21 days, day index 15 falls in days 14 to 20, the template's third week.
            server.store.insert("templates", obj("name" to "Three-week rota", "number_of_days" to 21, "department_id" to 1, "shift_templates" to listOf(
                obj("id" to 3, "schedule_day_index" to 15, "start_time" to "07:00", "end_time" to "15:00", "employee_id" to 102, "employee_group_id" to 10,
                    "position_id" to 20, "shift_type_id" to 1, "number_of_days" to 1, "is_deleted" to false, "shift_status" to "Normal", "status" to "Normal"))))
        }
        // templateScreen seeds its own template too, so the list holds two, and this one is found
        // by name rather than by position.
        val activity = templateScreen()
        val rows = list(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rows.childCount).map(rows::getChildAt).first { "Three-week rota" in viewTexts(it) }.findViewById<View>(R.id.rl_item_container).performClick()
        val detail = { activity.supportFragmentManager.findFragmentByTag("TemplateDetailFragment") as TemplateDetailFragment? }
        val weeks = { detail()?.weekRecyclerView }
        // The week list must offer "Week 3" before it can be tapped.
        awaitUntil({ "weeks: ${weeks()?.let(::viewTexts)}" }) { weeks()?.let(::viewTexts)?.contains("Week 3") == true }
        // Tapping the Week 3 item switches the Employees grid to that week.
        weeks()!!.let { w -> (0 until w.childCount).map(w::getChildAt).first { "Week 3" in viewTexts(it) } }.findViewById<View>(R.id.week_item_layout).performClick()
        val grid = { (detail()?.pagerAdapter?.getItem(0) as TemplateEmployeeFragment?)?.recyclerView }
        // 07:00 appears only if the grid shows the day-15 shift.
        awaitUntil({ "week 3 grid: ${grid()?.let(::viewTexts)}" }) { grid()?.let(::viewTexts)?.any { "07:00" in it } == true }
    }

    /** Opens the listed template; its Employees tab's grid. */
    private fun openTemplate(activity: ManageTemplateActivity): () -> RecyclerView? {
        // The first row is expected to be the single seeded template.
        list(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.rl_item_container).performClick()
        val detail = { activity.supportFragmentManager.findFragmentByTag("TemplateDetailFragment") as TemplateDetailFragment? }
        val grid = { (detail()?.pagerAdapter?.getItem(0) as TemplateEmployeeFragment?)?.recyclerView }
        // 18:00 is the day-1 shift's end, so waiting for it means the grid has drawn the
        // template's shifts.
        awaitUntil({ "grid: ${grid()?.let(::viewTexts)}" }) { grid()?.let(::viewTexts)?.any { "18:00" in it } == true }
        // The lookup is returned rather than the view, so callers re-read the grid after their
        // edits.
        return grid
    }
}
