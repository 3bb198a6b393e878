package planday.feature.hoursandpay

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ui.navigation.Navigator
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import planday.domain.featurerollout.usecases.FetchFeatureRolloutListUseCase
import planday.domain.intercom.repositories.IntercomSdkRepository
import planday.feature.hoursandpay.view.HoursAndPayFragment
import planday.feature.more.list.view.MoreFragment
import planday.repository.intercom.IntercomSdkRepositoryImpl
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
 * More → Hours and pay as the app joins it (the manifest's Application and its Koin graph): with the
 * portal's rollout flag on, More's "Hours and pay" row goes through GoToHoursAndPayUseCase to the
 * hours-and-pay screen, which shows the signed-in employee's (Ben's) pay for the current pay period,
 * computed by the services stand-in from his seed shifts.
 */
@RunWith(HostRunner::class)
class HoursAndPayTest {

    private val server = StandInServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    @Test
    fun hoursAndPayRowOpensTheScreenWithTheSignedInEmployeesPay() {
        server.start()
        // Outside the app: the portal's feature rollout has Hours and pay on.
        server.store.insert("features", obj("name" to "Android.HoursAndPay.V1.Develop", "active" to true, "owner" to "Mobile"))
        signIn("ben@harbourcafe.example.com", "9002")
        loadKoinModules(module {
            // The Intercom service, whose keys the app holds only as placeholders: no unread conversations.
            factory<IntercomSdkRepository> { object : IntercomSdkRepository by IntercomSdkRepositoryImpl(get()) { override fun getUnreadConversationCount() = 0 } }
        })
        runBlocking { GlobalContext.get().get<FetchFeatureRolloutListUseCase>().execute(4711L) }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        GlobalContext.get().get<Navigator>().attachTo(host.supportFragmentManager, container.id, host)
        host.supportFragmentManager.beginTransaction().add(container.id, MoreFragment(), "MoreFragment").commitNow()
        idle()

        // A tap on More's Hours and pay row, shown because the flag is on.
        val row = container.findViewById<View>(planday.feature.more.R.id.item_hours_and_pay)
        assertTrue("Hours and pay row shown", row.isShown)
        row.performClick()

        // The hours-and-pay screen: Ben's pay this month (seed: 165/h for his Waiter shifts at today-1 7.5 h paid,
        // today 8 h, today+2 7 h; his draft at today+6 and Anna's shifts do not count).
        val today = LocalDate.now()
        val expected = listOf(-1L to 7.5, 0L to 8.0, 2L to 7.0)
            .filter { today.plusDays(it.first).month == today.month }.sumOf { it.second * 165.0 }
        val shown = String.format(Locale.getDefault(), "%.2f", expected)
        var screen: HoursAndPayFragment? = null
        await({ "pay shown: ${screen?.let { texts(it.requireView()) }}\n${server.log}" }) {
            screen = host.supportFragmentManager.fragments.filterIsInstance<HoursAndPayFragment>().firstOrNull()
            screen?.view != null && texts(screen!!.requireView()).any { it.startsWith("$shown ") }
        }
        assertEquals(expected, screen!!.viewModel.viewStateHolder.state.value.currentPayValue, 0.001)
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
        // As PreLoginViewModel.fetchUserConfiguration: the profile into the session's BasicInfo.
        BasicInfo.getInstance().saveUserProfile(RefreshAccountFromProfileUseCase().execute(sub, "harbourcafe"))
    }

    /** The texts the Compose screen draws (its semantics tree, laid out as a frame would). */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)

    private fun await(what: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out waiting for: ${what()}")
    }
}
