package planday.feature.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity
import com.dorvofen.openid.OpenIDActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import planday.feature.login.view.portalurl.PortalUrlFragment
import planday.shared.shared.account.domain.usecase.GetAccountsUseCase
import planday.shared.shared.account.domain.usecase.GetCurrentAccountSyncUseCase
import standin.services.StandInServer
import start.HostRunner

/**
 * Signing in as the app joins it: pre-login's "Log in" → the portal step → OpenID sign-in → the main
 * activity, with the account saved. Only the browser step is supplied: the stand-in's authorize page
 * is fetched and its redirect handed to the sign-in web view, as the browser would.
 */
@RunWith(HostRunner::class)
class SignInTest {

    private val server = StandInServer()

    @After
    fun stop() {
        // Koin stays up: the main activity's background fetches still use it, and this class's JVM ends with it.
        server.stop()
    }

    @Test
    fun logInThroughPortalAndOpenIdSavesTheAccountAndOpensTheMainActivity() {
        server.start()
        server.signInAs("anna@harbourcafe.example.com")
        val preLogin = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()

        // "Log in", then the portal step: the portal's address and Continue.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS) // past the button's 600 ms tap debounce after boot
        preLogin.binding.btLogin.performClick()
        var portal: PortalUrlFragment? = null
        await("portal step") { portal = preLogin.supportFragmentManager.fragments.filterIsInstance<PortalUrlFragment>().firstOrNull(); portal?.view != null }
        portal!!.requireView().findViewById<EditText>(R.id.discovery_et_portal_url).setText("harbourcafe.workportal.com")
        idle()
        portal!!.requireView().findViewById<View>(R.id.btDiscoveryContinue).performClick()
        var openIdIntent: Intent? = null
        await("OpenID sign-in started\n${server.log}") { openIdIntent = shadowOf(preLogin).nextStartedActivity; openIdIntent != null }
        assertEquals(OpenIDActivity::class.java.name, openIdIntent!!.component!!.className)

        // The sign-in screen loads the authorize page; the browser step answers with the redirect carrying the code.
        val openId = Robolectric.buildActivity(OpenIDActivity::class.java, openIdIntent).setup().get()
        val webView = openId.webView
        await("authorize page loaded") { shadowOf(webView).lastLoadedUrl != null }
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().use { it.header("Location")!! }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
        await("sign-in screen finished\n${server.log}") { openId.isFinishing }

        // Its result back to pre-login, which saves the account and opens the main activity.
        shadowOf(preLogin).receiveResult(openIdIntent, shadowOf(openId).resultCode, shadowOf(openId).resultIntent)
        var next: Intent? = null
        await("main activity started\n${server.log}") { next = shadowOf(preLogin).nextStartedActivity; next != null }
        assertEquals(PlandayActivity::class.java.name, next!!.component!!.className)
        val accounts = runBlocking { GetAccountsUseCase().execute() }
        // The account store holds Anna's account (sub 9001, employee 101 of portal 4711), selected as the current one.
        assertEquals(listOf(listOf("9001", 101L, 4711L, "harbourcafe.workportal.com", "Anna Berg")),
            accounts.map { listOf(it.accountKey, it.userId, it.portalId, it.portalURL, it.name) })
        assertEquals("9001", GetCurrentAccountSyncUseCase().execute())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out waiting for: $what")
    }
}
