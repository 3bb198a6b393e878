package planday.features.messages

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import planday.features.messages.listrecipient.OpenedRecipientsFragment
import planday.features.messages.messagedetail.MessageDetailFragment
import planday.features.messages.sentmessagedetail.SentMessageDetailFragment
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.composeTexts
import start.semanticsNodes
import start.tap
import start.texts
import start.viewTexts

/**
 * The inbox of the Messages tab (main activity, bottom bar): Anna's inbox lists Ben's message (seed 701, badge "Inbox (1)"),
 * she opens it (the services mark it read) and deletes it; the folder menu switches to her Sent folder, where her message to Ben and Chloe
 * (seed 702) lists who opened it. The services stand-in holds each step.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class ComposeMessageTest : JobTest() {

    @Test
    fun messageIsReadAndDeletedFromTheInbox() {
        server.start()
        val (main, tab) = openMessagesTab(server, "anna@harbourcafe.example.com", "9001")
        val frags = { allFragments(main.supportFragmentManager) }

        // The inbox row opens the message: its text shows, and the services mark it read.
        tap(server, tab) { "Swap next week?" in it }
        val detail = { frags().filterIsInstance<MessageDetailFragment>().firstOrNull { it.isResumed } }
        awaitUntil({ "message shown: ${detail()?.view?.let(::viewTexts)}" }) { detail()?.view?.let(::viewTexts)?.contains("Swap next week?") == true }
        awaitUntil({ "read at the stand-in: ${annaOn(701)}" }) { annaOn(701)?.get("status")?.asString == "Read" }

        // Delete (the toolbar's delete item, confirmed): the services drop it from her inbox, and so does the list.
        detail()!!.binding.toolbarMessageDetail.menu.performIdentifierAction(R.id.menu_delete_message, 0)
        awaitUntil("delete asked") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil({ "deleted at the stand-in: ${annaOn(701)}\n${server.log}" }) { annaOn(701)?.get("deleted")?.asBoolean == true }
        awaitUntil({ "list without it: ${tab()?.let(::composeTexts)}" }) { detail() == null && tab()?.let(::composeTexts)?.contains("Swap next week?") == false }
    }

    @Test
    fun folderMenuOpensTheSentFolderWhereASentMessageListsWhoOpenedIt() {
        server.start()
        val (main, tab) = openMessagesTab(server, "anna@harbourcafe.example.com", "9001")
        val frags = { allFragments(main.supportFragmentManager) }

        // The folder menu (the folder's name over the list, with its unread count) lists her folders; Sent switches the list.
        // (The button over the list, not the Inbox segment's tab of the same name.)
        val folderButton = { tab()?.let { v -> semanticsNodes(v, true).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && texts(it).singleOrNull()?.startsWith("Inbox") == true } } }
        awaitUntil({ "folder button: ${tab()?.let(::composeTexts)}" }) { folderButton() != null }
        folderButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil("folder menu") { popupRoots().isNotEmpty() }
        val menu = { popupRoots().lastOrNull() }
        awaitUntil({ "folders: ${menu()?.let(::composeTexts)}" }) { menu()?.let(::composeTexts)?.containsAll(listOf("Inbox", "Sent", "Suppliers")) == true }
        tap(server, menu) { it == listOf("Sent") }
        awaitUntil({ "sent folder: ${tab()?.let(::composeTexts)}\n${server.log}" }) { tab()?.let(::composeTexts)?.let { "New menu" in it && "Swap next week?" !in it } == true }

        // Her message opens as a sent one; its status item lists who opened it (Ben) and who did not (Chloe).
        tap(server, tab) { "New menu" in it }
        val sent = { frags().filterIsInstance<SentMessageDetailFragment>().firstOrNull { it.isResumed } }
        awaitUntil({ "sent message: ${frags()}" }) { sent()?.binding?.toolbarMessageDetail?.menu?.findItem(R.id.menu_read_message_status)?.isVisible == true }
        sent()!!.binding.toolbarMessageDetail.menu.performIdentifierAction(R.id.menu_status_opened, 0)
        val opened = { frags().filterIsInstance<OpenedRecipientsFragment>().firstOrNull { it.isResumed }?.view?.let(::viewTexts) }
        awaitUntil({ "opened by: ${opened()} ${frags()} ${sent()?.binding?.toolbarMessageDetail?.menu?.findItem(R.id.menu_status_opened)?.let { it.isEnabled to it.isVisible }}" }) { opened()?.contains("Ben Carter") == true }
        assertEquals(false, opened()!!.contains("Chloe Dahl"))
    }

    private fun stored(): List<JsonObject> = synchronized(server.store) { server.store.all("messages").toList() }

    /** Anna's receipt of message [id] at the stand-in. */
    private fun annaOn(id: Long): JsonObject? = stored().firstOrNull { it.get("id").asLong == id }
        ?.getAsJsonArray("receivers")?.map { it.asJsonObject }?.firstOrNull { it.get("employeeId").asLong == 101L }
}
