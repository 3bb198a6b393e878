package planday.feature.schedule

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.feature.feature_shifts.hours
import planday.feature.feature_shifts.shown
import planday.feature.feature_shifts.view.ShiftDetailsFragment
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.idle
import start.openTab
import start.startMain
import start.tap
import start.toBackground
import start.toForeground

/**
 * Anna's Schedule tab (the portal's basic schedule off, as seeded) is her schedule from today: her shifts and
 * availability, day by day. Tapping her shift of tomorrow (seed 5006, Waiter at Terrace, 9:00-17:00, with
 * a 30-minute unpaid break) opens its details, break included; back closes them over the schedule. As a tab,
 * not opened from a widget, it keeps the bottom menu when it resumes.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ScheduleTabTest : JobTest() {

    @Test
    fun yourScheduleListsShiftsAndOpensOneWithItsBreakUntilBack() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 2)

        // Her shifts from today on: today's Bartender shift and tomorrow's Waiter shift, and her availability.
        val list = shown<androidx.fragment.app.Fragment>(server, main) { it.javaClass.simpleName == "YourScheduleFragment" }
        awaitUntil({ "schedule shows: ${list.view?.let(::composeTexts)}\n${server.log.takeLast(10)}" }) {
            composeTexts(list.requireView()).containsAll(listOf(hours(16, 23), hours(9, 17), "Preference: Unavailable"))
        }
        tap(server, { list.view }) { hours(9, 17) in it }

        // Its details: the same shift with its break.
        val details = shown<ShiftDetailsFragment>(server, main) { true }
        awaitUntil({ "details show: ${details.view?.let(::composeTexts)}\n${server.log.takeLast(10)}" }) {
            composeTexts(details.requireView()).containsAll(listOf(hours(9, 17), "Waiter (Terrace)", "Breaks: 30 min"))
        }
        assertEquals(5006L, details.shiftId)

        // Back closes the details and leaves her schedule on screen.
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil({ "after back: ${allFragments(main.supportFragmentManager).map { it.javaClass.simpleName }}" }) {
            allFragments(main.supportFragmentManager).none { it is ShiftDetailsFragment } && list.isResumed && list.isVisible
        }
    }

    @Test
    fun yourScheduleTabKeepsTheBottomMenu() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 2)

        val list = shown<androidx.fragment.app.Fragment>(server, main) { it.javaClass.simpleName == "YourScheduleFragment" }
        awaitUntil({ "schedule shows: ${list.view?.let(::composeTexts)}\n${server.log.takeLast(10)}" }) {
            hours(9, 17) in composeTexts(list.requireView())
        }

        // Back from the background, the tab resumes with its bottom menu still shown.
        toBackground(main)
        toForeground(main)
        awaitUntil("schedule resumed") { list.isResumed }
        idle()
        assertEquals(View.VISIBLE, main.bottomNavigation.visibility)
    }
}
