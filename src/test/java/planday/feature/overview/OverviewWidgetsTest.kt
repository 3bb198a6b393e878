package planday.feature.overview

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planday.feature.overview.view.OverviewFragment
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import planday.shared.shared.authentication.data.response.AuthTokenResponse
import planday.shared.shared.authentication.data.storage.model.AuthToken
import planday.shared.shared.authentication.domain.usecase.GetAuthTokenWithCodeExchangeUseCase
import planday.shared.shared.authentication.domain.usecase.StoreAuthTokenUseCase
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import standin.services.StandInServer
import start.HostRunner

/**
 * The Overview tab as the app opens it (MainTabController's OverviewFragment, the app's own Koin graph
 * from the manifest's Application) for Anna, an admin of the stand-in's Harbour Cafe portal. The screen
 * is tall enough that every widget the overview lists is composed, so each widget's view model is built
 * with the values its composable passes; the your-shifts widget then shows Anna's shifts from the seed.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class OverviewWidgetsTest {

    private val server = StandInServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    @Test
    fun overviewShowsEveryWidgetAndAnnasShiftsInYourShifts() {
        server.start()
        signIn("anna@harbourcafe.example.com")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, OverviewFragment(), "OverviewFragment").commitNow()

        // Seed: Anna's shifts today (Main bar, 16:00-23:00) and tomorrow (Terrace), in Front of House; and each
        // widget's view model, once built with its composable's values, loads its own data from the services.
        val widgetCalls = listOf("yourSchedule", "openShifts", "news", "events", "punchclock/overview", "requests", "attendance")
        awaitTexts(container) { texts ->
            texts.contains("Harbour Cafe") && yourShifts(texts).containsAll(listOf("4:00 PM - 11:00 PM", "Main bar", "Terrace", ", Front of House")) &&
                widgetCalls.all { call -> server.log.toList().any { it.contains(call) && it.endsWith("200") } }
        }
    }

    /** The your-shifts widget's texts: from its title to the next widget's. */
    private fun yourShifts(texts: List<String>) = texts.dropWhile { it != "Your shifts" }.takeWhile { it != "Open shifts" }

    /** Outside the app: the browser step at the stand-in's sign-in; then the app's own code exchange and account store. */
    private fun signIn(user: String) = runBlocking {
        FetchDiscoveryUseCase().fetch("harbourcafe").first()
        val authorize = server.serviceUrl("openId") + "connect/authorize?response_type=code&redirect_uri=app://auth&login_hint=$user"
        val code = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(authorize).build()).execute().use { it.header("Location")!! }.substringAfter("code=")
        val t = GetAuthTokenWithCodeExchangeUseCase().execute(code, "") as AuthTokenResponse
        AddAndSelectAccountUseCase().execute("9001", 1, 101, "DKK", "Anna Berg", "Harbour Cafe")
        StoreAuthTokenUseCase().execute("9001", AuthToken(t.idToken, t.accessToken, t.expiresIn, t.tokenType, t.refreshToken, t.platformAccessToken))
    }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun awaitTexts(root: View, condition: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
            if (condition(texts(root))) return
            Thread.sleep(10)
        }
        throw AssertionError("Overview shows: ${texts(root)}\nrequests: ${server.log}")
    }
}
