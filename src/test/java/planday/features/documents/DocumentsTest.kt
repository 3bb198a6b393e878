package planday.features.documents

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ui.navigation.Navigator
import kotlinx.coroutines.runBlocking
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
import start.JobTest
import start.HostRunner
import start.awaitUntil
import start.idle
import start.signIn
import start.viewTexts

/**
 * The documents screen as the app joins it: Anna's contract awaiting her signature (seed: 901) shows as the
 * unsigned badge; after the confirm-user step the unsigned list shows it; a tap opens the signing screen, and
 * once she slides to sign, the services list the contract as accepted.
 */
@RunWith(HostRunner::class)
class DocumentsTest : JobTest() {

    @Test
    fun unsignedContractIsListedAndCanBeSigned() {
        server.start()
        signIn(server, "anna@harbourcafe.example.com", "9001")
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller.get()
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        GlobalContext.get().get<Navigator>().attachTo(host.supportFragmentManager, container.id, host)
        host.supportFragmentManager.beginTransaction().add(container.id, DocumentsFragment(), "DocumentsFragment").commitNow()

        // The unsigned badge: one contract awaits Anna's signature.
        val badge = { container.findViewById<TextView>(R.id.unsigned_count) }
        awaitUntil({ "badge: ${badge().visibility} '${badge().text}'\n${server.log}" }) { badge().isShown && badge().text == "1" }

        // Unsigned → confirm dialog → confirm-user screen (outside: it returns OK) → the unsigned contracts list.
        container.findViewById<View>(R.id.unsignedContainer).performClick()
        awaitUntil({ "confirm dialog" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val confirm = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(confirm.intent, Activity.RESULT_OK, null)
        controller.pause().resume()
        var list: ContractsFragment? = null
        awaitUntil({ "unsigned list: ${viewTexts(host.window.decorView)} ${list?.viewModel?.dataLiveData?.value}\n${server.log}" }) {
            list = host.supportFragmentManager.fragments.filterIsInstance<ContractsFragment>().firstOrNull()
            list?.view?.let { "Employment contract 2025" in viewTexts(it) } == true
        }
        assertEquals(listOf(901L), list!!.viewModel.dataLiveData.value!!.map { it.id })

        // A tap on the row opens the signing screen for contract 901 (the app's launcher starts it).
        val rows = list!!.requireView().findViewById<RecyclerView>(R.id.contract_list)
        rows.getChildAt(0).performClick()
        var next: Intent? = null
        awaitUntil({ "signing screen started" }) { next = shadowOf(host).nextStartedActivity; next != null }
        assertEquals(SignDocumentActivity::class.java.name, next!!.component!!.className)

        // The signing screen: the contract's document is shown; Anna slides to sign it under her name.
        val signing = Robolectric.buildActivity(SignDocumentActivity::class.java, next).setup().get()
        var viewer: SignDocumentViewerFragment? = null
        awaitUntil({ "viewer: ${viewTexts(signing.window.decorView)}\n${server.log}" }) {
            viewer = signing.supportFragmentManager.fragments.filterIsInstance<SignDocumentViewerFragment>().firstOrNull()
            viewer?.view?.findViewById<View>(R.id.tvReject)?.isEnabled == true
        }
        viewer!!.requireView().findViewById<SlideButton>(R.id.slide_button).slideChangeListener.onSlideComplete()
        awaitUntil({ "signed: ${server.log}" }) { viewer!!.viewModel.signResult.value != null }
        assertEquals(true, viewer!!.viewModel.signResult.value)
        // What the services now hold: 901 is among Anna's accepted contracts.
        val stored = runBlocking { GlobalContext.get().get<ContractsRepository>().getContracts(101, ContractsStatusFilter.ACCEPTED.type) }
        assertEquals(listOf(901L), stored.map { it.id })
    }
}
