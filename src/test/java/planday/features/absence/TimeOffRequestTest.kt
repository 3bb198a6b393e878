package planday.features.absence

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.android.planday.calendarpicker.SelectDateFragment
import com.android.planday.calendarpicker.view.CalendarCellView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import planday.features.absence.view.fragment.OverviewFragmentLegacy
import planday.features.absence.view.fragment.ReviewRequestFragment
import planday.features.absence.view.fragment.SelectAccountFragmentLegacy
import start.JobTest
import start.followStarted
import start.startMain
import start.tapMoreRow
import start.HostRunner
import start.awaitUntil
import start.viewTexts
import start.views

/**
 * Ben asks for time off from the main screen's More → Time off (AbsenceActivity, rollout flag off): the overview's
 * Request time off action, the calendar's period, his Vacation account, then Send on the review; the services
 * stand-in stores the submitted request.
 */
@RunWith(HostRunner::class)
class TimeOffRequestTest : JobTest() {

    @Test
    fun requestIsSentFromTheTimeOffScreen() {
        server.start()
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")

        // More → Time off; then the overview's Request time off action.
        tapMoreRow(main, planday.feature.more.R.id.item_time_off)
        val timeOff = followStarted(main, AbsenceActivity::class.java)
        val screen = { timeOff.window.decorView }
        awaitUntil({ "overview: ${viewTexts(screen())}\n${server.log}" }) { fragment<OverviewFragmentLegacy>(timeOff)?.viewModel?.dataLiveData?.value != null }
        menuAction(fragment<OverviewFragmentLegacy>(timeOff)!!.requireView(), com.dorvofen.absence.R.id.menu_request_absence)

        // The calendar opens on its months; he taps the first and the last day of the period, tomorrow and the day after,
        // then the check action that shows once a day is picked.
        awaitUntil({ "calendar: ${viewTexts(screen())}" }) { fragment<SelectDateFragment>(timeOff)?.isResumed == true }
        val first = LocalDate.now().plusDays(1); val last = first.plusDays(1)
        val calendarView = { fragment<SelectDateFragment>(timeOff)!!.requireView() }
        for (day in listOf(first, last)) {
            awaitUntil({ "calendar, $day: ${viewTexts(calendarView())}" }) { dayCell(calendarView(), day) != null }
            dayCell(calendarView(), day)!!.performClick()
        }
        awaitUntil({ "check: ${viewTexts(calendarView())}" }) { toolbar(calendarView()).menu.findItem(com.android.calendarpicker.R.id.menu_check)?.isVisible == true }
        menuAction(calendarView(), com.android.calendarpicker.R.id.menu_check)

        // His accounts: Vacation. Then the review, whose Send action shows once the draft is loaded.
        awaitUntil({ "accounts: ${viewTexts(screen())}" }) { fragment<SelectAccountFragmentLegacy>(timeOff)?.view?.let { "Vacation" in viewTexts(it) } == true }
        clickable(fragment<SelectAccountFragmentLegacy>(timeOff)!!.requireView(), "Vacation")!!.performClick()
        awaitUntil({ "review: ${viewTexts(screen())}\n${server.log}" }) {
            fragment<ReviewRequestFragment>(timeOff)?.view?.let { toolbar(it).menu.findItem(com.dorvofen.absence.R.id.menu_send_request)?.isVisible } == true
        }
        menuAction(fragment<ReviewRequestFragment>(timeOff)!!.requireView(), com.dorvofen.absence.R.id.menu_send_request)
        val mine = { synchronized(server.store) { server.store.all("absenceRequests").filter { it.get("employeeId").asLong == 102L && it.get("id").asLong != 301L } } }
        awaitUntil({ "sent: ${server.log}" }) { mine().isNotEmpty() && fragment<ReviewRequestFragment>(timeOff) == null }
        val request = mine().single()
        assertEquals(listOf(2L, first.toString(), last.toString(), "Submitted"),
            listOf(request.get("accountId").asLong, request.get("start").asString, request.get("end").asString, request.get("status").asString))
    }

    private inline fun <reified F> fragment(activity: FragmentActivity): F? = activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    private fun toolbar(root: View) = views(root).filterIsInstance<Toolbar>().first()

    /** Taps the action [id] of the screen's toolbar menu. */
    private fun menuAction(root: View, id: Int) { toolbar(root).menu.performIdentifierAction(id, 0) }

    /** The day cell showing [day]'s number in the month titled as [day]'s month ("MMMM yyyy"). */
    private fun dayCell(root: View, day: LocalDate): CalendarCellView? {
        val title = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()).format(day)
        val month = views(root).filterIsInstance<TextView>().firstOrNull { it.id == com.android.calendarpicker.R.id.tv_month_title && it.text.toString() == title }?.parent as? View
        return month?.let { views(it) }?.filterIsInstance<CalendarCellView>()?.firstOrNull { it.dayOfMonth.text?.toString() == day.dayOfMonth.toString() }
    }

    /** The clickable row holding the text [text]. */
    private fun clickable(root: View, text: String): View? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }?.let { generateSequence<View>(it) { v -> v.parent as? View }.firstOrNull(View::hasOnClickListeners) }
}
