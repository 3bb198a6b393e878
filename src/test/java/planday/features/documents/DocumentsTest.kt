package planday.features.documents

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import kotlinx.coroutines.runBlocking
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import planday.domain.contracts.ContractsRepository
import planday.domain.contracts.ContractsStatusFilter
import planday.features.documents.view.ContractsFragment
import planday.features.documents.view.DocumentFragment
import planday.features.documents.view.DocumentsFragment
import planday.features.documents.view.PayslipsFragment
import planday.features.documents.view.SignDocumentFinishFragment
import planday.features.documents.view.SignDocumentViewerFragment
import planday.features.documents.view.activities.SignDocumentActivity
import planday.features.documents.view.custom.SlideButton
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.confirmAlert
import start.followStarted
import start.idle
import start.startMain
import start.tapMoreRow
import start.touch
import start.viewTexts

/**
 * Anna's documents, from the main screen's More → Documents: her payslips (seed: March and April) are listed and one
 * opens in a viewer; a company document in a folder (seed: Handbook) opens in a viewer; her contract awaiting signature
 * (seed: 901) is signed, or rejected with a comment. Payslips and
 * unsigned contracts sit behind the confirm-user step, whose screen stands in here only by its OK result.
 */
@RunWith(HostRunner::class)
class DocumentsTest : JobTest() {

    private fun documents(main: PlandayActivity) =
        { allFragments(main.supportFragmentManager).filterIsInstance<DocumentsFragment>().firstOrNull { it.isResumed }?.view }

    /**
     * More → Documents, a tap on [containerId], the confirm dialog's OK; the confirm-user screen answers OK and the main
     * screen comes back to the front (paused while the confirm screen was over it, then resumed with its fragments).
     */
    private fun openProtected(main: PlandayActivity, containerId: Int) {
        tapMoreRow(main, planday.feature.more.R.id.item_documents)
        val screen = documents(main)
        awaitUntil({ "documents: ${screen()?.let(::viewTexts)}\n${server.log}" }) { screen()?.findViewById<View>(containerId)?.isShown == true }
        screen()!!.findViewById<View>(containerId).performClick()
        confirmAlert()
        // The confirm-identity screen, once started (another request for a result, such as a permission question, may come first).
        var confirm: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        awaitUntil("confirm identity started") { confirm = shadowOf(main).nextStartedActivityForResult; confirm?.intent?.component?.className?.endsWith(".ConfirmUserActivity") == true }
        confirm!!
        shadowOf(main).receiveResult(confirm!!.intent, Activity.RESULT_OK, null)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        FragmentActivity::class.java.getDeclaredMethod("onPostResume").apply { isAccessible = true }.invoke(main)
    }

    /** The unsigned contracts list, then a tap on contract 901's row: the signing screen, once its document has loaded. */
    private fun openContract(main: PlandayActivity): Pair<SignDocumentActivity, SignDocumentViewerFragment> {
        openProtected(main, R.id.unsignedContainer)
        var list: ContractsFragment? = null
        awaitUntil({ "unsigned list: ${list?.viewModel?.dataLiveData?.value}\n${server.log}" }) {
            list = allFragments(main.supportFragmentManager).filterIsInstance<ContractsFragment>().firstOrNull { it.isResumed }
            list?.view?.let { "Employment contract 2025" in viewTexts(it) } == true
        }
        assertEquals(listOf(901L), list!!.viewModel.dataLiveData.value!!.map { it.id })
        list!!.requireView().findViewById<RecyclerView>(R.id.contract_list).getChildAt(0).performClick()
        val signing = followStarted(main, SignDocumentActivity::class.java)
        var viewer: SignDocumentViewerFragment? = null
        awaitUntil({ "viewer: ${viewTexts(signing.window.decorView)}\n${server.log}" }) {
            viewer = signing.supportFragmentManager.fragments.filterIsInstance<SignDocumentViewerFragment>().firstOrNull()
            viewer?.view?.findViewById<View>(R.id.tvReject)?.isEnabled == true
        }
        return signing to viewer!!
    }

    private fun contract(id: Long) = synchronized(server.store) { server.store.byId("contracts", id)!! }

    /** Outside the app: a viewer activity for what the app opens, taking ACTION_VIEW with the [data] its filter names. */
    private fun installViewer(data: IntentFilter.() -> Unit) {
        val viewer = ComponentName("example.viewer", "example.viewer.View")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply(data))
        }
    }

    @Test
    fun payslipIsListedAndOpensInAViewer() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        installViewer { addDataScheme("content"); addDataType("application/pdf") }
        openProtected(main, R.id.payslipContainer)

        // The list: her two payslips, newest first (Ben's is not hers).
        val list = { allFragments(main.supportFragmentManager).filterIsInstance<PayslipsFragment>().firstOrNull { it.isResumed }?.view }
        awaitUntil({ "payslips: ${list()?.let(::viewTexts)} ${allFragments(main.supportFragmentManager).map { it.javaClass.simpleName + it.isResumed }}\n${server.log}" }) { list()?.let { viewTexts(it).containsAll(listOf("Payslip April", "Payslip March")) } == true }
        val rows = list()!!.findViewById<RecyclerView>(R.id.payslip_list)
        assertEquals(listOf("Payslip April", "Payslip March"), (0 until rows.childCount).map { viewTexts(rows.getChildAt(it)).first { t -> t.startsWith("Payslip") } })

        // A tap on April: the file is fetched and handed to a PDF viewer as a content:// address of the app's file provider.
        val april = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Payslip April" in viewTexts(it) }
        april.performClick()
        var opened: Intent? = null
        awaitUntil({ "viewer started\n${server.log}" }) { opened = shadowOf(main).nextStartedActivity; opened?.action == Intent.ACTION_VIEW }
        assertEquals("content", opened!!.data!!.scheme)
        assertTrue(opened!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The app's external Download folder holds the payslip as the services sent it, named as a PDF.
        assertEquals(listOf("${main.packageName}.provider", "/external_files/Download/payslip.pdf", "application/pdf"), listOf(opened!!.data!!.authority, opened!!.data!!.path, opened!!.type))
        val file = java.io.File(main.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "payslip.pdf")
        assertEquals("%PDF-1.4\n% payslip april\n", file.readText())
    }

    /**
     * The company documents (not behind the confirm step): a folder's document is fetched by its guid and handed to a
     * viewer. Without a viewer for its type the app shows its "no viewer" dialog, a window of its own.
     */
    @Test
    fun documentInAFolderOpensInAViewer() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        installViewer { addDataScheme("content"); addDataType("*/*") }
        tapMoreRow(main, planday.feature.more.R.id.item_documents)
        val screen = documents(main)
        awaitUntil({ "documents: ${screen()?.let(::viewTexts)}\n${server.log}" }) { screen()?.findViewById<View>(R.id.companyDocumentContainer)?.isShown == true }
        screen()!!.findViewById<View>(R.id.companyDocumentContainer).performClick()

        // The folders, then the seed's Handbook folder: its document (and its Safety subfolder).
        val folder = { allFragments(main.supportFragmentManager).filterIsInstance<DocumentFragment>().firstOrNull { it.isResumed }?.view }
        val rows = { folder()?.findViewById<RecyclerView>(R.id.document_list)?.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }.orEmpty<View>() }
        awaitUntil({ "folders: ${folder()?.let(::viewTexts)}\n${server.log}" }) { rows().any { "Handbook" in viewTexts(it) } }
        rows().first { "Handbook" in viewTexts(it) }.performClick()
        awaitUntil({ "handbook: ${folder()?.let(::viewTexts)}\n${server.log}" }) { rows().any { "staff-handbook.txt" in viewTexts(it) } }
        rows().first { "staff-handbook.txt" in viewTexts(it) }.performClick()

        // The file is fetched into the app's external Download folder and handed to the viewer as a content:// address
        // of the app's file provider, with the type of its name.
        var opened: Intent? = null
        awaitUntil({ "viewer started\n${server.log}" }) { opened = shadowOf(main).nextStartedActivity; opened?.action == Intent.ACTION_VIEW }
        assertEquals("content", opened!!.data!!.scheme)
        assertTrue(opened!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(listOf("${main.packageName}.provider", "/external_files/Download/staff-handbook.txt", "text/plain"), listOf(opened!!.data!!.authority, opened!!.data!!.path, opened!!.type))
        val file = java.io.File(main.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "staff-handbook.txt")
        assertEquals("Welcome to Harbour Cafe.", file.readText())
    }

    /**
     * A folder renamed at the services shows its new name once the folder list is pulled to refresh (the row is bound
     * again, not kept with its old title).
     */
    @Test
    fun renamedFolderShowsItsNewNameAfterARefresh() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        tapMoreRow(main, planday.feature.more.R.id.item_documents)
        val screen = documents(main)
        awaitUntil({ "documents: ${screen()?.let(::viewTexts)}\n${server.log}" }) { screen()?.findViewById<View>(R.id.companyDocumentContainer)?.isShown == true }
        screen()!!.findViewById<View>(R.id.companyDocumentContainer).performClick()
        val folder = { allFragments(main.supportFragmentManager).filterIsInstance<DocumentFragment>().firstOrNull { it.isResumed }?.view }
        val rows = { folder()?.findViewById<RecyclerView>(R.id.document_list)?.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }.orEmpty<View>() }
        awaitUntil({ "folders: ${folder()?.let(::viewTexts)}\n${server.log}" }) { rows().any { "Handbook" in viewTexts(it) } }

        synchronized(server.store) { server.store.byId("documentFolders", 1)!!.addProperty("title", "Staff handbook") }
        val swipe = folder()!!.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.document_swipeRefresh)
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        awaitUntil({ "renamed: ${folder()?.let(::viewTexts)}\n${server.log}" }) { rows().any { "Staff handbook" in viewTexts(it) } }
    }

    /**
     * The signing screen: the document over the whole width, then the labelled name field, the slider and Reject, each under the
     * one before. The slider's label stands out on its track (drawn with and without it).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun signingScreenShowsTheDocumentAndItsControlsOneUnderAnother() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val (signing, viewer) = openContract(main)
        val root = viewer.requireView()
        val slider = root.findViewById<SlideButton>(R.id.slide_button)
        val reject = root.findViewById<TextView>(R.id.tvReject)
        val parts = listOf<View>(root.findViewById(R.id.pdfView), root.findViewById(R.id.fullnameOutline), root.findViewById(R.id.edtFullName), slider, reject)
        val places = parts.map { v -> android.graphics.Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue(places.toString(), parts.all { it.isShown } && places.all { it.width() > 0 && it.height() > 0 })
        assertTrue(places.toString(), places.zipWithNext().all { (above, below) -> above.bottom <= below.top })
        val width = signing.window.decorView.width
        assertTrue(places.toString(), places[0].width() == width && places[0].height() > places.drop(1).sumOf { it.height() })
        assertTrue(places.toString(), places[3].width() > width / 2)
        assertEquals(listOf("Full name", "Anna Berg", "Slide to sign", "Reject"), listOf(parts[1], parts[2], slider.textView.takeIf { it.isShown }, reject).map { (it as TextView?)?.text.toString() })
        fun drawn() = Bitmap.createBitmap(slider.width, slider.height, Bitmap.Config.ARGB_8888).also { slider.draw(Canvas(it)) }
        val label = drawn().also { slider.textView.visibility = View.INVISIBLE }
        val track = drawn()
        val contrast = (0 until slider.width).maxOf { x -> (0 until slider.height).maxOf { y -> abs(Color.luminance(label.getPixel(x, y)) - Color.luminance(track.getPixel(x, y))) } }
        assertTrue("label's contrast $contrast", contrast > 0.5f)
    }

    @Test
    fun unsignedContractIsSigned() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val (signing, viewer) = openContract(main)
        viewer.requireView().findViewById<SlideButton>(R.id.slide_button).slideChangeListener.onSlideComplete()
        awaitUntil({ "signed: ${server.log}" }) { viewer.viewModel.signResult.value != null }
        assertEquals(true, viewer.viewModel.signResult.value)
        assertEquals("accepted", contract(901).get("status").asString)
        val stored = runBlocking { GlobalContext.get().get<ContractsRepository>().getContracts(101, ContractsStatusFilter.ACCEPTED.type) }
        assertEquals(listOf(901L), stored.map { it.id })
        // No contract is left to sign: the finish screen reads Done (its second line claims nothing), and Done closes the signing screen.
        val finish = { signing.supportFragmentManager.fragments.filterIsInstance<SignDocumentFinishFragment>().firstOrNull { it.isResumed }?.view }
        val texts = { listOf(R.id.done, R.id.outline).map { finish()?.findViewById<TextView>(it)?.takeIf { v -> v.isShown && v.height > 0 }?.text.toString() } }
        awaitUntil({ "finish: ${texts()}" }) { texts() == listOf("Done", "") }
        finish()!!.findViewById<View>(R.id.done).performClick()
        assertTrue(signing.isFinishing)
    }

    /** The contract opens in one viewer: the retry that was pending while its document was on the way adds no second one. */
    @Test
    fun contractOpensInASingleViewer() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val (signing, _) = openContract(main)
        repeat(20) { idle() }
        assertEquals(1, signing.supportFragmentManager.fragments.filterIsInstance<SignDocumentViewerFragment>().size)
    }

    /** A tap on the slider's far end, where its full background track ends, is no slide: the contract stays unsigned. */
    @Test
    fun tapOnTheSlidersEndSignsNothing() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val (signing, viewer) = openContract(main)
        val track = viewer.requireView().findViewById<SlideButton>(R.id.slide_button).backgroundBar
        val end = track.thumbDrawable.bounds
        val at = IntArray(2).also(track::getLocationInWindow)
        touch(signing, at[0] + (maxOf(end.left, 0) + minOf(end.right, track.width)) / 2f, at[1] + end.exactCenterY())
        repeat(20) { idle() }
        assertEquals(null, viewer.viewModel.signResult.value)
        assertTrue(contract(901).toString(), contract(901).get("status").asString != "accepted")
    }

    @Test
    fun unsignedContractIsRejectedWithAComment() {
        server.start()
        val main = startMain(server, "anna@harbourcafe.example.com", "9001")
        val (signing, viewer) = openContract(main)
        viewer.requireView().findViewById<View>(R.id.tvReject).performClick()
        awaitUntil({ "reject dialog" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<EditText>(R.id.comment)!!.setText("Hours are wrong")
        confirmAlert()

        // Stored at the services, and shown as done: no contract is left to sign, so the finish screen follows, not claiming a signing.
        awaitUntil({ "rejected: ${contract(901)}\n${server.log}" }) { contract(901).get("status").asString == "rejected" }
        assertEquals("Hours are wrong", contract(901).get("rejectionComment").asString)
        val finish = { signing.supportFragmentManager.fragments.filterIsInstance<SignDocumentFinishFragment>().firstOrNull()?.view }
        awaitUntil({ "finish: ${viewer.viewModel.rejectResult.value} ${signing.supportFragmentManager.fragments}" }) { finish() != null }
        assertEquals(true, viewer.viewModel.rejectResult.value)
        assertEquals(listOf("Done"), viewTexts(finish()!!).filter { it.isNotEmpty() })
    }
}
