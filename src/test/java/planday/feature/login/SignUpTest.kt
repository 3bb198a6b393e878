package planday.feature.login

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.composeTexts
import start.keepAppsFlyerFailuresInItsThread
import start.semanticsNodes
import start.tap

/**
 * Self-service sign-up from the launcher: the splash screen reads the remote config (the stand-in's seed turns
 * Android_TrialSignUp_V1 on), so pre-login shows Welcome; "Create account" opens the sign-up steps, whose first step
 * checks the e-mail address at the sign-up service.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class SignUpTest : JobTest() {

    /** The launcher's splash screen, then the pre-login screen it opens. */
    private fun preLoginFromLauncher(): PreLoginActivity {
        keepAppsFlyerFailuresInItsThread()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        var next: Intent? = null
        awaitUntil({ "pre-login started\n${server.log}" }) { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(PreLoginActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(PreLoginActivity::class.java, next).setup().get()
    }

    /** Types [text] into the Compose text field labelled [label] on [activity]'s screen. */
    private fun type(activity: Activity, label: String, text: String) {
        var field: SemanticsNode? = null
        awaitUntil({ "field $label: ${composeTexts(activity.window.decorView)}" }) {
            field = semanticsNodes(activity.window.decorView, true).firstOrNull { n ->
                SemanticsActions.SetText in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
            }
            field != null
        }
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test
    fun aTakenEmailAddressIsRefusedWithTheScreensMessage() {
        server.start()
        val preLogin = preLoginFromLauncher()
        val screen = { preLogin.window.decorView }
        tap(server, screen) { texts -> texts.any { it.equals("Create account", ignoreCase = true) } }
        type(preLogin, "First name", "Clara")
        type(preLogin, "Last name", "Holm")
        type(preLogin, "Email", "ben@harbourcafe.example.com")
        type(preLogin, "Password", "clara-pass-1")
        tap(server, screen) { texts -> texts.any { it.equals("Agree and continue", ignoreCase = true) } }
        awaitUntil({ "email refused: ${composeTexts(screen())}\n${server.log}" }) { "This email is already in use" in composeTexts(screen()) }
        assertEquals(true, server.log.any { it.startsWith("POST /mobile/signup/emailValidation") && it.endsWith("409") })
    }
}
