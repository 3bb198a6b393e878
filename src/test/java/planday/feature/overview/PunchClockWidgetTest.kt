package planday.feature.overview

import androidx.lifecycle.MutableLiveData
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import planday.domain.dashboard.model.WidgetLoadingState
import planday.feature.overview.view.widgets.punchclock.PunchClockListener
import planday.feature.overview.view.widgets.punchclock.viewmodel.DialogType
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel
import standin.services.lOrNull
import standin.services.obj
import standin.services.s
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.signIn

/**
 * Ben has a shift today. The Overview's punch-clock widget (its view model built by Koin with the values
 * OverviewPunchClockWidget passes) lists it; on its page he taps Start shift and confirms. The services
 * stand-in stores his punch-in on that shift, and the widget shows the running shift.
 */
@RunWith(HostRunner::class)
class PunchClockWidgetTest : JobTest() {

    @Test
    fun shiftTodayIsListedAndPunchingInShowsTheRunningShift() {
        server.start()
        // Outside the app: the manager has scheduled Ben today, from half an hour ago for two hours, in Front of House.
        val hhmm = DateTimeFormatter.ofPattern("HH:mm")
        val start = LocalTime.now().minusMinutes(30)
        val shift = synchronized(server.store) {
            server.store.insert("shifts", obj("departmentId" to 1, "employeeId" to 102, "employeeGroupId" to 10, "positionId" to 20, "shiftTypeId" to 1,
                "date" to LocalDate.now().toString(), "start" to start.format(hhmm), "end" to start.plusHours(2).format(hhmm), "isDraft" to false,
                "approvedForPayroll" to false, "requests" to emptyList<Long>(), "breaks" to emptyList<Any>())).get("id").asLong
        }
        signIn(server, "ben@harbourcafe.example.com", "9002")

        // The widget's view model, as the overview's composable has Koin build it; it loads on creation.
        val overview = object : PunchClockListener {
            override fun onPunchClockClosed() {}
            override fun onStatusChanged(isPunchedIn: Boolean, isOnBreak: Boolean) {}
        }
        val model = GlobalContext.get().get<PunchClockWidgetViewModel> {
            parametersOf(overview, MutableLiveData<Boolean>(), { _: WidgetLoadingState -> })
        }
        val state = { model.viewStateHolder.state.value }
        awaitUntil({ "widget: ${state()}\n${server.log}" }) { state().let { !it.isFetchingData && !it.isLoading && it.shifts.any { s -> s.shiftId == shift } } }
        assertEquals(false, state().showErrorState)

        // Ben pages to the shift (the pager reports it), taps Start shift and confirms the dialog.
        model.onPageChange(state().shifts.indexOfFirst { it.shiftId == shift })
        model.onStartShiftClicked()
        assertEquals(DialogType.START, state().dialogType)
        model.onConfirmStartShiftDialogClicked("Opening")

        // The stand-in stored an open punch-in on that shift, and the widget shows it running.
        awaitUntil({ "stored: ${server.log}\nwidget: ${state()}" }) {
            synchronized(server.store) { server.store.all("punchClockShifts").any { it.lOrNull("shiftId") == shift && it.s("punchOut") == null } } &&
                state().currentShift != null && !state().isLoading
        }
        val punch = synchronized(server.store) { server.store.all("punchClockShifts").single { it.lOrNull("shiftId") == shift } }
        assertEquals(punch.get("id").asLong to "Opening", state().currentShift!!.punchClockId to state().currentShift!!.comment)
        assertEquals(false, state().showPunchInGenericErrorDialog)
    }
}
