package planday.features.punchclockapproval

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorvofen.biz.modularisation.BottomMenuCallbacks
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ui.navigation.Navigator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import planday.domain.general.usecases.GoToPunchclockApprovalUseCase
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import planday.shared.shared.authentication.data.response.AuthTokenResponse
import planday.shared.shared.authentication.data.storage.model.AuthToken
import planday.shared.shared.authentication.domain.usecase.GetAuthTokenWithCodeExchangeUseCase
import planday.shared.shared.authentication.domain.usecase.StoreAuthTokenUseCase
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.profile.domain.usecase.RefreshAccountFromProfileUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import standin.services.StandInServer
import start.HostRunner

/**
 * A manager (Anna, an administrator of the stand-in's portal) opens punch-clock approval the way the
 * Requests screen does (GoToPunchclockApprovalUseCase → PunchclockApprovalFragment and its view model),
 * sees Ben's punch-clock entry 401 awaiting approval, approves it in the dialog, and the entry leaves the
 * list while the stand-in holds it as approved.
 */
@RunWith(HostRunner::class)
class PunchclockApprovalTest {

    private val server = StandInServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    @Test
    fun managerApprovesAnAwaitingEntryAndItLeavesTheList() {
        server.start()
        signIn("anna@harbourcafe.example.com", "9001")
        // What the main activity (PlandayActivity's extra module) gives its screens: the bottom-menu callbacks.
        loadKoinModules(module { factory<BottomMenuCallbacks> { object : BottomMenuCallbacks { override fun onBottomMenuVisibilityChanged(visible: Boolean) {} } } })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        GlobalContext.get().get<Navigator>().attachTo(host.supportFragmentManager, container.id, host)

        GlobalContext.get().get<GoToPunchclockApprovalUseCase>().openPunchclockApproval(NavigationPath.Requests)
        await({ "Ben's entry listed: ${texts(container)}\n${server.log}" }) { "Ben Carter" in texts(container) }

        // Approve on Ben's row, then the dialog's Approve button.
        container.findViewById<View>(R.id.pcaItemActionButton).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        await({ "entry 401 approved at the stand-in: ${server.log}" }) {
            synchronized(server.store) { server.store.byId("punchClockShifts", 401)!!.get("approved").asBoolean }
        }
        await({ "Ben's entry gone from the list: ${texts(container)}" }) { "Ben Carter" !in texts(container) }
        assertEquals(true, server.store.byId("shifts", 5002)!!.get("approvedForPayroll").asBoolean)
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)

    private fun await(what: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out waiting for: ${what()}")
    }
}
