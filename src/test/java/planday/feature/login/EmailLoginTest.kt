/*
 * Drives the app from its launcher intent to the e-mail step, then checks that the server recorded
 * a mail for the typed address. The server is started first. The test launches the intent the
 * splash activity starts, taps through pre-login by visible text and fills the field through its
 * Compose semantics action. It then polls the server's store until an outbox record names the
 * address.
 */
package planday.feature.login

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planday.feature.login.view.emaillogin.EmailLoginFragment
import standin.services.s
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.launch
import start.semanticsNodes
import start.tap

/**
 * Finding one's portal by e-mail on a fresh install, from the launcher: Welcome's "Log in", the e-mail step, Continue.
 * Nothing is discovered yet, so the request goes to the user service's fallback address, which the stand-in takes.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class EmailLoginTest : JobTest() {

    @Test
    fun anEmailOnAFreshStartReachesTheServicesOutbox() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from the shadow's queue, so the intent
        // is kept in next on the pass that finds it.
        awaitUntil({ "pre-login started\n${server.log}" }) { next = shadowOf(splash).nextStartedActivity; next != null }
        val preLogin = launch(next!!) as PreLoginActivity
        tap(server, { preLogin.window.decorView }) { texts -> texts.any { it.equals("Log in", ignoreCase = true) } }
        // Looked up anew on each call: it gives null until an EmailLoginFragment is attached and
        // has a view.
        val step = { preLogin.supportFragmentManager.fragments.filterIsInstance<EmailLoginFragment>().firstOrNull()?.view }
        awaitUntil("e-mail step") { step()?.let { v -> semanticsNodes(v, true).any { SemanticsActions.SetText in it.config } } == true }
        semanticsNodes(step()!!, true).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ben@harbourcafe.example.com"))
        tap(server, step) { texts -> texts.any { it.equals("Continue", ignoreCase = true) } }
        awaitUntil({ "mail in the outbox\n${server.log}" }) {
            // Read while holding the store's monitor, so it doesn't overlap other code that locks
            // the same object.
            synchronized(server.store) { server.store.all("outbox").any { it.s("to") == "ben@harbourcafe.example.com" } }
        }
    }
}
