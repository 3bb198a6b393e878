package com.dorvofen.ninetofiveapp.ui.activities.schedule

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.ApplyTemplateFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.ManageTemplateFragment
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import planday.shared.shared.tracking.domain.entity.NavigationPath
import standin.services.l
import standin.services.lOrNull
import standin.services.obj
import standin.services.s
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.signIn
import start.viewTexts

/**
 * Anna (manager, Front of House) applies her saved template "Weekday opening" to the week after next: on the
 * template screen (ManageTemplateActivity with the launch bundle the schedule's settings menu builds, KeyRequestCmd 3) she
 * picks the template from the department's list, keeps the start date the screen shows and confirms. The
 * stand-in stores the template's shifts from that day on: Ben, Waiter at Terrace, 08:00-16:00 on day 1 and
 * 10:00-18:00 on day 3.
 */
@RunWith(HostRunner::class)
class ScheduleTemplateTest : JobTest() {

    @Test
    fun templateListedAndAppliedToAWeekStoresItsShifts() {
        server.start()
        // Outside the app: the template Anna saved for Front of House (ScheduleTemplate, as createTemplateForDepartment sends it).
        synchronized(server.store) {
            server.store.insert("templates", obj("name" to "Weekday opening", "number_of_days" to 7, "department_id" to 1, "shift_templates" to listOf(
                obj("id" to 1, "schedule_day_index" to 0, "start_time" to "08:00", "end_time" to "16:00", "employee_id" to 102, "employee_group_id" to 10,
                    "position_id" to 20, "shift_type_id" to 1, "number_of_days" to 1, "is_deleted" to false),
                obj("id" to 2, "schedule_day_index" to 2, "start_time" to "10:00", "end_time" to "18:00", "employee_id" to 102, "employee_group_id" to 10,
                    "position_id" to 20, "shift_type_id" to 1, "number_of_days" to 1, "is_deleted" to false))))
        }
        signIn(server, "anna@harbourcafe.example.com", "9001")

        // The apply-template screen for the week after next (a Wednesday in it), Front of House.
        val day = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).plusWeeks(1).plusDays(2)
        val date = GregorianCalendar.from(day.atStartOfDay(ZoneId.systemDefault())) as Calendar
        val args = bundleOf("KEY_DEPARTMENT_ID" to 1L, "KEY_DEPARTMENT_NAME" to "Front of House", "KeyRequestCmd" to 3,
            "KEY_NAVIGATION_PATH" to arrayListOf(NavigationPath.Schedule), "KEY_TEMPLATE_DATE" to date)
        val intent = Intent(RuntimeEnvironment.getApplication(), ManageTemplateActivity::class.java).putExtra("ManageTemplateActivity", args)
        val activity = Robolectric.buildActivity(ManageTemplateActivity::class.java, intent).setup().get()
        val apply = activity.supportFragmentManager.findFragmentByTag("ApplyTemplateFragment") as ApplyTemplateFragment

        // Select template: the department's list shows the saved template; she picks it and confirms.
        apply.requireView().findViewById<View>(R.id.layout_select_template).performClick()
        var list: ManageTemplateFragment? = null
        awaitUntil({ "template list: ${list?.view?.let { viewTexts(it) }}\n${server.log}" }) {
            list = activity.supportFragmentManager.findFragmentByTag("ManageTemplateFragment") as ManageTemplateFragment?
            list?.view?.let { v -> "Weekday opening" in viewTexts(v) } == true
        }
        val row = list!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertEquals(listOf("Weekday opening", "Front of House"), listOf(R.id.tv_title, R.id.tv_sub).map { row.findViewById<TextView>(it).text.toString() })
        // The confirming checkmark shows only once a template is picked.
        val checkmark = list!!.requireView().findViewById<View>(R.id.template_checkmark)
        assertEquals(View.GONE, checkmark.visibility)
        row.findViewById<View>(R.id.rl_item_container).performClick()
        assertEquals(View.VISIBLE, checkmark.visibility)
        checkmark.performClick()
        awaitUntil({ "apply screen shows: ${apply.view?.let { viewTexts(it) }}" }) {
            apply.isResumed && apply.view?.findViewById<TextView>(R.id.tv_template_name)?.text.toString() == "Weekday opening"
        }

        // The start date the screen shows (the chosen week's first day); she confirms with the toolbar check.
        val shown = SimpleDateFormat("EEE. MMM dd, yyyy", Locale.getDefault()).parse(apply.requireView().findViewById<TextView>(R.id.tv_start_date).text.toString())!!
        val start = shown.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        assertTrue("start $start in the week of $day", !start.isAfter(day) && start.isAfter(day.minusDays(7)))
        apply.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_check, 0)

        // The stand-in stored the template's two shifts from that day on, and the screen closed.
        val stored = {
            synchronized(server.store) {
                server.store.all("shifts").filter { it.l("departmentId") == 1L && it.s("date")!! >= start.toString() && it.s("date")!! < start.plusDays(7).toString() }.sortedBy { it.s("date") }
                    .map { listOf(it.s("date"), it.s("start"), it.s("end"), it.lOrNull("employeeId"), it.lOrNull("employeeGroupId"), it.lOrNull("positionId")) }
            }
        }
        awaitUntil({ "stored: ${stored()}\n${server.log}\nscreen: ${viewTexts(activity.window.decorView)}" }) { stored().isNotEmpty() && activity.isFinishing }
        assertEquals(listOf(listOf(start.toString(), "08:00", "16:00", 102L, 10L, 20L), listOf(start.plusDays(2).toString(), "10:00", "18:00", 102L, 10L, 20L)), stored())
    }
}
