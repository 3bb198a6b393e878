package com.dorvofen.ninetofiveapp.ui.fragments.overview

import androidx.lifecycle.MutableLiveData
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ui.navigation.Navigator
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import planday.domain.dashboard.model.WidgetLoadingState
import planday.feature.overview.view.widgets.attendance.AttendanceDepartmentSelectorFragment
import planday.feature.overview.view.widgets.attendance.ConfirmSelectionAction
import planday.feature.overview.view.widgets.attendance.DepartmentToggleReference
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewModel
import standin.services.obj
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.navigatorHost
import start.signIn
import start.viewTexts

/**
 * Anna, a manager, checks today's attendance from the Overview's attendance widget: she picks Front of House in
 * the widget's department selector, then opens "Punched in" and "Late to punch in". Each detail screen lists,
 * from the services' shifts and punch-clock data, only that department's employees in that state.
 */
@RunWith(HostRunner::class)
class AttendanceTest : JobTest() {

    @Test
    fun detailScreensListWhoIsPunchedInAndWhoIsLateInThePickedDepartment() {
        server.start()
        // Outside the app: today's shifts from half an hour ago (from midnight early in the day, to 23:59 late in it) for
        // Ben (punched in at the start), Chloe (not punched in), both in Front of House, and David (not punched in) in Kitchen.
        val hhmm = DateTimeFormatter.ofPattern("HH:mm")
        val now = LocalTime.now()
        val start = if (now.isAfter(LocalTime.of(0, 30))) now.minusMinutes(30) else LocalTime.MIDNIGHT
        val end = if (now.isBefore(LocalTime.of(20, 0))) start.plusHours(4) else LocalTime.of(23, 59)
        synchronized(server.store) {
            listOf(Triple(102L, 1L, 10L), Triple(103L, 1L, 10L), Triple(104L, 2L, 12L)).forEach { (employee, department, group) ->
                val shift = server.store.insert("shifts", obj("departmentId" to department, "employeeId" to employee, "employeeGroupId" to group,
                    "shiftTypeId" to 1, "date" to LocalDate.now().toString(), "start" to start.format(hhmm), "end" to end.format(hhmm),
                    "isDraft" to false, "approvedForPayroll" to false, "requests" to emptyList<Long>(), "breaks" to emptyList<Any>())).get("id").asLong
                if (employee == 102L) server.store.insert("punchClockShifts", obj("employeeId" to employee, "departmentId" to department,
                    "employeeGroupId" to group, "shiftId" to shift, "punchIn" to LocalDate.now().atTime(start), "punchOut" to null,
                    "comment" to null, "breaks" to emptyList<Any>(), "approved" to false))
            }
        }
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val (host, _) = navigatorHost()
        val fragments = host.supportFragmentManager

        // The widget's view model, as OverviewAttendanceWidget has Koin build it; it loads on creation and reports each load.
        var loads = 0
        val widget = GlobalContext.get().get<AttendanceWidgetViewModel> {
            parametersOf(MutableLiveData<Boolean>(), { s: WidgetLoadingState -> if (s == WidgetLoadingState.FINISHED_SUCCESS) loads++ })
        }
        awaitUntil({ "widget loaded: ${server.log}" }) { loads == 1 }

        // She opens the department selector, leaves only Front of House picked and confirms; the widget reloads.
        fun selector(): AttendanceDepartmentSelectorFragment {
            widget.onChangeDepartmentClicked()
            var selector: AttendanceDepartmentSelectorFragment? = null
            awaitUntil("department selector") { selector = fragments.fragments.filterIsInstance<AttendanceDepartmentSelectorFragment>().firstOrNull(); selector != null }
            return selector!!
        }
        selector().viewModel.let { DepartmentToggleReference(it)(2L, false); ConfirmSelectionAction(it)() }
        awaitUntil("selector closed") { fragments.fragments.none { it is AttendanceDepartmentSelectorFragment } }
        widget.refresh(true)
        awaitUntil({ "widget reloaded: ${server.log}" }) { loads == 2 }
        // The selector still offers both departments, Front of House picked.
        val offered = selector().viewModel.viewState.state.value.departments
        assertEquals(listOf("Front of House" to true, "Kitchen" to false), offered.map { it.name to it.isSelected })
        GlobalContext.get().get<Navigator>().navigateBack()

        // The detail screens the widget's sections open: their header and the names they list.
        fun detail(open: () -> Unit): Pair<String, List<String>> {
            open()
            var screen: AttendanceDetailStatusFragment? = null
            val names = { screen?.recyclerView?.let { r -> (0 until r.childCount).flatMap { viewTexts(r.getChildAt(it).findViewById(R.id.tv_employee_name)) } }.orEmpty() }
            awaitUntil({ "detail: ${screen?.view?.let { viewTexts(it) }}\n${server.log}" }) {
                screen = fragments.fragments.filterIsInstance<AttendanceDetailStatusFragment>().firstOrNull()
                screen?.progressDialog?.isShowing == false && screen?.recyclerView?.adapter != null && names().isNotEmpty()
            }
            val shown = screen!!.tvDepartmentsNo.text.toString() to names()
            GlobalContext.get().get<Navigator>().navigateBack()
            awaitUntil("detail closed") { AttendanceDetailStatusFragment.instance == null }
            return shown
        }
        assertEquals("1 department" to listOf("Ben Carter"), detail(widget::onPunchedInClicked))
        assertEquals("1 department" to listOf("Chloe Dahl"), detail(widget::onLateToPunchInClicked))
    }
}
