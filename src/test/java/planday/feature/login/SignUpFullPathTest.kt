package planday.feature.login

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity
import android.graphics.PixelFormat
import android.view.View
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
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
import start.semanticsNodes
import start.tap
import start.launch
import standin.services.a
import standin.services.b
import standin.services.s
import start.allFragments
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import planday.feature.login.view.permissions.NotificationPermissionFragment
import planday.feature.login.view.signup.component.SignUpRolePickerFragment
import planday.features.messages.finiteAnimations
import start.texts
import kotlinx.coroutines.runBlocking
import planday.shared.shared.account.domain.usecase.GetAccountsUseCase

/**
 * Self-service sign-up from the launcher, all the way: Welcome (the stand-in's seed turns Android_TrialSignUp_V1 on),
 * "Create account", then each sign-up step; the trial portal is created at the sign-up service and its owner lands in
 * the main screen. A class of its own: after SignUpTest's test in the same host, the first step no longer advances.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class SignUpFullPathTest : JobTest() {

    /** The launcher's splash screen, then the pre-login screen it opens. */
    private fun preLoginFromLauncher(): PreLoginActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        var next: Intent? = null
        awaitUntil({ "pre-login started\n${server.log}" }) { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(PreLoginActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(PreLoginActivity::class.java, next).setup().get()
    }

    /** The windows that were there before this test (an earlier test's, in the same host). */
    private val earlier = start.windows().toSet()

    /** The root views of this test's windows (its activity's, then the bottom sheets and dialogs over it), newest first. */
    private fun windows(): List<View> =
        start.windows().filter { it !in earlier }.reversed()

    /** What every window shows, for failure messages. */
    private fun onScreen() = "${windows().map { composeTexts(it) }}\n${server.log}"

    /** Taps the clickable Compose node whose texts [match] in the newest window that has one. */
    private fun tapOnScreen(match: (List<String>) -> Boolean) =
        tap(server, { windows().let { ws -> ws.firstOrNull { w -> semanticsNodes(w, true).any { SemanticsActions.OnClick in it.config && match(texts(it)) } } ?: ws.firstOrNull() } }, match)

    /** Taps the node showing exactly [text] (case ignored). */
    private fun tapText(text: String) = tapOnScreen { texts -> texts.any { it.equals(text, ignoreCase = true) } }

    /** Types [text] into the text field labelled [label] in the newest window that has it. */
    private fun typeOnScreen(label: String, text: String) {
        var field: SemanticsNode? = null
        awaitUntil({ "field $label: ${onScreen()}" }) {
            field = windows().firstNotNullOfOrNull { w ->
                semanticsNodes(w, true).firstOrNull { n ->
                    SemanticsActions.SetText in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
                }
            }
            field != null
        }
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Adds team member [name] with [roles], ticked on the roles page; added over the team step, that page paints a background of its own. */
    private fun addEmployee(preLogin: PreLoginActivity, name: String, vararg roles: String) {
        tapText("Add employee")
        typeOnScreen("Employee name", name)
        tapText("Roles for this person")
        val picker = { allFragments(preLogin.supportFragmentManager).filterIsInstance<SignUpRolePickerFragment>().firstOrNull { it.isResumed }?.view }
        awaitUntil({ "roles page: ${onScreen()}" }) { picker() != null }
        assertEquals(PixelFormat.OPAQUE, picker()!!.background?.opacity)
        roles.forEach { role -> tap(server, picker) { it == listOf(role) } }
        semanticsNodes(picker()!!, true).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }.config[SemanticsActions.OnClick].action!!.invoke()
        tapText("Add")
    }

    /** Waits until [text] shows in some window. */
    private fun awaitText(text: String) = awaitUntil({ "\"$text\" on screen: ${onScreen()}" }) { windows().any { w -> composeTexts(w).any { it.equals(text, ignoreCase = true) } } }

    @Test
    fun aNewBusinessSignsUpAndItsOwnerLandsInTheMainScreen() {
        // The Next button's and the last step's progress indicators run endlessly.
        finiteAnimations()
        server.start()
        val preLogin = preLoginFromLauncher()
        tapText("Create account")
        // Name, e-mail and password; the address is checked at the sign-up service.
        typeOnScreen("First name", "Clara")
        typeOnScreen("Last name", "Holm")
        typeOnScreen("Email", "clara@northbakery.example.com")
        typeOnScreen("Password", "clara-pass-1")
        tapText("Agree and continue")
        // Phone and language.
        typeOnScreen("Cellphone", "20304050")
        tapText("Next")
        // Business name and type.
        typeOnScreen("Business name", "North Bakery")
        tapText("Business details")
        tapText("Café & Restaurant")
        tapText("Next")
        // Size and location; "Create account" asks the service for the trial portal (the step's own, not Welcome's CREATE ACCOUNT under the steps).
        tapText("Number of employees")
        tapText("1-9")
        tapText("Business location")
        tapText("Denmark")
        tapOnScreen { it == listOf("Create account") }
        awaitText("Add role")
        // Roles: the business type's suggested default role, and Chef from the suggestions; then the team, the owner first.
        tapText("Add role")
        tapText("Chef")
        tapText("Add")
        tapText("Next")
        // Bo and Cy join as waiters; Bo, the earlier, is deleted, and Cy then renamed Cyd: no one else is replaced.
        addEmployee(preLogin, "Bo", "Waiter")
        addEmployee(preLogin, "Cy", "Waiter")
        // Ana joins with both roles.
        addEmployee(preLogin, "Ana", "Waiter", "Chef")
        tapOnScreen { texts -> texts.any { it.trim() == "Bo" } }
        tapText("Delete")
        tapText("Delete")
        tapOnScreen { texts -> texts.any { it.trim() == "Cy" } }
        typeOnScreen("Employee name", "Cyd")
        tapText("Save")
        tapText("Next")
        awaitText("Send me news and offers")
        // Finishing creates the trial portal with its owner, who is signed in and lands in the main screen.
        tapText("Finish setup")
        var next: Intent? = null
        awaitUntil({ "main screen started: ${onScreen()}" }) { next = shadowOf(preLogin).nextStartedActivity; next?.component?.className == PlandayActivity::class.java.name }
        val (portal, user) = synchronized(server.store) {
            server.store.all("trialPortals").single() to server.store.all("users").single { it.s("username") == "clara@northbakery.example.com" }
        }
        assertEquals(listOf("northbakery", "North Bakery", "da-DK", "Café & Restaurant", "1-9"), listOf("alias", "name", "countryCode", "industry", "portalSize").map { portal.s(it) })
        assertEquals("""[{"firstName":"Cyd","lastName":"","roles":["Waiter"],"isOwner":false}, {"firstName":"Ana","lastName":"","roles":["Waiter","Chef"],"isOwner":false}]""", portal.a("employees").filter { !it.asJsonObject.b("isOwner") }.toString())
        assertEquals("Clara Holm", user.s("name"))
        // The session is the new owner's, at the new portal, as the next start of the app reads it.
        assertEquals(listOf(user.s("sub"), "northbakery"), listOf(BasicInfo.getInstance().username, BasicInfo.getInstance().portalURL))
        // Its account carries the portal's URL, as log in stores it.
        assertEquals(listOf(user.s("sub") to "northbakery"), runBlocking { GetAccountsUseCase().execute() }.map { it.accountKey to it.portalURL })
        val main = launch(next!!) as PlandayActivity
        val asked = { allFragments(main.supportFragmentManager).filterIsInstance<NotificationPermissionFragment>() }
        awaitUntil({ "main screen's first question: ${asked()}\n${server.log}" }) { asked().any { it.isResumed } }
    }
}
