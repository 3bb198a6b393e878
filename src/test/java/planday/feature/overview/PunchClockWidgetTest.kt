package planday.feature.overview

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.services.lOrNull
import standin.services.obj
import standin.services.objs
import standin.services.s
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.composeTexts
import start.startMain
import start.tap
import start.semanticsNodes
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString

/**
 * Ben has a shift today. On the main screen's Overview tab the punch-clock widget lists it; he starts the shift with a
 * note, starts a break, ends it, and ends the shift. Each step reaches the services stand-in, and the widget shows
 * the shift running, the break running, the shift running again, and no running shift.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PunchClockWidgetTest : JobTest() {

    @Test
    fun punchInTakeABreakAndPunchOutFromTheOverview() {
        server.start()
        // Outside the app: the manager has scheduled Ben today, from half an hour ago for two hours, in Front of House.
        val hhmm = DateTimeFormatter.ofPattern("HH:mm")
        val start = LocalTime.now().minusMinutes(30)
        val shift = synchronized(server.store) {
            server.store.insert("shifts", obj("departmentId" to 1, "employeeId" to 102, "employeeGroupId" to 10, "positionId" to 20, "shiftTypeId" to 1,
                "date" to LocalDate.now().toString(), "start" to start.format(hhmm), "end" to start.plusHours(2).format(hhmm), "isDraft" to false,
                "approvedForPayroll" to false, "requests" to emptyList<Long>(), "breaks" to emptyList<Any>())).get("id").asLong
        }
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        val screen = { main.window.decorView }
        val punch = { synchronized(server.store) { server.store.all("punchClockShifts").singleOrNull { it.lOrNull("shiftId") == shift } } }

        // The windows on screen: the main one and any dialog over it.
        val windows = { WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } } }
        val dialog = { windows().lastOrNull { it !== main.window.decorView } }
        val onScreen = { "${windows().map { composeTexts(it) }}\n${server.log}" }

        // Start shift, with a note, in the confirmation dialog.
        tap(server, screen) { "START SHIFT" in it }
        awaitUntil(onScreen) { dialog()?.let { "Confirm punch in" in composeTexts(it) } == true }
        semanticsNodes(dialog()!!, false).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Opening"))
        tap(server, dialog) { "START SHIFT" in it }
        awaitUntil(onScreen) { punch() != null && "START BREAK" in composeTexts(screen()) && "END SHIFT" in composeTexts(screen()) }
        assertEquals("Opening" to null, punch()!!.s("comment") to punch()!!.s("punchOut"))

        tap(server, screen) { "START BREAK" in it }
        awaitUntil(onScreen) { punch()!!.objs("breaks").singleOrNull()?.s("end") == null && "End break" in composeTexts(screen()) }
        tap(server, screen) { "End break" in it }
        awaitUntil(onScreen) { punch()!!.objs("breaks").single().s("end") != null && "START BREAK" in composeTexts(screen()) }

        tap(server, screen) { "END SHIFT" in it }
        awaitUntil(onScreen) { dialog()?.let { "Confirm punch out" in composeTexts(it) } == true }
        tap(server, dialog) { "END SHIFT" in it }
        awaitUntil(onScreen) { punch()!!.s("punchOut") != null && "START BREAK" !in composeTexts(screen()) && "END SHIFT" !in composeTexts(screen()) }
        assertEquals(1, punch()!!.objs("breaks").size)
    }
}
