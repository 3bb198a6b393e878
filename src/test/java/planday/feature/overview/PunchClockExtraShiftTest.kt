package planday.feature.overview

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.services.l
import standin.services.lOrNull
import standin.services.s
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.composeTexts
import start.semanticsNodes
import start.startMain
import start.tap
import start.texts
import start.windows

/**
 * Anna has no shift today. On the main screen's Overview tab the punch-clock widget offers an extra shift; she taps
 * it, picks Front of House and Waiter in the sheet and starts the shift. The services stand-in stores an open punch-in
 * without a planned shift, and the widget shows it running.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PunchClockExtraShiftTest : JobTest() {

    @Test
    fun extraShiftFromTheWidgetPunchesInAndShowsTheRunningShift() {
        server.start()
        // Outside the app: the manager has taken Anna off today's schedule.
        synchronized(server.store) {
            server.store.all("shifts").filter { it.lOrNull("employeeId") == 101L && it.s("date") == LocalDate.now().toString() }
                .forEach { server.store.remove("shifts", it.l("id")) }
        }
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        // The windows on screen: the main one and the sheet over it.
        val top = { windows().lastOrNull() }
        val onScreen = { "${windows().map { composeTexts(it) }}\n${server.log}" }
        val startNew = main.getString(R.string.PunchClock_StartNewShift)

        tap(server, { main.window.decorView }) { texts -> texts.any { it.equals(startNew, ignoreCase = true) } }
        tap(server, top) { it == listOf("Front of House") }
        tap(server, top) { it == listOf("Waiter") }
        // The sheet enables its start button once both picks are in (the department's pick first reads the location).
        awaitUntil({ "start enabled: ${onScreen()}" }) { semanticsNodes(top()!!, true).any { texts(it) == listOf(startNew) && SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config } }
        tap(server, top) { it == listOf(startNew) }

        // The stand-in stored her open punch-in without a planned shift, and the widget shows it running.
        val open = { synchronized(server.store) { server.store.all("punchClockShifts").singleOrNull { it.l("employeeId") == 101L && it.s("punchOut") == null } } }
        awaitUntil(onScreen) { open() != null && "END SHIFT" in composeTexts(main.window.decorView) }
        val punch = open()!!
        assertEquals(listOf(1L, 10L, null), listOf(punch.l("departmentId"), punch.l("employeeGroupId"), punch.lOrNull("shiftId")))
    }
}
