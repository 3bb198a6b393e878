package planday.feature.schedule

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import planday.domain.mobile_schedule.ScheduleStateRepository
import planday.feature.feature_shifts.shown
import planday.feature.schedule.view.SelectDepartmentInScheduleFragment
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.close
import start.composeTexts
import start.launchMain
import start.openTab
import start.semanticsNodes
import start.startMain
import start.tap

/**
 * Anna, who works in Front of House and the kitchen, has taken the new schedule: a tap on its department header opens
 * the picker with her two departments, Front of House marked; picking Kitchen brings the schedule back with Kitchen's
 * people and shifts (David's Chef shift of tomorrow, seed 5012).
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class NewScheduleDepartmentTest : JobTest() {

    @Test
    fun pickingAnotherDepartmentShowsItsSchedule() {
        server.start()
        basicScheduleOn(server)
        flagOn(server, "Android.ScheduleForEmployeesRelease.V1")
        // She took it ("Try new" keeps it on the device, for her account); the next start opens it.
        close(startMain(server, "anna@harbourcafe.example.com", "9001").also { GlobalContext.get().get<ScheduleStateRepository>().setScheduleVisible(true) })
        val main = launchMain(server)
        openTab(main, 2)
        val schedule = { allFragments(main.supportFragmentManager).firstOrNull { it.javaClass.simpleName == "ScheduleFragment" && it.isResumed }?.view }
        awaitUntil({ "new schedule: ${schedule()?.let(::composeTexts)}" }) { schedule()?.let(::composeTexts)?.contains("Anna Berg") == true }
        tap(server, schedule) { it == listOf("Front of House") }

        val picker = shown<SelectDepartmentInScheduleFragment>(server, main) { true }
        // Her two departments, in order, and the radio buttons beside them: the one shown marked.
        val departments = listOf("Front of House", "Kitchen")
        awaitUntil({ "picker: ${composeTexts(picker.requireView())}" }) { composeTexts(picker.requireView()).filter { it in departments } == departments }
        assertEquals(listOf(true, false), semanticsNodes(picker.requireView(), true).mapNotNull { it.config.getOrNull(SemanticsProperties.Selected) })
        tap(server, { picker.view }) { it == listOf("Kitchen") }

        awaitUntil({ "kitchen schedule: ${schedule()?.let(::composeTexts)}\n${server.log.takeLast(5)}" }) {
            schedule()?.let(::composeTexts)?.containsAll(listOf("Kitchen", "David Eriksen", "Chef")) == true
        }
    }
}
