package planday.features.documents

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dorvofen.openid.ConfirmUserActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import planday.features.documents.view.ContractsFragment
import planday.features.documents.view.DocumentsFragment
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.confirmAlert
import start.startMain
import start.viewTexts
import start.views

/**
 * Anna opens More → Documents → signed contracts, a protected folder: the app asks her to confirm who she is, and
 * "Continue" opens the confirm screen (ConfirmUserActivity) at the stand-in's OpenID page for her portal; once she
 * has confirmed there, its result comes back to the documents screen, which opens her signed contracts.
 */
@RunWith(HostRunner::class)
class ConfirmIdentityTest : JobTest() {

    /** The lifecycle controller of the already started [main] activity (ActivityController.of would attach it again). */
    @Suppress("UNCHECKED_CAST")
    private fun mainLifecycle(main: Activity): ActivityController<Activity> =
        ActivityController::class.java.getDeclaredConstructor(Activity::class.java, Intent::class.java)
            .apply { isAccessible = true }.newInstance(main, main.intent) as ActivityController<Activity>

    @Test
    fun continueConfirmsAtTheOpenIdPageAndOpensTheSignedContracts() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val moreTab = { views(main.bottomNavigation).firstOrNull { it.hasOnClickListeners() && "More" in viewTexts(it) } }
        awaitUntil({ "More tab: ${viewTexts(main.bottomNavigation)}" }) { moreTab() != null }
        moreTab()!!.performClick()
        val documentsRow = { main.window.decorView.findViewById<View>(planday.feature.more.R.id.item_documents)?.takeIf { it.isShown } }
        awaitUntil("Documents row") { documentsRow() != null }
        documentsRow()!!.performClick()

        val documents = { allFragments(main.supportFragmentManager).filterIsInstance<DocumentsFragment>().firstOrNull { it.view != null } }
        awaitUntil({ "documents screen: ${allFragments(main.supportFragmentManager)}\n${server.log}" }) {
            documents()?.view?.findViewById<View>(R.id.signedContainer)?.visibility == View.VISIBLE
        }
        documents()!!.requireView().findViewById<View>(R.id.signedContainer).performClick()
        assertEquals("Continue", confirmAlert())

        // The confirm screen for Anna's portal at the stand-in's OpenID service.
        var confirm: Intent? = null
        awaitUntil({ "confirm screen started\n${server.log}" }) {
            confirm = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == ConfirmUserActivity::class.java.name }
            confirm != null
        }
        assertEquals(server.serviceUrl("openId"), confirm!!.getStringExtra("REQUEST_OPEN_ID_URL_KEY"))
        // The confirm screen covers the main screen (paused until the result comes back), as Android would.
        val mainController = mainLifecycle(main).pause()
        val screen = Robolectric.buildActivity(ConfirmUserActivity::class.java, confirm).setup().get()
        val webView = screen.webView
        awaitUntil({ "OpenID page loaded\n${server.log}" }) { shadowOf(webView).lastLoadedUrl != null }
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().use { it.header("Location")!! }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
        awaitUntil("confirm screen finished") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // Back on the documents screen: the signed contracts open.
        shadowOf(main).receiveResult(confirm, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        mainController.resume()
        awaitUntil({ "contracts opened: ${allFragments(main.supportFragmentManager)}" }) {
            allFragments(main.supportFragmentManager).any { it is ContractsFragment && it.isResumed }
        }
    }
}
