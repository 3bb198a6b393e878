package planday.features.messages

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import planday.features.messages.composemessage.ComposeMessageFragment
import planday.features.messages.listrecipient.OpenedRecipientsFragment
import planday.features.messages.messagedetail.MessageDetailFragment
import planday.features.messages.sentmessagedetail.SentMessageDetailFragment
import planday.features.messages.utils.ComposeMode
import standin.services.obj
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.confirmAlert
import start.composeTexts
import start.semanticsNodes
import start.tap
import start.texts
import start.viewTexts
import start.views

/**
 * The inbox of the Messages tab (main activity, bottom bar): Anna's inbox lists Ben's message (seed 701, badge "Inbox (1)"),
 * she opens it (the services mark it read), replies to it and deletes it; the folder menu switches to her Sent folder, where her message to Ben and Chloe
 * (seed 702) lists who opened it under its "Seen by" item. The services stand-in holds each step.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class ComposeMessageTest : JobTest() {

    @Test
    fun messageIsReadRepliedToAndDeletedFromTheInbox() {
        server.start()
        val (main, tab) = openMessagesTab(server, "anna@harbourcafe.example.com", "9001")
        val frags = { allFragments(main.supportFragmentManager) }

        // The inbox row opens the message: its text shows, and the services mark it read.
        tap(server, tab) { "Swap next week?" in it }
        val detail = { frags().filterIsInstance<MessageDetailFragment>().firstOrNull { it.isResumed } }
        awaitUntil({ "message shown: ${detail()?.view?.let(::viewTexts)}" }) { detail()?.view?.let(::viewTexts)?.contains("Swap next week?") == true }
        awaitUntil({ "read at the stand-in: ${annaOn(701)}" }) { annaOn(701)?.get("status")?.asString == "Read" }

        // Reply (the toolbar's reply item): the composer is addressed to Ben, with the subject and his text quoted.
        detail()!!.binding.toolbarMessageDetail.menu.performIdentifierAction(R.id.menu_answer_one, 0)
        val composer = { frags().filterIsInstance<ComposeMessageFragment>().firstOrNull { it.isResumed }?.view }
        val body = { composer()?.let(::views)?.filterIsInstance<EditText>()?.firstOrNull { it.id == R.id.composeMessageContent } }
        awaitUntil({ "reply composer: ${composer()?.let(::viewTexts)}" }) { composer()?.let(::viewTexts)?.containsAll(listOf("Ben Carter", "Re: Swap next week?")) == true && body() != null }
        assertTrue(body()!!.text.toString(), body()!!.text.contains("could we swap Thursday's shift?"))
        body()!!.setText("Yes, Thursday is fine.${body()!!.text}")
        val send = { frags().filterIsInstance<ComposeMessageFragment>().first { it.isResumed }.binding.toolbarMessageDetail.menu.findItem(R.id.menu_send_message) }
        awaitUntil("send enabled") { send().isEnabled }
        frags().filterIsInstance<ComposeMessageFragment>().first { it.isResumed }.binding.toolbarMessageDetail.menu.performIdentifierAction(R.id.menu_send_message, 0)

        // The services hold the reply, to Ben, and Anna's copy of his message as replied to; the composer closes.
        awaitUntil({ "reply at the stand-in: ${stored().last()}\n${server.log}" }) { stored().any { it.get("inReplyToMessageId")?.takeUnless { it.isJsonNull }?.asLong == 701L } }
        val reply = stored().single { it.get("inReplyToMessageId")?.takeUnless { it.isJsonNull }?.asLong == 701L }
        assertEquals("Re: Swap next week?", reply.get("subject").asString)
        assertTrue(reply.get("content").asString, reply.get("content").asString.startsWith("Yes, Thursday is fine."))
        assertEquals(listOf(102L), reply.getAsJsonArray("receivers").map { it.asJsonObject.get("employeeId").asLong })
        assertEquals("ReadAndReplied", annaOn(701)?.get("status")?.asString)
        awaitUntil({ "back on the message: ${frags()}" }) { composer() == null && detail() != null }

        // Delete (the toolbar's delete item, confirmed): the services drop it from her inbox, and so does the list.
        detail()!!.binding.toolbarMessageDetail.menu.performIdentifierAction(R.id.menu_delete_message, 0)
        confirmAlert()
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
        assertEquals("Seen by", sent()!!.binding.toolbarMessageDetail.menu.findItem(R.id.menu_read_message_status).title.toString())
        sent()!!.binding.toolbarMessageDetail.menu.performIdentifierAction(R.id.menu_status_opened, 0)
        val opened = { frags().filterIsInstance<OpenedRecipientsFragment>().firstOrNull { it.isResumed }?.view?.let(::viewTexts) }
        awaitUntil({ "opened by: ${opened()} ${frags()} ${sent()?.binding?.toolbarMessageDetail?.menu?.findItem(R.id.menu_status_opened)?.let { it.isEnabled to it.isVisible }}" }) { opened()?.contains("Ben Carter") == true }
        assertEquals(false, opened()!!.contains("Chloe Dahl"))
    }

    @Test
    fun replyAllAddressesTheSenderAndTheOtherRecipientsForwardNobody() {
        server.start()
        // Chloe's message to Anna and Ben.
        server.store.insert("messages", obj("senderId" to 103, "subject" to "Closing early Friday", "content" to "We close at 20:00 on Friday.", "date" to java.time.LocalDateTime.now().minusHours(2),
            "messageType" to "InternalMessage", "mustReply" to false, "attachments" to emptyList<Any>(),
            "receivers" to listOf(obj("employeeId" to 101, "folderId" to 1, "status" to "Unread", "dateRead" to null), obj("employeeId" to 102, "folderId" to 4, "status" to "Unread", "dateRead" to null))))
        val (main, tab) = openMessagesTab(server, "anna@harbourcafe.example.com", "9001")
        val frags = { allFragments(main.supportFragmentManager) }
        tap(server, tab) { "Closing early Friday" in it }
        val detail = { frags().filterIsInstance<MessageDetailFragment>().firstOrNull { it.isResumed } }
        awaitUntil({ "message shown: ${detail()?.view?.let(::viewTexts)}" }) { detail()?.view?.let(::viewTexts)?.contains("Closing early Friday") == true }
        val composer = { frags().filterIsInstance<ComposeMessageFragment>().firstOrNull { it.isResumed } }
        val sendItem = { composer()!!.binding.toolbarMessageDetail.menu.findItem(R.id.menu_send_message) }

        // Reply all: to Chloe and Ben (not Anna herself), sent as a reply.
        detail()!!.binding.toolbarMessageDetail.menu.performIdentifierAction(R.id.menu_answer_all, 0)
        awaitUntil({ "reply-all composer: ${composer()?.view?.let(::viewTexts)}" }) { composer()?.view?.let(::viewTexts)?.containsAll(listOf("Reply all", "Chloe Dahl", "Re: Closing early Friday")) == true }
        awaitUntil("send enabled") { sendItem().isEnabled }
        composer()!!.binding.toolbarMessageDetail.menu.performIdentifierAction(R.id.menu_send_message, 0)
        awaitUntil({ "reply-all at the stand-in: ${stored().last()}\n${server.log}" }) { stored().last().get("senderId").asLong == 101L && stored().last().get("subject").asString == "Re: Closing early Friday" }
        assertEquals(listOf(102L, 103L), stored().last().getAsJsonArray("receivers").map { it.asJsonObject.get("employeeId").asLong }.sorted())
        awaitUntil({ "back on the message: ${frags()}" }) { composer() == null && detail() != null }

        // Forward: nobody addressed yet (nothing to send), the subject marked as forwarded and the text quoted.
        detail()!!.binding.toolbarMessageDetail.menu.performIdentifierAction(R.id.menu_forward, 0)
        awaitUntil({ "forward composer: ${composer()?.view?.let(::viewTexts)}" }) { composer()?.view?.let(::viewTexts)?.containsAll(listOf("Forward", "Fwd: Closing early Friday")) == true }
        assertTrue(composer()!!.view!!.let(::viewTexts).toString(), composer()!!.view!!.let(::viewTexts).any { it.trim().endsWith("Chloe Dahl wrote:\nWe close at 20:00 on Friday.") })
        assertEquals(false, composer()!!.view!!.let(::viewTexts).contains("Chloe Dahl"))
        assertEquals(false, sendItem().isEnabled)
    }

    /**
     * The reply composer keeps its mode (Reply, with the message it answers) in its arguments; when Android parcels
     * them (the app's state kept over a process restart), the mode comes back as a Reply with that message.
     */
    @Test
    fun replyComposerArgumentsKeepTheReplyThroughAParcel() {
        server.start()
        val (main, tab) = openMessagesTab(server, "anna@harbourcafe.example.com", "9001")
        val frags = { allFragments(main.supportFragmentManager) }
        tap(server, tab) { "Swap next week?" in it }
        val detail = { frags().filterIsInstance<MessageDetailFragment>().firstOrNull { it.isResumed } }
        awaitUntil({ "message shown: ${detail()?.view?.let(::viewTexts)}" }) { detail()?.view?.let(::viewTexts)?.contains("Swap next week?") == true }
        detail()!!.binding.toolbarMessageDetail.menu.performIdentifierAction(R.id.menu_answer_one, 0)
        val composer = { frags().filterIsInstance<ComposeMessageFragment>().firstOrNull { it.isResumed } }
        awaitUntil({ "reply composer: ${frags()}" }) { composer() != null }

        val parcel = Parcel.obtain()
        composer()!!.requireArguments().writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = ComposeMode::class.java.classLoader }
        parcel.recycle()
        val mode = restored.get("composeMode")
        assertTrue("$mode", mode is ComposeMode.Reply)
        assertEquals("Swap next week?", (mode as ComposeMode.Reply).originalMessage.subject)
    }

    private fun stored(): List<JsonObject> = synchronized(server.store) { server.store.all("messages").toList() }

    /** Anna's receipt of message [id] at the stand-in. */
    private fun annaOn(id: Long): JsonObject? = stored().firstOrNull { it.get("id").asLong == id }
        ?.getAsJsonArray("receivers")?.map { it.asJsonObject }?.firstOrNull { it.get("employeeId").asLong == 101L }
}
