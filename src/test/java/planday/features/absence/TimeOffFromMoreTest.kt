package planday.features.absence

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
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
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import planday.domain.intercom.repositories.IntercomSdkRepository
import planday.feature.more.R
import planday.feature.more.list.view.MoreFragment
import planday.features.absence.view.fragment.OverviewFragmentLegacy
import planday.repository.intercom.IntercomSdkRepositoryImpl
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import planday.shared.shared.authentication.data.response.AuthTokenResponse
import planday.shared.shared.authentication.data.storage.model.AuthToken
import planday.shared.shared.authentication.domain.usecase.GetAuthTokenWithCodeExchangeUseCase
import planday.shared.shared.authentication.domain.usecase.StoreAuthTokenUseCase
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.profile.domain.usecase.RefreshAccountFromProfileUseCase
import standin.services.StandInServer
import start.HostRunner

/**
 * More → Time off as the app joins it (the manifest's Application and its Koin graph): the More
 * screen's Time off row goes through GoToTimeOffUseCase to the time-off screen (AbsenceActivity,
 * the flow with the rollout flag off), whose overview shows Ben's accounts and pending request from
 * the services stand-in. Ben, not the stand-in's default employee (Anna), is signed in.
 */
@RunWith(HostRunner::class)
class TimeOffFromMoreTest {

    private val server = StandInServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    @Test
    fun timeOffRowOpensTheOverviewWithTheSignedInEmployeesAccountsAndRequests() {
        server.start()
        signIn("ben@harbourcafe.example.com", "9002")
        // The Intercom service, whose keys the app holds only as placeholders: no unread conversations.
        loadKoinModules(module {
            factory<IntercomSdkRepository> { object : IntercomSdkRepository by IntercomSdkRepositoryImpl(get()) { override fun getUnreadConversationCount() = 0 } }
        })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        GlobalContext.get().get<Navigator>().attachTo(host.supportFragmentManager, container.id, host)
        host.supportFragmentManager.beginTransaction().add(container.id, MoreFragment(), "MoreFragment").commitNow()
        idle()

        // A tap on More's Time off row.
        container.findViewById<View>(R.id.item_time_off).performClick()
        var next: Intent? = null
        await({ "an activity started" }) { next = shadowOf(host).nextStartedActivity; next != null }
        assertEquals(AbsenceActivity::class.java.name, next!!.component!!.className)

        // The time-off screen it opens: the overview of Ben's absence from the stand-in (seed: his Vacation and
        // Time off in lieu accounts, his pending request 301; Anna's account 1 and request 302 are not his).
        val timeOff = Robolectric.buildActivity(AbsenceActivity::class.java, next).setup().get()
        var overview: OverviewFragmentLegacy? = null
        await({ "overview loaded: ${texts(timeOff.window.decorView)}\n${server.log}" }) {
            overview = timeOff.supportFragmentManager.fragments.filterIsInstance<OverviewFragmentLegacy>().firstOrNull()
            overview?.viewModel?.dataLiveData?.value != null && "Vacation" in texts(timeOff.window.decorView)
        }
        val data = overview!!.viewModel.dataLiveData.value!!
        assertEquals(listOf(2L to "Vacation", 3L to "Time off in lieu"),
            (listOfNotNull(data.recentAccount) + data.otherAccounts.orEmpty()).map { it.accountId to it.accountName })
        assertEquals(listOf(301L), data.pendingRequests?.map { it.requestId })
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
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
