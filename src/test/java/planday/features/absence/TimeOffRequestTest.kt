package planday.features.absence

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.android.planday.calendarpicker.SelectDateFragment
import com.android.planday.calendarpicker.models.SelectTimeResult
import com.dorvofen.ui.navigation.Navigator
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import planday.domain.absence.usecases.ApproveAbsenceRequestUseCase
import planday.domain.general.usecases.GoToAbsenceRequestsUseCase
import planday.domain.general.usecases.GoToTimeOffUseCase
import planday.features.absence.view.fragment.OverviewFragmentLegacy
import planday.features.absence.view.fragment.ReviewRequestFragment
import planday.features.absence.view.fragment.SelectAccountFragmentLegacy
import planday.features.absencerequests.view.AbsenceRequestsFragment
import standin.services.StandInServer
import start.navigatorHost
import start.HostRunner
import start.awaitUntil
import start.signIn
import start.viewTexts

/**
 * Ben asks for time off as the app's time-off screen (AbsenceActivity, rollout flag off) leads him: the overview's
 * Request time off action, the calendar's period, his Vacation account, then Send on the review. The services
 * stand-in stores the submitted request; Anna, an administrator, finds it on the absence requests screen and approves it.
 */
@RunWith(HostRunner::class)
class TimeOffRequestTest {

    private val server = StandInServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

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

        // The calendar opens; it lists no months to tap (its month builder is not in the tree), so the period it would
        // return, tomorrow to the day after, goes to the activity as its check action hands it on.
        awaitUntil({ "calendar: ${viewTexts(screen())}" }) { fragment<SelectDateFragment>(timeOff)?.isResumed == true }
        val first = LocalDate.now().plusDays(1); val last = first.plusDays(1)
        timeOff.selectTimeResultAndGoBackToSelectAccountFragment(SelectTimeResult(calendar(first), calendar(last)))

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

        // Anna's absence requests screen lists it (with Ben's earlier 301). The screen's view model in this tree has no approve
        // input, so she approves it through the repository its ApproveAbsenceRequestUseCase holds; a refresh then leaves 301.
        signIn(server, "anna@harbourcafe.example.com", "9001")
        GlobalContext.get().get<GoToAbsenceRequestsUseCase>().openAbsenceRequests()
        var approvals: AbsenceRequestsFragment? = null
        awaitUntil({ "approvals: ${approvals?.viewModel?.viewState?.value}\n${server.log}" }) {
            approvals = fragment<AbsenceRequestsFragment>(host)
            approvals?.viewModel?.viewState?.value?.let { !it.isLoading && it.requests.isNotEmpty() } == true
        }
        assertEquals(listOf(301L to "Vacation", id to "Vacation"), approvals!!.viewModel.viewState.value.requests.map { it.id to it.accountName }.sortedBy { it.first })
        runBlocking { GlobalContext.get().get<ApproveAbsenceRequestUseCase>().absenceRepository.approveAbsenceRequest(id, "", false, null, null, emptyList()) }
        assertEquals("Approved", synchronized(server.store) { server.store.byId("absenceRequests", id)!!.get("status").asString })
        approvals!!.viewModel.onPullToRefresh()
        awaitUntil({ "refreshed: ${approvals?.viewModel?.viewState?.value}" }) { approvals!!.viewModel.viewState.value.let { !it.isLoading && it.requests.map { r -> r.id } == listOf(301L) } }
    }

    private inline fun <reified F> fragment(activity: FragmentActivity): F? = activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    private fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun toolbar(root: View) = views(root).filterIsInstance<Toolbar>().first()

    /** Taps the action [id] of the screen's toolbar menu. */
    private fun menuAction(root: View, id: Int) { toolbar(root).menu.performIdentifierAction(id, 0) }

    private fun calendar(date: LocalDate) = Calendar.getInstance().apply { time = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()) }

    /** The clickable row holding the text [text]. */
    private fun clickable(root: View, text: String): View? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }?.let { generateSequence<View>(it) { v -> v.parent as? View }.firstOrNull(View::hasOnClickListeners) }
}
