package planday.features.documents

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import planday.domain.contracts.ContractsRepository
import planday.domain.contracts.ContractsStatusFilter
import planday.features.documents.view.ContractsFragment
import planday.features.documents.view.SignDocumentViewerFragment
import planday.features.documents.view.custom.SlideButton
import planday.features.documents.view.DocumentsFragment
import planday.features.documents.view.activities.SignDocumentActivity
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import planday.shared.shared.authentication.data.response.AuthTokenResponse
import planday.shared.shared.authentication.data.storage.model.AuthToken
import planday.shared.shared.authentication.domain.usecase.GetAuthTokenWithCodeExchangeUseCase
import planday.shared.shared.authentication.domain.usecase.StoreAuthTokenUseCase
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.profile.domain.usecase.RefreshAccountFromProfileUseCase
import standin.services.StandInServer
import start.HostRunner

/**
 * The documents screen as the app joins it: Anna's contract awaiting her signature (seed: 901) shows as the
 * unsigned badge; after the confirm-user step the unsigned list shows it; a tap opens the signing screen, and
 * once she slides to sign, the services list the contract as accepted.
 */
@RunWith(HostRunner::class)
class DocumentsTest {

    private val server = StandInServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    @Test
    fun unsignedContractIsListedAndCanBeSigned() {
        server.start()
        signIn("anna@harbourcafe.example.com", "9001")
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller.get()
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        GlobalContext.get().get<Navigator>().attachTo(host.supportFragmentManager, container.id, host)
        host.supportFragmentManager.beginTransaction().add(container.id, DocumentsFragment(), "DocumentsFragment").commitNow()

        // The unsigned badge: one contract awaits Anna's signature.
        val badge = { container.findViewById<TextView>(R.id.unsigned_count) }
        await({ "badge: ${badge().visibility} '${badge().text}'\n${server.log}" }) { badge().isShown && badge().text == "1" }

        // Unsigned → confirm dialog → confirm-user screen (outside: it returns OK) → the unsigned contracts list.
        container.findViewById<View>(R.id.unsignedContainer).performClick()
        await({ "confirm dialog" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val confirm = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(confirm.intent, Activity.RESULT_OK, null)
        controller.pause().resume()
        var list: ContractsFragment? = null
        await({ "unsigned list: ${texts(host.window.decorView)} ${list?.viewModel?.dataLiveData?.value}\n${server.log}" }) {
            list = host.supportFragmentManager.fragments.filterIsInstance<ContractsFragment>().firstOrNull()
            list?.view?.let { "Employment contract 2025" in texts(it) } == true
        }
        assertEquals(listOf(901L), list!!.viewModel.dataLiveData.value!!.map { it.id })

        // A tap on the row opens the signing screen for contract 901 (the app's launcher starts it).
        val rows = list!!.requireView().findViewById<RecyclerView>(R.id.contract_list)
        rows.getChildAt(0).performClick()
        var next: Intent? = null
        await({ "signing screen started" }) { next = shadowOf(host).nextStartedActivity; next != null }
        assertEquals(SignDocumentActivity::class.java.name, next!!.component!!.className)

        // The signing screen: the contract's document is shown; Anna slides to sign it under her name.
        val signing = Robolectric.buildActivity(SignDocumentActivity::class.java, next).setup().get()
        var viewer: SignDocumentViewerFragment? = null
        await({ "viewer: ${texts(signing.window.decorView)}\n${server.log}" }) {
            viewer = signing.supportFragmentManager.fragments.filterIsInstance<SignDocumentViewerFragment>().firstOrNull()
            viewer?.view?.findViewById<View>(R.id.tvReject)?.isEnabled == true
        }
        viewer!!.requireView().findViewById<SlideButton>(R.id.slide_button).slideChangeListener.onSlideComplete()
        await({ "signed: ${server.log}" }) { viewer!!.viewModel.signResult.value != null }
        // What the services now hold: 901 is among Anna's accepted contracts.
        val stored = runBlocking { GlobalContext.get().get<ContractsRepository>().getContracts(101, ContractsStatusFilter.ACCEPTED.type) }
        assertEquals(listOf(901L), stored.map { it.id })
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
