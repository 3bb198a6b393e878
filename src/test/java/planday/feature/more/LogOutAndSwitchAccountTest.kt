package planday.feature.more

import android.graphics.PixelFormat
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import planday.feature.feature_shifts.tapNode
import planday.feature.profile.R
import planday.feature.profile.manageaccounts.view.ManageAccountsFragment
import planday.feature.profile.profile.view.ProfileActivity
import planday.feature.profile.profile.view.ProfileFragment
import planday.shared.shared.account.domain.usecase.GetAccountsUseCase
import planday.shared.shared.authentication.domain.repository.AuthTokenStorageRepository
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.confirmAlert
import start.followStarted
import start.signIn
import start.startMain
import start.tap
import start.texts
import start.viewTexts

/**
 * Anna and Ben are both signed in (Ben last). From the main screen (Overview -> profile chip -> the account row)
 * Ben opens manage accounts and switches to Anna's account: the main screen opens again and the profile is Anna's
 * (her initials). The profile's rows carry their titles, and manage accounts, added over the profile, hides it.
 * There she logs each account out with its confirmation: Ben's (not the current one) is revoked at the stand-in
 * and leaves the list; hers, the last, ends her session and pre-login opens.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class LogOutAndSwitchAccountTest : JobTest() {

    @Test
    fun switchingAccountMakesTheSessionTheOtherUsersAndLoggingOutRevokesItAndReturnsToPreLogin() {
        server.start()
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        // Outside the app: each session's refresh token, to ask the stand-in later whether it was revoked.
        val refresh = runBlocking { listOf("9001", "9002").associateWith { GlobalContext.get().get<AuthTokenStorageRepository>().getToken(it)!!.refreshToken() } }

        // Manage accounts from Ben's profile: both accounts, his the currently active one.
        var profile = openProfile(main, "BC")
        val rows = allFragments(profile.supportFragmentManager).filterIsInstance<ProfileFragment>().first().view!!.let(::viewTexts)
        assertTrue("profile rows' titles: $rows", rows.containsAll(listOf("Edit profile", "Language", "Notifications")))
        var accounts = openAccounts(profile)
        // Added over the profile: the accounts screen paints a background of its own, so the profile's rows don't show through.
        assertEquals(PixelFormat.OPAQUE, accounts()!!.background?.opacity)
        assertEquals(listOf("Harbour Cafe", "Harbour Cafe", "Currently active"), composeTexts(accounts()!!).filter { it == "Harbour Cafe" || it == "Currently active" })

        // Switch to Anna (the row that is not the active one): the main screen opens, and the profile is hers.
        tap(server, accounts) { it == listOf("Harbour Cafe") }
        val anna = followStarted(profile, PlandayActivity::class.java)
        awaitUntil("profile closed") { profile.isFinishing }
        profile = openProfile(anna, "AB")
        val shown = { allFragments(profile.supportFragmentManager).filterIsInstance<ProfileFragment>().firstOrNull()?.view?.let(::viewTexts).orEmpty() }
        awaitUntil({ "Anna's profile: ${shown()}\n${server.log}" }) { "AB" in shown() }

        // Log out Ben's account (not the current one, confirmed): revoked at the stand-in, only Anna's is left.
        accounts = openAccounts(profile)
        logOut(accounts) { "Currently active" !in it }
        awaitUntil({ "Ben's account removed: ${composeTexts(accounts()!!)}\n${server.log}" }) { composeTexts(accounts()!!).count { it == "Harbour Cafe" } == 1 }
        assertEquals(400, refreshStatus(refresh["9002"]!!))

        // Log out Anna's, the last account: her session is revoked, no account is left and pre-login opens.
        logOut(accounts) { true }
        followStarted(profile, PreLoginActivity::class.java)
        assertEquals(emptyList<String>(), runBlocking { GetAccountsUseCase().execute() }.map { it.accountKey })
        assertEquals(400, refreshStatus(refresh["9001"]!!))
    }

    /** The Overview's profile chip (the user's [initials] alone; a manager's late-to-punch-in row shows them too) opens the profile activity. */
    private fun openProfile(main: PlandayActivity, initials: String): ProfileActivity {
        tap(server, { main.window.decorView }) { it == listOf(initials) }
        return followStarted(main, ProfileActivity::class.java)
    }

    /** The profile's account row opens manage accounts; returns its view, once it lists the accounts. */
    private fun openAccounts(profile: ProfileActivity): () -> View? {
        val fragment = { allFragments(profile.supportFragmentManager).filterIsInstance<ProfileFragment>().firstOrNull { it.isResumed } }
        val row = { fragment()?.view?.findViewById<View>(R.id.profileAccountItem) }
        awaitUntil({ "account row\n${server.log}" }) { row()?.isShown == true && fragment()!!.view!!.let(::viewTexts).contains("Harbour Cafe") }
        row()!!.performClick()
        val accounts = { allFragments(profile.supportFragmentManager).filterIsInstance<ManageAccountsFragment>().firstOrNull { it.isResumed }?.view }
        awaitUntil({ "accounts: ${accounts()?.let(::composeTexts)}\n${server.log}" }) { accounts()?.let(::composeTexts)?.contains("Harbour Cafe") == true }
        return accounts
    }

    /** Taps the log-out button of the account row whose texts match [row], then "Log out" in its confirmation. */
    private fun logOut(accounts: () -> View?, row: (List<String>) -> Boolean) {
        tapNode(server, accounts, "log out button") { nodes ->
            nodes.firstOrNull { "Harbour Cafe" in texts(it) && row(texts(it)) }?.let { label ->
                nodes.firstOrNull { SemanticsActions.OnClick in it.config && texts(it).isEmpty() && it.boundsInRoot.center.y in label.boundsInRoot.top..label.boundsInRoot.bottom && it.boundsInRoot.left > label.boundsInRoot.right - 1 }
            }
        }
        confirmAlert(server, "Log out")
    }

    /** Outside the app: the stand-in's answer to a refresh with [token] (400 once its session is revoked). */
    private fun refreshStatus(token: String): Int = OkHttpClient().newCall(Request.Builder().url(server.serviceUrl("openId") + "connect/token")
        .post(FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", token).add("client_id", "app").build()).build())
        .execute().use { it.code }
}
