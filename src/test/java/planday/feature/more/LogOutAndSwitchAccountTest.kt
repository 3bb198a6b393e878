package planday.feature.more

import org.robolectric.RuntimeEnvironment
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
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import planday.domain.general.usecases.GoToManageAccountsUseCase
import planday.feature.profile.manageaccounts.view.ManageAccountsFragment
import planday.feature.profile.manageaccounts.viewmodel.ManageAccountsViewModel
import planday.feature.profile.profile.viewmodel.ProfileViewModel
import planday.shared.shared.account.domain.usecase.GetAccountsUseCase
import planday.shared.shared.account.domain.usecase.GetCurrentAccountSyncUseCase
import planday.shared.shared.authentication.domain.repository.AuthTokenStorageRepository
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.navigatorHost
import start.signIn

/**
 * Anna and Ben are both signed in (Ben last). In manage accounts Ben switches to Anna: the main screen opens
 * and the profile is Anna's. Then each account is logged out with its confirmation: Ben's (not the current
 * one) is revoked at the stand-in and leaves the list; Anna's, the last, ends her session and pre-login opens.
 */
@RunWith(HostRunner::class)
class LogOutAndSwitchAccountTest : JobTest() {

    @Test
    fun switchingAccountMakesTheSessionTheOtherUsersAndLoggingOutRevokesItAndReturnsToPreLogin() {
        server.start()
        signIn(server, "anna@harbourcafe.example.com", "9001")
        signIn(server, "ben@harbourcafe.example.com", "9002")
        val koin = GlobalContext.get()
        val refresh = runBlocking { listOf("9001", "9002").associateWith { koin.get<AuthTokenStorageRepository>().getToken(it)!!.refreshToken() } }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val (host, _) = navigatorHost()

        // Manage accounts, as the profile's account row opens it: both accounts, Ben's the active one.
        koin.get<GoToManageAccountsUseCase>().execute()
        var screen: ManageAccountsViewModel? = null
        val rows = { screen!!.viewState.state.value.data.map { it.accountID to it.isCurrentlyActive } }
        awaitUntil("manage accounts listed") {
            screen = host.supportFragmentManager.fragments.filterIsInstance<ManageAccountsFragment>().firstOrNull()?.getViewModel()
            screen?.viewState?.state?.value?.data?.size == 2
        }
        assertEquals(setOf("9001" to false, "9002" to true), rows().toSet())

        // Switch to Anna: the main screen opens, Anna's account is the current one and the profile shows her name.
        screen!!.onSwitchAccount("9001")
        awaitUntil({ "main screen after switch\n${server.log}" }) { host.isFinishing }
        assertEquals(PlandayActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertEquals("9001", GetCurrentAccountSyncUseCase().execute())
        val profile = koin.get<ProfileViewModel>().apply { onFragmentCreated() }
        awaitUntil({ "profile\n${server.log}" }) { profile.dataLiveData.value != null }
        assertEquals("Anna Berg", profile.dataLiveData.value!!.let { "${it.firstName} ${it.lastName}" })

        // Log out Ben's account (confirmed): his session is revoked at the stand-in and only Anna's account is left.
        val (host2, _) = navigatorHost()
        koin.get<GoToManageAccountsUseCase>().execute()
        awaitUntil("manage accounts again") {
            screen = host2.supportFragmentManager.fragments.filterIsInstance<ManageAccountsFragment>().firstOrNull()?.getViewModel()
            screen?.viewState?.state?.value?.data?.size == 2
        }
        screen!!.onUpdateBasicInformation("9002", "")
        assertTrue(screen!!.viewState.state.value.isConfirmDialogShowing)
        screen!!.onRemoveAccountClicked()
        awaitUntil({ "Ben's account removed: ${rows()}\n${server.log}" }) { rows() == listOf("9001" to true) }
        assertEquals(400, refreshStatus(refresh["9002"]!!))

        // Log out Anna's, the last account: her session is revoked, no account is left and pre-login opens.
        screen!!.onUpdateBasicInformation("9001", "")
        screen!!.onRemoveAccountClicked()
        awaitUntil({ "logged out\n${server.log}" }) { host2.isFinishing }
        assertEquals(PreLoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertEquals(emptyList<String>(), runBlocking { GetAccountsUseCase().execute() }.map { it.accountKey })
        assertEquals(null, GetCurrentAccountSyncUseCase().execute())
        assertEquals(400, refreshStatus(refresh["9001"]!!))
    }

    /** Outside the app: the stand-in's answer to a refresh with [token] (400 once its session is revoked). */
    private fun refreshStatus(token: String): Int = OkHttpClient().newCall(Request.Builder().url(server.serviceUrl("openId") + "connect/token")
        .post(FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", token).add("client_id", "app").build()).build())
        .execute().use { it.code }
}
