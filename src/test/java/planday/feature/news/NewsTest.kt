package planday.feature.news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ui.navigation.Navigator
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import planday.domain.general.usecases.GoToNewsUseCase
import planday.feature.news.details.view.NewsDetailsFragment
import planday.feature.news.list.view.NewsFragment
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
 * The news screen as the app opens it (GoToNewsUseCase, which the overview's news widget and the More tab use):
 * Anna sees the portal's news from the services (seed: 601 "Autumn menu", 602 "New coffee machine"), newest
 * first; a tap on a row opens that item's details with its author and text.
 */
@RunWith(HostRunner::class)
class NewsTest {

    private val server = StandInServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    @Test
    fun newsListShowsPortalNewsAndOpensAnItem() {
        server.start()
        signIn("anna@harbourcafe.example.com", "9001")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        GlobalContext.get().get<Navigator>().attachTo(host.supportFragmentManager, container.id, host)
        GlobalContext.get().get<GoToNewsUseCase>().execute()

        var list: NewsFragment? = null
        await({ "news list: ${list?.view?.let(::texts)}\n${server.log}" }) {
            list = host.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().firstOrNull()
            list?.view?.let { texts(it).containsAll(listOf("Autumn menu", "New coffee machine")) } == true
        }
        assertEquals(listOf(601L, 602L), list!!.viewModel.dataLiveData.value!!.map { it.id })

        // A tap on the first row (Autumn menu) opens its details.
        val rows = firstRecycler(list!!.requireView())!!
        rows.getChildAt(0).performClick()
        var details: NewsDetailsFragment? = null
        await({ "details: ${details?.view?.let(::texts)}\n${server.log}" }) {
            details = host.supportFragmentManager.fragments.filterIsInstance<NewsDetailsFragment>().firstOrNull()
            details?.view?.let { v -> texts(v).any { it.contains("Our autumn menu launches on Monday.") } } == true
        }
        val shown = texts(details!!.requireView())
        assertTrue("author not shown: $shown", "Anna Berg" in shown)
        assertEquals("Autumn menu", details!!.viewModel.dataLiveData.value!!.headline)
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
        BasicInfo.getInstance().saveUserProfile(RefreshAccountFromProfileUseCase().execute(sub, "harbourcafe"))
    }

    private fun firstRecycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstRecycler(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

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
