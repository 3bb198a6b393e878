package planday.features.absence

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import com.android.planday.calendarpicker.SelectDateFragment
import com.android.planday.calendarpicker.view.CalendarCellView
import com.dorvofen.ui.navigation.Navigator
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import planday.domain.general.usecases.GoToAbsenceRequestsUseCase
import planday.domain.general.usecases.GoToTimeOffUseCase
import planday.features.absence.view.fragment.OverviewFragmentLegacy
import planday.features.absence.view.fragment.ReviewRequestFragment
import planday.features.absence.view.fragment.SelectAccountFragmentLegacy
import planday.features.absencerequests.view.AbsenceRequestsFragment
import start.JobTest
import start.navigatorHost
import start.HostRunner
import start.awaitUntil
import start.composeTexts
import start.semanticsNodes
import start.signIn
import start.tap
import start.texts
import start.viewTexts
import start.views

/**
 * Ben asks for time off as the app's time-off screen (AbsenceActivity, rollout flag off) leads him: the overview's
 * Request time off action, the calendar's period, his Vacation account, then Send on the review. The services
 * stand-in stores the submitted request; Anna, an administrator, finds it on the absence requests screen and approves it.
 */
@RunWith(HostRunner::class)
class TimeOffRequestTest : JobTest() {

    @Test
    fun requestSentFromTheTimeOffScreenIsApprovedByTheManager() {
        server.start()
        signIn(server, "ben@harbourcafe.example.com", "9002")
        val (host, container) = navigatorHost()

        // Time off, as More opens it; then the overview's Request time off action.
        GlobalContext.get().get<GoToTimeOffUseCase>().openTimeOff(false)
        val timeOff = Robolectric.buildActivity(AbsenceActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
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
        val id = request.get("id").asLong

        // Anna's absence requests screen lists it (with Ben's earlier 301). She taps its row's Approve, then the dialog's
        // APPROVE; the stand-in stores it Approved and the list reloads with 301 only. Then she rejects 301 the same way.
        signIn(server, "anna@harbourcafe.example.com", "9001")
        GlobalContext.get().get<GoToAbsenceRequestsUseCase>().openAbsenceRequests()
        var approvals: AbsenceRequestsFragment? = null
        awaitUntil({ "approvals: ${approvals?.viewModel?.viewState?.value}\n${server.log}" }) {
            approvals = fragment<AbsenceRequestsFragment>(host)
            approvals?.viewModel?.viewState?.value?.let { !it.isLoading && it.requests.isNotEmpty() } == true
        }
        val rows = { approvals!!.viewModel.viewState.value.requests }
        assertEquals(listOf(301L to "Vacation", id to "Vacation"), rows().map { it.id to it.accountName }.sortedBy { it.first })
        val status = { rid: Long -> synchronized(server.store) { server.store.byId("absenceRequests", rid)!!.get("status").asString } }
        decide(approvals!!, rows().indexOfFirst { it.id == id }, "Approve", "APPROVE")
        awaitUntil({ "approved: ${status(id)}\n${server.log}" }) { status(id) == "Approved" }
        awaitUntil({ "refreshed: ${approvals?.viewModel?.viewState?.value}" }) { approvals!!.viewModel.viewState.value.let { !it.isLoading && it.requests.map { r -> r.id } == listOf(301L) } }
        decide(approvals!!, 0, "Reject", "REJECT")
        awaitUntil({ "rejected: ${status(301L)}\n${server.log}" }) { status(301L) == "Declined" }
        awaitUntil({ "refreshed: ${approvals?.viewModel?.viewState?.value}" }) { approvals!!.viewModel.viewState.value.let { !it.isLoading && it.requests.isEmpty() } }
    }

    /** Taps the [action] button of the list's row [row], then [confirm] in the dialog it opens. */
    private fun decide(screen: AbsenceRequestsFragment, row: Int, action: String, confirm: String) {
        val buttons = { semanticsNodes(screen.requireView(), true).filter { SemanticsActions.OnClick in it.config && texts(it) == listOf(action) } }
        awaitUntil({ "rows: ${composeTexts(screen.requireView())}" }) { buttons().size > row }
        buttons()[row].config[SemanticsActions.OnClick].action!!.invoke()
        tap(server, { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }) { it == listOf(confirm) }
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
