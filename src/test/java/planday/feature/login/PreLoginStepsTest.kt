/*
 * Walks pre-login from the launcher through the log-in steps, finding Compose nodes by their
 * semantics and texts. Screen and fragment lookups are lambdas, read again on every wait, because
 * each step replaces the views and fragments of the one before. Taps and typing go through the
 * nodes' semantics actions. The return from the check-mail step is instead a touch at window
 * coordinates, so it reaches whatever view lies on top at that point.
 */
package planday.feature.login

import android.app.Activity
import android.content.Intent
import android.widget.Button
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planday.feature.login.view.emaillogin.EmailLoginFragment
import planday.feature.login.view.portalurl.PortalUrlFragment
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.composeTexts
import start.semanticsNodes
import start.tap
import start.texts
import start.touch

/**
 * Pre-login's later steps lie over Welcome (the stand-in's seed turns Android_TrialSignUp_V1 on): Log in, an e-mail,
 * Continue; on "Check your email" a finger's tap on BACK TO LOGIN, where Welcome's CREATE ACCOUNT lies beneath, goes
 * back to the e-mail step; its "Log in with portal URL" opens the portal step with its field and button labelled.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PreLoginStepsTest : JobTest() {

    @Test
    fun eachStepCoversWelcomeAndThePortalStepIsLabelled() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass checks that the launcher's class is an Activity and throws ClassCastException
        // otherwise.
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        var next: Intent? = null
        awaitUntil({ "pre-login started\n${server.log}" }) { next = shadowOf(splash).nextStartedActivity; next != null }
        val preLogin = Robolectric.buildActivity(PreLoginActivity::class.java, next).setup().get()
        val screen = { preLogin.window.decorView }
        val steps = { preLogin.supportFragmentManager.fragments.map { it.javaClass.simpleName } }
        // Curried: label(text) gives a predicate that holds only for a node with exactly one text
        // equal to text, case ignored. For example, ["LOG IN"] matches label("Log in"), but ["Log
        // in", "Help"] doesn't.
        val label = { text: String -> { texts: List<String> -> texts.size == 1 && texts[0].equals(text, ignoreCase = true) } }
        tap(server, screen, label("Log in"))
        awaitUntil({ "e-mail field: ${composeTexts(screen())}" }) { semanticsNodes(screen(), true).any { SemanticsActions.SetText in it.config } }
        semanticsNodes(screen(), true).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ben@harbourcafe.example.com"))
        tap(server, screen, label("Continue"))
        awaitUntil({ "check e-mail: ${composeTexts(screen())}\n${server.log}" }) { semanticsNodes(screen(), true).any { label("Back to login")(texts(it)) } }
        // The centre of the node's bounds in window coordinates, the space the touch is dispatched
        // in.
        val back = semanticsNodes(screen(), true).first { label("Back to login")(texts(it)) }.boundsInWindow.center
        touch(preLogin, back.x, back.y)
        // Equality with a one-item list: the check-mail step must be gone, with no other fragment
        // left beside the e-mail step.
        awaitUntil({ "back at the e-mail step: ${steps()}" }) { steps() == listOf(EmailLoginFragment::class.java.simpleName) }
        tap(server, screen, label("Log in with portal URL"))
        var portal: PortalUrlFragment? = null
        awaitUntil({ "portal step: ${steps()}" }) { portal = preLogin.supportFragmentManager.fragments.filterIsInstance<PortalUrlFragment>().firstOrNull(); portal?.view != null }
        val view = portal!!.requireView()
        // Hint and button text are compared as one list, so a failure shows both.
        assertEquals(listOf("Portal URL", "Continue"), listOf(view.findViewById<TextInputLayout>(R.id.discovery_et_portal_url_layout).hint.toString(), view.findViewById<Button>(R.id.btDiscoveryContinue).text.toString()))
    }
}
