package planday.feature.overview

import androidx.lifecycle.MutableLiveData
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import planday.domain.dashboard.model.WidgetLoadingState
import planday.feature.overview.view.widgets.punchclock.PunchClockListener
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel
import standin.services.l
import standin.services.lOrNull
import standin.services.s
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.navigatorHost
import start.signIn
import start.tap

/**
 * Anna has no shift today. On the Overview's punch-clock widget she taps the extra-shift page: the extra-shift
 * sheet opens, she picks Front of House and Waiter and starts the shift. The services stand-in stores an open
 * punch-in without a planned shift, and the widget, refreshed as the overview does, shows it running.
 */
@RunWith(HostRunner::class)
class PunchClockExtraShiftTest : JobTest() {

    @Test
    fun extraShiftFromTheWidgetPunchesInAndShowsTheRunningShift() {
        server.start()
        // Outside the app: the manager has taken Anna off today's schedule.
        synchronized(server.store) {
            server.store.all("shifts").filter { it.lOrNull("employeeId") == 101L && it.s("date") == LocalDate.now().toString() }
                .forEach { server.store.remove("shifts", it.l("id")) }
        }
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val (host, container) = navigatorHost()

        // The widget's view model as the overview builds it; the overview reloads it when an extra shift starts.
        lateinit var model: PunchClockWidgetViewModel
        val overview = object : PunchClockListener {
            override fun onPunchClockClosed() = model.onRefresh()
            override fun onStatusChanged(isPunchedIn: Boolean, isOnBreak: Boolean) {}
        }
        model = GlobalContext.get().get { parametersOf(overview, MutableLiveData<Boolean>(), { _: WidgetLoadingState -> }) }
        val state = { model.viewStateHolder.state.value }
        awaitUntil({ "widget: ${state()}\n${server.log}" }) { state().let { !it.isFetchingData && !it.isLoading } }
        assertTrue("no extra-shift page: ${state()}", state().shifts.isEmpty() && state().showOffSchedulePunchIn)

        // Anna taps the extra-shift page; the sheet asks for a department and an employee group.
        model.onStartExtraShiftClicked()
        tap(server, { container }) { it == listOf("Front of House") }
        tap(server, { container }) { it == listOf("Waiter") }
        tap(server, { container }) { it == listOf(host.getString(R.string.PunchClock_StartNewShift)) }

        // The stand-in stored her open punch-in without a planned shift, and the widget shows it running.
        val open = { synchronized(server.store) { server.store.all("punchClockShifts").singleOrNull { it.l("employeeId") == 101L && it.s("punchOut") == null } } }
        awaitUntil({ "stored: ${server.log}\nwidget: ${state()}" }) { open() != null && state().currentShift != null && !state().isLoading }
        val punch = open()!!
        assertEquals(listOf(1L, 10L, null), listOf(punch.l("departmentId"), punch.l("employeeGroupId"), punch.lOrNull("shiftId")))
        assertEquals(punch.l("id") to false, state().currentShift!!.punchClockId to state().showErrorState)
    }
}
