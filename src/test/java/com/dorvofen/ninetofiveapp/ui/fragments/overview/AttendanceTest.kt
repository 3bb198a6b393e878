package com.dorvofen.ninetofiveapp.ui.fragments.overview

import android.view.View
import android.widget.TextView
import com.dorvofen.ninetofiveapp.R
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import planday.domain.punchclock.usecases.SetAttendanceDepartmentsUseCase
import start.moreView
import start.openTab
import start.tapMoreRow
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.services.obj
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.idle
import start.startMain
import start.views
import start.semanticsNodes
import start.texts
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import start.viewTexts

/**
 * Anna, a manager, opens Attendance from the Overview's attendance widget (See all): the list counts today's shifts by state, from the services'
 * shifts and punch-clock data; and "Punched in" lists Ben.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class AttendanceTest : JobTest() {

    /** Each test is a new app process: the list and detail screens, one at a time per process, are not open yet. */
    @Before
    fun newProcess() {
        AttendanceFilterFragment.instance = null
        AttendanceDetailStatusFragment.instance = null
    }

    @Test
    fun attendanceFromTheOverviewListsWhoIsPunchedIn() {
        server.start()
        // Outside the app: today's shifts from half an hour ago (from midnight early in the day, to 23:59 late in it) for
        // Ben (punched in at the start) and Chloe (not punched in), both in Front of House.
        val hhmm = DateTimeFormatter.ofPattern("HH:mm")
        val now = LocalTime.now()
        val start = if (now.isAfter(LocalTime.of(0, 30))) now.minusMinutes(30) else LocalTime.MIDNIGHT
        val end = if (now.isBefore(LocalTime.of(20, 0))) start.plusHours(4) else LocalTime.of(23, 59)
        synchronized(server.store) {
            listOf(102L, 103L).forEach { employee ->
                val shift = server.store.insert("shifts", obj("departmentId" to 1L, "employeeId" to employee, "employeeGroupId" to 10L,
                    "shiftTypeId" to 1, "date" to LocalDate.now().toString(), "start" to start.format(hhmm), "end" to end.format(hhmm),
                    "isDraft" to false, "approvedForPayroll" to false, "requests" to emptyList<Long>(), "breaks" to emptyList<Any>())).get("id").asLong
                if (employee == 102L) server.store.insert("punchClockShifts", obj("employeeId" to employee, "departmentId" to 1L,
                    "employeeGroupId" to 10L, "shiftId" to shift, "punchIn" to LocalDate.now().atTime(start), "punchOut" to null,
                    "comment" to null, "breaks" to emptyList<Any>(), "approved" to false))
            }
        }
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val screen = { main.window.decorView }
        val onScreen = { "${viewTexts(screen())} ${composeTexts(screen())}\n${server.log}" }
        fun clickText(text: String) {
            var hit: View? = null
            awaitUntil(onScreen) { hit = views(screen()).lastOrNull { v -> v.isShown && v.hasOnClickListeners() && text in viewTexts(v) }; hit != null }
            hit!!.performClick(); idle()
        }

        // The Overview's attendance widget: its See all.
        var seeAll: SemanticsNode? = null
        awaitUntil(onScreen) {
            val nodes = semanticsNodes(screen(), true)
            seeAll = nodes.drop(nodes.indexOfFirst { "Attendance" in texts(it) }.coerceAtLeast(0))
                .firstOrNull { nodes.any { n -> "Attendance" in texts(n) } && SemanticsActions.OnClick in it.config && "See all" in texts(it) }
            seeAll != null
        }
        seeAll!!.config[SemanticsActions.OnClick].action!!.invoke()
        var list: AttendanceFilterFragment? = null
        val count = { id: Int -> list!!.requireView().findViewById<TextView>(id).text.toString() }
        awaitUntil(onScreen) {
            list = allFragments(main.supportFragmentManager).filterIsInstance<AttendanceFilterFragment>().firstOrNull { it.isResumed }
            list?.view != null && !list!!.swipeRefresh.isRefreshing && count(R.id.tv_punched_in_no) == "1"
        }

        // Punched in: Ben.
        list!!.requireView().findViewById<View>(R.id.layout_punched_in).performClick()
        var detail: AttendanceDetailStatusFragment? = null
        val names = { detail?.recyclerView?.let { r -> (0 until r.childCount).flatMap { viewTexts(r.getChildAt(it).findViewById(R.id.tv_employee_name)) } }.orEmpty() }
        awaitUntil(onScreen) {
            detail = allFragments(main.supportFragmentManager).filterIsInstance<AttendanceDetailStatusFragment>().firstOrNull { it.isResumed }
            detail?.progressDialog?.isShowing == false && names().isNotEmpty()
        }
        assertEquals(listOf("Ben Carter"), names())
    }

    @Test
    fun attendanceRowTappedTwiceStillOpensTheList() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val onScreen = { "${viewTexts(main.window.decorView)}\n${server.log}" }
        val list = { allFragments(main.supportFragmentManager).filterIsInstance<AttendanceFilterFragment>().firstOrNull { it.isResumed && it.view != null } }

        // A quick double tap on More's Attendance row (the second tap lands before the list is shown) opens the list;
        // back on More, the row opens it again.
        tapMoreRow(main, R.id.item_attendance)
        moreView(main)!!.findViewById<View>(R.id.item_attendance).performClick()
        awaitUntil(onScreen) { list() != null }
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil(onScreen) { list() == null }
        tapMoreRow(main, R.id.item_attendance)
        awaitUntil(onScreen) { list() != null }
    }

    @Test
    fun attendanceThatFailsToLoadStopsTheSpinner() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val onScreen = { "${viewTexts(main.window.decorView)}\n${server.log}" }
        openTab(main, 3)
        awaitUntil(onScreen) { moreView(main)?.findViewById<View>(R.id.item_attendance)?.isShown == true }

        // The services can't be reached when Anna opens Attendance: the load fails, and the list stops its refresh spinner.
        server.stop()
        moreView(main)!!.findViewById<View>(R.id.item_attendance).performClick()
        var list: AttendanceFilterFragment? = null
        awaitUntil(onScreen) {
            list = allFragments(main.supportFragmentManager).filterIsInstance<AttendanceFilterFragment>().firstOrNull { it.isResumed && it.view != null }
            list != null && !list!!.swipeRefresh.isRefreshing
        }
    }

    /** Today's shift from half an hour ago (from midnight early in the day) for [employee] in [department], not punched in. */
    private fun lateShift(employee: Long, department: Long, group: Long): LocalTime {
        val now = LocalTime.now()
        val start = if (now.isAfter(LocalTime.of(0, 30))) now.minusMinutes(30) else LocalTime.MIDNIGHT
        val end = if (now.isBefore(LocalTime.of(20, 0))) start.plusHours(4) else LocalTime.of(23, 59)
        synchronized(server.store) {
            server.store.insert("shifts", obj("departmentId" to department, "employeeId" to employee, "employeeGroupId" to group, "shiftTypeId" to 1,
                "date" to LocalDate.now().toString(), "start" to start.format(DateTimeFormatter.ofPattern("HH:mm")), "end" to end.format(DateTimeFormatter.ofPattern("HH:mm")),
                "isDraft" to false, "approvedForPayroll" to false, "requests" to emptyList<Long>(), "breaks" to emptyList<Any>()))
        }
        return start.withSecond(0).withNano(0)
    }

    private fun detailRows(main: android.app.Activity): List<List<String>> =
        allFragments((main as androidx.fragment.app.FragmentActivity).supportFragmentManager).filterIsInstance<AttendanceDetailStatusFragment>()
            .firstOrNull { it.isResumed && it.progressDialog?.isShowing == false }?.recyclerView
            ?.let { r -> (0 until r.childCount).map { viewTexts(r.getChildAt(it)) } }.orEmpty()

    @Test
    fun lateToPunchInOnTheWidgetSaysHowLate() {
        server.start()
        // Chloe's shift started up to half an hour ago; she has not punched in.
        val start = lateShift(103L, 1L, 10L)
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val screen = { main.window.decorView }
        val onScreen = { "${viewTexts(screen())} ${composeTexts(screen())}\n${server.log}" }

        // The Overview's attendance widget: Late to punch in opens the list of who is late, with how late.
        var late: SemanticsNode? = null
        awaitUntil(onScreen) {
            late = semanticsNodes(screen(), true).firstOrNull { SemanticsActions.OnClick in it.config && "Late to punch in" in texts(it) }
            late != null
        }
        late!!.config[SemanticsActions.OnClick].action!!.invoke()
        val chloe = { detailRows(main).firstOrNull { "Chloe Dahl" in it } }
        awaitUntil({ "rows: ${detailRows(main)}\n" + onScreen() }) { chloe() != null }
        val minutes = java.time.Duration.between(start, LocalTime.now()).toMinutes()
        val shown = chloe()!!.first { it.endsWith(" late") }
        assertTrue(shown, shown in listOf(minutes - 1, minutes).map { String.format("%02d hr %02d min late", it / 60, it % 60) })
    }

    @Test
    fun attendanceForAChosenDepartmentCountsItsShifts() {
        server.start()
        // David (Kitchen) is late today, the only one there today; Kitchen is the department chosen for attendance.
        lateShift(104L, 2L, 12L)
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        GlobalContext.get().get<SetAttendanceDepartmentsUseCase>()(mapOf(1L to false, 2L to true))
        val onScreen = { "${viewTexts(main.window.decorView)}\n${server.log}" }

        tapMoreRow(main, R.id.item_attendance)
        var list: AttendanceFilterFragment? = null
        val count = { id: Int -> list!!.requireView().findViewById<TextView>(id).text.toString() }
        awaitUntil(onScreen) {
            list = allFragments(main.supportFragmentManager).filterIsInstance<AttendanceFilterFragment>().firstOrNull { it.isResumed }
            list?.view != null && !list!!.swipeRefresh.isRefreshing && count(R.id.tv_late_no) == "1"
        }
        assertTrue(server.log.toString(), server.log.toList().any { "overview/departments/2" in it && it.endsWith("200") })
        // Today's only: David's shift tomorrow (in the seed) is neither scheduled today nor working later today.
        assertEquals(listOf("1", "0"), listOf(count(R.id.tv_total_no), count(R.id.tv_coming_later_no)))

        // Late to punch in: David.
        list!!.requireView().findViewById<View>(R.id.layout_late).performClick()
        awaitUntil({ "rows: ${detailRows(main)}\n" + onScreen() }) { detailRows(main).any { "David Eriksen" in it } }
    }
}
