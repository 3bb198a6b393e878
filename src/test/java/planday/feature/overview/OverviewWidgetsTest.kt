package planday.feature.overview

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import java.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Test
import org.koin.core.context.GlobalContext
import planday.domain.punchclock.usecases.GetAttendanceDepartmentsUseCase
import planday.feature.overview.view.widgets.attendance.AttendanceDepartmentSelectorFragment
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.services.obj
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.composeTexts
import start.allFragments
import start.semanticsNodes
import start.startMain
import start.texts

/**
 * The Overview tab of the main activity, where the app starts for Anna, an admin of the stand-in's Harbour Cafe
 * portal. The screen is tall enough that every widget the overview lists is composed, so each widget's view model is
 * built with the values its composable passes; the your-shifts widget then shows Anna's shifts from the seed.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class OverviewWidgetsTest : JobTest() {

    @Test
    fun overviewShowsEveryWidgetAndAnnasShiftsInYourShifts() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")

        // Seed: Anna's shifts today (Main bar, 16:00-23:00) and tomorrow (Terrace), in Front of House, in her profile's
        // locale (en-GB, 24-hour); and each widget's view model, once built with its composable's values, loads its
        // own data from the services.
        val widgetCalls = listOf("yourSchedule", "openShifts", "news", "events", "punchclock/overview", "requests", "attendance")
        val texts = { composeTexts(main.window.decorView) }
        awaitUntil({ "Overview shows: ${texts()}\nrequests: ${server.log}" }) {
            texts().contains("Harbour Cafe") && yourShifts(texts()).containsAll(listOf("16:00 - 23:00", "Main bar", "Terrace", ", Front of House")) &&
                widgetCalls.all { call -> server.log.toList().any { it.contains(call) && it.endsWith("200") } } && "Punch clock entries" in texts()
        }
        // The portal's basic schedule is off (as seeded): her requests offer no Wanted shifts, whose rows open the week grid's shift screen.
        assertFalse(texts().toString(), "Wanted shifts" in texts())
    }

    @Test
    fun attendanceWidgetReloadsForTheDepartmentChosenInItsSelector() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val screen = { main.window.decorView }
        val onScreen = { "${composeTexts(screen())}\n${server.log}" }
        val widgetCalls = { server.log.toList().count { "widget/attendance" in it && it.endsWith("200") } }
        fun click(root: () -> View?, pick: (List<SemanticsNode>) -> SemanticsNode?) {
            var node: SemanticsNode? = null
            awaitUntil(onScreen) { node = root()?.let { pick(semanticsNodes(it, true).filter { n -> SemanticsActions.OnClick in n.config }) }; node != null }
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
        }

        // The widget's department chip (all departments) opens the selector; Front of House unticked, the arrow confirms.
        click(screen) { nodes -> nodes.firstOrNull { texts(it).containsAll(listOf("Departments", "All")) } }
        val selector = { allFragments(main.supportFragmentManager).filterIsInstance<AttendanceDepartmentSelectorFragment>().firstOrNull { it.isResumed }?.view }
        click(selector) { nodes -> nodes.firstOrNull { "Front of House" in texts(it) } }
        awaitUntil(onScreen) { GlobalContext.get().get<GetAttendanceDepartmentsUseCase>()() == mapOf(1L to false, 2L to true) }
        val before = widgetCalls()
        click(selector) { nodes -> nodes.filter { texts(it).isEmpty() }.minByOrNull { it.boundsInRoot.left + it.boundsInRoot.top } }

        // The widget loads again for Kitchen alone, and names it.
        awaitUntil(onScreen) { selector() == null && widgetCalls() > before && "Kitchen" in composeTexts(screen()) }
    }

    /**
     * An admin has given Ben a second shift on the day after tomorrow (beside his seeded 15:00-22:00) and published a
     * second open waiter shift that day (beside the seeded 11:00-19:00): each widget shows that day as its "2 shifts"
     * row, and today's single shift as itself (his Danish profile: 08.00 - 16.00).
     */
    @Test
    fun aDayWithTwoShiftsShowsItsCountRow() {
        server.start()
        val day = LocalDate.now().plusDays(2).toString()
        synchronized(server.store) {
            listOf(102L, null).forEach { employee ->
                server.store.insert("shifts", obj("departmentId" to 1, "employeeId" to employee, "employeeGroupId" to 10, "positionId" to 20, "shiftTypeId" to 1,
                    "date" to day, "start" to "07:00", "end" to "10:00", "isDraft" to false, "approvedForPayroll" to false, "requests" to emptyList<Long>(), "breaks" to emptyList<Any>()))
            }
        }
        val ben = startMain(server, "ben@harbourcafe.example.com", "9002")
        val texts = { composeTexts(ben.window.decorView) }
        awaitUntil({ "Overview shows: ${texts()}\nrequests: ${server.log}" }) {
            yourShifts(texts()).containsAll(listOf("08.00 - 16.00", "2 shifts")) && "2 shifts" in texts().dropWhile { it != "Open shifts" }
        }
    }

    /** The your-shifts widget's texts: from its title to the next widget's. */
    private fun yourShifts(texts: List<String>) = texts.dropWhile { it != "Your shifts" }.takeWhile { it != "Open shifts" }
}
