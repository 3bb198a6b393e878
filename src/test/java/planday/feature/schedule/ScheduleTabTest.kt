package planday.feature.schedule

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.helper.AccessControlNetworkHelper
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.fragments.MainTabController
import com.dorvofen.ui.navigation.Navigator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planday.domain.mobile_schedule.usecases.SaveScheduleUpdatedUseCase
import planday.feature.feature_shifts.view.ShiftDetailsFragment
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import planday.shared.shared.authentication.data.response.AuthTokenResponse
import planday.shared.shared.authentication.data.storage.model.AuthToken
import planday.shared.shared.authentication.domain.usecase.GetAuthTokenWithCodeExchangeUseCase
import planday.shared.shared.authentication.domain.usecase.StoreAuthTokenUseCase
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.profile.domain.usecase.RefreshAccountFromProfileUseCase
import standin.services.StandInServer
import standin.services.obj
import start.HostRunner

/**
 * The Schedule tab as the app hosts it (MainTabController, tab "2", with the manifest's Application and
 * its Koin graph) for Anna at Harbour Cafe, whose portal has basic schedule and the new-schedule rollout
 * flag, and who opted in to the new schedule. The week from today shows Ben's shift today (seed 5005,
 * Waiter, 08:00-16:00 in Front of House) in his row; a tap opens its details with the same shift.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ScheduleTabTest {

    private val server = StandInServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    @Test
    fun scheduleShowsColleaguesShiftAndItsDetailsOpenOnTap() {
        server.start()
        // Outside the app: the portal's subscription has basic schedule, and the rollout service has the flag.
        synchronized(server.store) {
            server.store.single("subscription").getAsJsonArray("modules").add(obj("group" to "SystemPageDummy", "name" to "Planday Basic _ Schedule", "inUse" to true))
            server.store.list("features").add(obj("name" to "Android.ScheduleForEmployeesRelease.V1", "active" to true))
        }
        signIn("anna@harbourcafe.example.com", "9001")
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
        await({ "schedule shows: ${texts(container)}\n${server.log}" }) {
            val all = texts(container)
            block = clickables(container).firstOrNull { texts(it) == listOf("Waiter", "8:00 AM", "4:00 PM") }
            "Ben Carter" in all && block != null
        }
        block!!.config[SemanticsActions.OnClick].action!!.invoke()

        // Its details: the same shift (Waiter at Terrace, Front of House, 8:00 AM - 4:00 PM, assigned to Ben).
        var details: ShiftDetailsFragment? = null
        await({ "details show: ${texts(container)}\n${server.log}" }) {
            details = tab.childFragmentManager.fragments.filterIsInstance<ShiftDetailsFragment>().firstOrNull()
            details?.viewModel?.viewState?.state?.value?.let { !it.isLoadingBlocking && it.startTime != null } == true &&
                texts(container).containsAll(listOf("8:00 AM - 4:00 PM", "Waiter (Terrace)"))
        }
        assertEquals(5005L, details!!.shiftId)
        val s = details!!.viewModel.viewState.state.value
        assertEquals(listOf("8:00 AM", "4:00 PM", "Waiter", "Terrace", "Front of House", "Ben Carter"),
            listOf(s.startTime, s.endTime, s.groupName, s.positionName, s.department, s.assignedColleague?.name))
    }

    /** Outside the app: the browser step at the stand-in's sign-in; then the app's own sign-in steps. */
    private fun signIn(user: String, sub: String) = runBlocking {
        FetchDiscoveryUseCase().fetch("harbourcafe").first()
        val authorize = server.serviceUrl("openId") + "connect/authorize?response_type=code&redirect_uri=app://auth&login_hint=$user"
        val code = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(authorize).build()).execute().use { it.header("Location")!! }.substringAfter("code=")
        val t = GetAuthTokenWithCodeExchangeUseCase().execute(code, "") as AuthTokenResponse
        AddAndSelectAccountUseCase().execute(sub, null, null, "harbourcafe")
        StoreAuthTokenUseCase().execute(sub, AuthToken(t.idToken, t.accessToken, t.expiresIn, t.tokenType, t.refreshToken, t.platformAccessToken))
        // As PreLoginViewModel.fetchUserConfiguration: the profile, then the portal's configuration (subscription, flags).
        BasicInfo.getInstance().saveUserProfile(RefreshAccountFromProfileUseCase().execute(sub, "harbourcafe"))
        GlobalContext.get().get<AccessControlNetworkHelper>().getConfigurationEmployeeInfo(true).getOrThrow()
    }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view.also { it.measureAndLayoutForTest() })
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickables(view: View): List<SemanticsNode> =
        roots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.filter { SemanticsActions.OnClick in it.config }

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(view: View): List<String> =
        roots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }.flatMap { texts(it) }

    private fun await(what: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out waiting for: ${what()}")
    }
}
