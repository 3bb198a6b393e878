package planday.feature.schedule

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.helper.AccessControlNetworkHelper
import com.dorvofen.ninetofiveapp.ui.fragments.MainTabController
import com.dorvofen.ui.navigation.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import planday.domain.mobile_schedule.usecases.SaveScheduleUpdatedUseCase
import planday.feature.feature_shifts.view.ShiftDetailsFragment
import standin.services.obj
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.composeTexts
import start.semanticsNodes
import start.signIn
import start.texts

/**
 * The Schedule tab as the app hosts it (MainTabController, tab "2", with the manifest's Application and
 * its Koin graph) for Anna at Harbour Cafe, whose portal has basic schedule and the new-schedule rollout
 * flag, and who opted in to the new schedule. The week from today shows Ben's shift today (seed 5005,
 * Waiter, 08:00-16:00 in Front of House) in his row; a tap opens its details with the same shift and
 * its colleagues at work (Anna's Bartender shift 16:00-23:00 that day, the only one), and the paging
 * of colleagues stops once the server's total is reached.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ScheduleTabTest : JobTest() {

    @Test
    fun scheduleShowsColleaguesShiftAndItsDetailsOpenOnTap() {
        server.start()
        // Outside the app: the portal's subscription has basic schedule, and the rollout service has the flag.
        synchronized(server.store) {
            server.store.single("subscription").getAsJsonArray("modules").add(obj("group" to "SystemPageDummy", "name" to "Planday Basic _ Schedule", "inUse" to true))
            server.store.list("features").add(obj("name" to "Android.ScheduleForEmployeesRelease.V1", "active" to true))
        }
        signIn(server, "anna@harbourcafe.example.com", "9001")
        // As PreLoginViewModel.fetchUserConfiguration goes on: the portal's configuration (subscription, flags).
        runBlocking { GlobalContext.get().get<AccessControlNetworkHelper>().getConfigurationEmployeeInfo(true).getOrThrow() }
        // The user's choice on the week schedule's banner (WeekScheduleFragment.onBannerDismissed): the new schedule.
        GlobalContext.get().get<SaveScheduleUpdatedUseCase>().scheduleStateRepository.setScheduleVisible(true)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        val tab = MainTabController().apply { arguments = bundleOf("MAIN_TAB_CONTROLLER" to "2") }
        host.supportFragmentManager.beginTransaction().add(container.id, tab, "2").commitNow()
        // As FragmentLifecycleObserver does when the tab resumes: the navigator pushes into the tab.
        GlobalContext.get().get<Navigator>().attachTo(tab.childFragmentManager, R.id.fragment_container, host)

        // Ben's row shows his shift today: group, start and end time.
        var block: SemanticsNode? = null
        awaitUntil({ "schedule shows: ${composeTexts(container)}\n${server.log}" }) {
            val all = composeTexts(container)
            block = clickables(container).firstOrNull { texts(it) == listOf("Waiter", "8:00 AM", "4:00 PM") }
            "Ben Carter" in all && block != null
        }
        block!!.config[SemanticsActions.OnClick].action!!.invoke()

        // Its details: the same shift (Waiter at Terrace, Front of House, 8:00 AM - 4:00 PM, assigned to Ben).
        var details: ShiftDetailsFragment? = null
        awaitUntil({ "details show: ${composeTexts(container)}\n${server.log}" }) {
            details = tab.childFragmentManager.fragments.filterIsInstance<ShiftDetailsFragment>().firstOrNull()
            details?.viewModel?.viewState?.state?.value?.let { !it.isLoadingBlocking && it.startTime != null } == true &&
                composeTexts(container).containsAll(listOf("8:00 AM - 4:00 PM", "Waiter (Terrace)"))
        }
        assertEquals(5005L, details!!.shiftId)
        val s = details!!.viewModel.viewState.state.value
        assertEquals(listOf("8:00 AM", "4:00 PM", "Waiter", "Terrace", "Front of House", "Ben Carter"),
            listOf(s.startTime, s.endTime, s.groupName, s.positionName, s.department, s.assignedColleague?.name))

        // Colleagues at work: Anna's shift that day, shown once; the details' page held all of them (total 1),
        // so the screen settles with a bounded number of colleague page requests.
        fun pageRequests() = server.log.count { "/details/colleaguesAtWork" in it }
        awaitUntil({ "colleagues show: ${composeTexts(container)}\n${server.log}" }) {
            "Anna Berg" in composeTexts(details!!.requireView()) && details!!.viewModel.viewState.state.value.colleaguesAtWork.isNotEmpty()
        }
        val settle = System.currentTimeMillis() + 2_000
        awaitUntil("settled") { System.currentTimeMillis() > settle }
        val requests = pageRequests()
        awaitUntil("settled again") { System.currentTimeMillis() > settle + 1_000 }
        assertTrue("colleague page requests: ${server.log.filter { "colleaguesAtWork" in it }.take(3)} of ${pageRequests()}", requests <= 1 && pageRequests() == requests)
        val colleagues = details!!.viewModel.viewState.state.value.colleaguesAtWork
        assertEquals(listOf("Anna Berg" to "Bartender · 4:00 PM - 11:00 PM"), colleagues.map { it.primaryText to it.secondaryText })
        assertEquals(1, composeTexts(details!!.requireView()).count { it == "Anna Berg" })
    }

    private fun clickables(view: View): List<SemanticsNode> =
        semanticsNodes(view, true).filter { SemanticsActions.OnClick in it.config }
}
