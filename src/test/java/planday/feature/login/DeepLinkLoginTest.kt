package planday.feature.login

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.dorvofen.ninetofiveapp.ui.activities.ActivityLogin
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity
import com.dorvofen.openid.OpenIDActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import planday.shared.shared.account.domain.usecase.GetCurrentAccountSyncUseCase
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.composeTexts

/**
 * The log-in deep link (`https://<the manifest's host>/login?alias=<portal>`, VIEW/BROWSABLE) as the system hands
 * it to the app: it resolves to ActivityLogin, which opens pre-login for that portal. A portal that discovery
 * doesn't know shows the deep-link error with its message; a known one goes on to sign-in and the main screen.
 */
@RunWith(HostRunner::class)
class DeepLinkLoginTest : JobTest() {

    /** The deep link for [alias] at the host of ActivityLogin's browsable filter, resolved as the system would. */
    private fun deepLink(alias: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val filter = shadowOf(app.packageManager).getIntentFiltersForActivity(ComponentName(app, ActivityLogin::class.java))
            .first { it.hasCategory(Intent.CATEGORY_BROWSABLE) }
        val host = filter.getDataAuthority(0).host.replace("*", "app")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://$host/login?alias=$alias")).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = app.packageManager.resolveActivity(link, 0)
        assertEquals(ActivityLogin::class.java.name, resolved?.activityInfo?.name)
        return link.setClassName(app, resolved!!.activityInfo.name)
    }

    /** ActivityLogin opened by the link, then the pre-login screen it starts. */
    private fun openLink(alias: String): PreLoginActivity {
        val login = Robolectric.buildActivity(ActivityLogin::class.java, deepLink(alias)).setup().get()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(PreLoginActivity::class.java.name, next?.component?.className)
        assertTrue(login.isFinishing)
        return Robolectric.buildActivity(PreLoginActivity::class.java, next).setup().get()
    }

    @Test
    fun anUnknownPortalShowsTheDeepLinkErrorWithItsMessage() {
        server.start()
        val preLogin = openLink("lighthousebakery")
        val message = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::composeTexts).orEmpty() }
        awaitUntil({ "error shown: ${message()} ${composeTexts(preLogin.window.decorView)}\n${server.log}" }) {
            "An unknown error occurred" in message() + composeTexts(preLogin.window.decorView)
        }
        assertEquals(View.VISIBLE, preLogin.binding.cvLoginErrorScreen.visibility)
        // Discovery refuses the alias; its error event shows the error only, and no OpenID sign-in starts.
        awaitUntil({ "discovery refused\n${server.log}" }) { server.log.any { it.contains("portalAlias=lighthousebakery") && it.endsWith("404") } }
        // (its retries wait in the main looper's time)
        awaitUntil("discovery's answer handled") { shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); preLogin.viewModel.loading.value == false }
        repeat(20) { start.idle() }
        assertEquals(null, shadowOf(preLogin).nextStartedActivity)
    }

    @Test
    fun aKnownPortalSignsInAndOpensTheMainScreen() {
        server.start()
        server.signInAs("anna@harbourcafe.example.com")
        val preLogin = openLink("harbourcafe")
        var openIdIntent: Intent? = null
        awaitUntil({ "OpenID sign-in started\n${server.log}" }) { openIdIntent = shadowOf(preLogin).nextStartedActivity; openIdIntent != null }
        assertEquals(OpenIDActivity::class.java.name, openIdIntent!!.component!!.className)

        // The browser step: the stand-in's authorize page answers with the redirect that carries the code.
        val openId = Robolectric.buildActivity(OpenIDActivity::class.java, openIdIntent).setup().get()
        val webView = openId.webView
        awaitUntil("authorize page loaded") { shadowOf(webView).lastLoadedUrl != null }
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().use { it.header("Location")!! }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
        awaitUntil({ "sign-in screen finished\n${server.log}" }) { openId.isFinishing }

        shadowOf(preLogin).receiveResult(openIdIntent, shadowOf(openId).resultCode, shadowOf(openId).resultIntent)
        var next: Intent? = null
        awaitUntil({ "main screen started\n${server.log}" }) { next = shadowOf(preLogin).nextStartedActivity; next != null }
        assertEquals(PlandayActivity::class.java.name, next!!.component!!.className)
        assertEquals("9001", GetCurrentAccountSyncUseCase().execute())
    }
}
