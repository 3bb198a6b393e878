package com.dorvofen.ninetofiveapp.ui.yourhours

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvofen.ninetofiveapp.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.startMain
import start.tapMoreRow
import start.viewTexts
import start.views
import standin.services.obj

/**
 * Ben opens More → Your hours from the main screen: the screen shows his hours for the salary period the services
 * give for today (seed: calendar months), then its left arrow moves to the period before, which it loads.
 */
@RunWith(HostRunner::class)
class YourHoursTest : JobTest() {

    /**
     * Builds the title the screen shows for a month-long period starting at first, in the default
     * locale. For a first on the 1st, plusMonths(1).minusDays(1) is that month's last day, so Feb
     * 1 gives Feb 28 or 29. The year is written only once when both ends share it.
     */
    private fun range(first: LocalDate): String {
        val last = first.plusMonths(1).minusDays(1)
        val f = { d: LocalDate, p: String -> DateTimeFormatter.ofPattern(p, Locale.getDefault()).format(d) }
        return if (first.year == last.year) "${f(first, "MMM d")} - ${f(last, "MMM d, yyyy")}" else "${f(first, "MMM d, yyyy")} - ${f(last, "MMM d, yyyy")}"
    }

    /**
     * Takes the log's lock so the scan does not run while the app's requests are still being added
     * to the log.
     */
    private fun logged(match: (String) -> Boolean) = synchronized(server.log) { server.log.any(match) }

    @Test
    fun yourHoursOpensOnThisPeriodAndMovesOnePeriodBack() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        tapMoreRow(main, planday.feature.more.R.id.item_your_hours)

        val screen = { allFragments(main.supportFragmentManager).filterIsInstance<YourHoursContainerFragment>().firstOrNull { it.isResumed } }
        val title = { screen()?.view?.findViewById<TextView>(R.id.txt_your_hours_page_title)?.text?.toString() }
        // With seed periods of calendar months, the current period starts on the first of this
        // month.
        val thisPeriod = LocalDate.now().withDayOfMonth(1)
        awaitUntil({ "this period: ${title()} ${screen()?.view?.let(::viewTexts)}\n${server.log}" }) { title() == range(thisPeriod) }
        // The period lookup is keyed by today's date.
        assertTrue(server.log.toString(), logged { "salaryperiodstartday/range/${LocalDate.now()}" in it })
        // 102 is Ben's employee id. Work hours are asked for the whole period, from the 1st to the
        // month's last day.
        assertTrue(server.log.toString(), logged { "employees/102/workHours?from=$thisPeriod&to=${thisPeriod.plusMonths(1).minusDays(1)}" in it })

        // The strip's left arrow: the period before is fetched (its range from the day before this one starts) and shown.
        screen()!!.requireView().findViewById<View>(R.id.imv_your_hours_page_left_arrow).performClick()
        // One month back from the 1st is the previous period's start.
        val before = thisPeriod.minusMonths(1)
        awaitUntil({ "period before: ${title()}\n${server.log}" }) { title() == range(before) }
        // The period before is found by asking for the range of the day before this one starts,
        // which is the previous month's last day. That same day ends its work-hours request.
        assertTrue(server.log.toString(), logged { "salaryperiodstartday/range/${thisPeriod.minusDays(1)}" in it })
        assertTrue(server.log.toString(), logged { "employees/102/workHours?from=$before&to=${thisPeriod.minusDays(1)}" in it })
    }

    @Test
    fun aFailedPeriodLookupStopsThePageLoading() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        // The network goes away before the screen asks for today's salary period.
        server.stop()
        tapMoreRow(main, planday.feature.more.R.id.item_your_hours)

        val screen = { allFragments(main.supportFragmentManager).filterIsInstance<YourHoursContainerFragment>().firstOrNull { it.isResumed }?.view }
        val page = { screen()?.findViewById<View>(R.id.yourHourPageRecyclerViewShifts)?.takeIf { it.isShown } }
        val spinning = { screen()?.let { v -> views(v).count { it is SwipeRefreshLayout && it.isShown && it.isRefreshing } } }
        // spinning() is null while the screen is absent, so reaching 0 needs a visible page and no
        // visible SwipeRefreshLayout still refreshing.
        awaitUntil({ "page ${page()}, spinning ${spinning()}" }) { page() != null && spinning() == 0 }
    }

    @Test
    fun yourHoursCountsTheApprovedHoursAndShiftsOfThePeriod() {
        server.start()
        // Outside the app: Anna's shifts are two today, 08:00-12:00 approved and 13:00-16:30 not yet.
        synchronized(server.store) {
            // Clears Anna's (101) existing shifts so that only the two below are counted. The
            // takeIf skips shifts whose employeeId is JSON null.
            server.store.all("shifts").filter { it.get("employeeId")?.takeIf { e -> !e.isJsonNull }?.asLong == 101L }.forEach { server.store.remove("shifts", it.get("id").asLong) }
            // 4 h plus 3.5 h makes 7.5 h in all, of which the first 4 h are approved. That is 1
            // approved shift of 2.
            listOf(Triple("08:00", "12:00", true), Triple("13:00", "16:30", false)).forEach { (start, end, approved) ->
                server.store.insert("shifts", obj("departmentId" to 1L, "employeeId" to 101L, "employeeGroupId" to 10L, "positionId" to 20L, "shiftTypeId" to 1,
                    "date" to LocalDate.now().toString(), "start" to start, "end" to end, "isDraft" to false, "approvedForPayroll" to approved,
                    "requests" to emptyList<Long>(), "breaks" to emptyList<Any>()))
            }
        }
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        tapMoreRow(main, planday.feature.more.R.id.item_your_hours)

        // Hours: 4 of 7.5 approved; shifts: 1 of 2, both listed.
        val screen = { allFragments(main.supportFragmentManager).filterIsInstance<YourHoursContainerFragment>().firstOrNull { it.isResumed }?.view }
        // Joins the value and sum text of each shown YourHoursCompoundView with that id, so the
        // awaited string must hold "4 / 7.5" or "1 / 2".
        val progress = { id: Int -> screen()?.let { v -> views(v).filterIsInstance<YourHoursCompoundView>().filter { it.id == id && it.isShown }.map { "${it.valueView?.text}${it.sumView?.text}" } }.orEmpty() }
        awaitUntil({ "hours ${progress(R.id.yourHourPageHoursView)}, shifts ${progress(R.id.yourHourPageShiftsView)}\n${server.log}" }) {
            "4 / 7.5" in progress(R.id.yourHourPageHoursView) && "1 / 2" in progress(R.id.yourHourPageShiftsView)
        }
    }
}
