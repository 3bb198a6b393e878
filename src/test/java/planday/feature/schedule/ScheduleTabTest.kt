package planday.feature.schedule

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.feature.feature_shifts.shown
import planday.feature.feature_shifts.tapTab
import planday.feature.feature_shifts.view.ShiftDetailsFragment
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.composeTexts
import start.startMain
import start.tap

/**
 * Anna's Schedule tab (the portal's basic schedule off, as seeded) is her schedule from today: her shifts and
 * availability, day by day. Tapping her shift of tomorrow (seed 5006, Waiter at Terrace, 9:00 AM - 5:00 PM, with
 * a 30-minute unpaid break) opens its details, break included.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ScheduleTabTest : JobTest() {

    @Test
    fun yourScheduleListsShiftsAndOpensOneWithItsBreak() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        tapTab(main, 2)

        // Her shifts from today on: today's Bartender shift and tomorrow's Waiter shift, and her availability.
        val list = shown<androidx.fragment.app.Fragment>(server, main) { it.javaClass.simpleName == "YourScheduleFragment" }
        awaitUntil({ "schedule shows: ${list.view?.let(::composeTexts)}\n${server.log.takeLast(10)}" }) {
            composeTexts(list.requireView()).containsAll(listOf("4:00 PM - 11:00 PM", "9:00 AM - 5:00 PM", "Preference: Unavailable"))
        }
        tap(server, { list.view }) { "9:00 AM - 5:00 PM" in it }

        // Its details: the same shift with its break.
        val details = shown<ShiftDetailsFragment>(server, main) { true }
        awaitUntil({ "details show: ${details.view?.let(::composeTexts)}\n${server.log.takeLast(10)}" }) {
            composeTexts(details.requireView()).containsAll(listOf("9:00 AM - 5:00 PM", "Waiter (Terrace)", "Breaks: 30 min"))
        }
        assertEquals(5006L, details.shiftId)
    }
}
