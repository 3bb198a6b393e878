package planday.feature.hoursandpay

import java.time.LocalDate
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import planday.feature.hoursandpay.view.HoursAndPayFragment
import standin.services.obj
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.startMain
import start.tapMoreRow

/**
 * More → Hours and pay from the main screen: with the portal's rollout flag on, More's "Hours and pay" row
 * opens the hours-and-pay screen, which shows the signed-in employee's (Ben's) pay for the current pay period,
 * computed by the services stand-in from his seed shifts.
 */
@RunWith(HostRunner::class)
class HoursAndPayTest : JobTest() {

    @Test
    fun hoursAndPayRowOpensTheScreenWithTheSignedInEmployeesPay() {
        server.start()
        // Outside the app: the portal's feature rollout has Hours and pay on.
        server.store.insert("features", obj("name" to "Android.HoursAndPay.V1.Develop", "active" to true, "owner" to "Mobile"))
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")

        // A tap on More's Hours and pay row, shown because the flag is on.
        tapMoreRow(main, planday.feature.more.R.id.item_hours_and_pay)

        // The hours-and-pay screen: Ben's pay this month (seed: 165/h for his Waiter shifts at today-1 7.5 h paid,
        // today 8 h, today+2 7 h; his draft at today+6 and Anna's shifts do not count).
        val today = LocalDate.now()
        val expected = listOf(-1L to 7.5, 0L to 8.0, 2L to 7.0)
            .filter { today.plusDays(it.first).month == today.month }.sumOf { it.second * 165.0 }
        val shown = String.format(Locale.getDefault(), "%.2f", expected)
        var screen: HoursAndPayFragment? = null
        awaitUntil({ "pay shown: ${screen?.let { composeTexts(it.requireView()) }}\n${server.log}" }) {
            screen = allFragments(main.supportFragmentManager).filterIsInstance<HoursAndPayFragment>().firstOrNull { it.isResumed }
            screen?.view != null && composeTexts(screen!!.requireView()).any { it.startsWith("$shown ") }
        }
        assertEquals(expected, screen!!.viewModel.viewStateHolder.state.value.currentPayValue, 0.001)
    }
}
