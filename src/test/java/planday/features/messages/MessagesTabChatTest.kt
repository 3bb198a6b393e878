package planday.features.messages

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.result.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import planday.feature.recipient_selector.R as SelectorR
import planday.feature.recipient_selector.view.RecipientSelectorFragment
import planday.features.messages.chat.channelinfo.GroupChannelInfoFragment
import planday.features.messages.chat.messages.ChatMessagesFragment
import planday.features.messages.tablistmessage.TabListMessageChatFragment
import start.HostRunner
import start.JobTest
import start.allFragments
import start.awaitUntil
import start.openTab
import start.semanticsNodes
import start.startMain
import start.tap
import start.texts
import start.windows

/**
 * The Messages tab's chat, as Anna of the Harbour Cafe (chat on for the portal) reaches it from the main activity:
 * its Chat segment's + starts a group with people picked in the recipient selector, the group opens, a message
 * written and sent shows there, the Chat segment lists the group, and the channel's header opens its info, which
 * lists the members by name, starts a chat with one, removes another, and adds one picked in the recipient selector.
 */
@RunWith(HostRunner::class)
class MessagesTabChatTest : JobTest() {

    private lateinit var main: PlandayActivity

    /** The next test's app starts as a new process would, without this one's chat client (a disconnect here left it hung). */
    @After
    fun dropChatClient() {
        ChatClient.reset()
    }

    @Test
    fun aMessageIsSentInANewGroupWhoseInfoListsTheMembersMessagesOneAndRemovesAnother() {
        val chat = newGroup("Ben Carter", "Chloe Dahl")
        val cid = chat.channelId

        // A message written in the composer and sent shows in the channel and reaches the chat service.
        node({ chat }, "composer") { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Can you cover Friday?"))
        tapNode({ chat }, "send button") { it.config.getOrNull(SemanticsProperties.TestTag) == "Stream_ComposerSendButton" }
        node({ chat }, "message shown") { texts(it) == listOf("Can you cover Friday?") }
        assertEquals(listOf("Can you cover Friday?"), channel(cid).messages.map { it.text })

        // Back on the Chat segment, the group is listed; a tap on it opens it again.
        tapNode({ chat }, "back") { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }
        val tab = { resumed<TabListMessageChatFragment>() }
        awaitUntil("Chat segment shown again") { tab() != null }
        tapNode(tab, "the group's row") { SemanticsActions.OnClick in it.config && "Ben Carter, Chloe Dahl" in texts(it) }
        awaitUntil("group opened from the list") { resumed<ChatMessagesFragment>()?.channelId == cid }
        val opened = resumed<ChatMessagesFragment>()!!
        node({ opened }, "message shown") { texts(it) == listOf("Can you cover Friday?") }

        // The header opens the group's info, which lists the three members.
        tapNode({ opened }, "channel header") { SemanticsActions.OnClick in it.config && texts(it).isNotEmpty() }
        awaitUntil("group info opened") { resumed<GroupChannelInfoFragment>()?.channelId == cid }
        val info = { resumed<GroupChannelInfoFragment>() }
        node(info, "members") { texts(it) == listOf("3 members") }

        // Ben's row, "Send message": a chat of Anna and Ben opens, titled with Ben alone.
        tapNode(info, "Ben's row") { SemanticsActions.OnClick in it.config && "Ben Carter" in texts(it) }
        tap(server, ::dialog) { it == listOf("Send message") }
        val direct = { allFragments(main.supportFragmentManager).filterIsInstance<ChatMessagesFragment>().lastOrNull { it.isResumed && it.channelId != cid } }
        awaitUntil("chat with Ben opened") { direct() != null }
        node(direct, "header titled Ben") { SemanticsActions.OnClick in it.config && texts(it).isNotEmpty() }.let { assertEquals(listOf("Ben Carter"), texts(it)) }
        assertEquals(listOf("101", "102"), channel(direct()!!.channelId).members.map { it.getUserId() }.sorted())
        tapNode(direct, "back") { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }
        awaitUntil("group info shown again") { info() != null && direct() == null }

        // Chloe's row, "Remove from group", OK: she leaves the group, on the screen and at the chat service.
        tapNode(info, "Chloe's row") { SemanticsActions.OnClick in it.config && "Chloe Dahl" in texts(it) }
        tap(server, ::dialog) { it == listOf("Remove from group") }
        tap(server, ::dialog) { it == listOf("OK") }
        node(info, "member removed") { texts(it) == listOf("2 members") }
        assertEquals(listOf("101", "102"), channel(cid).members.map { it.getUserId() }.sorted())
    }

    @Test
    fun aMemberAddedInTheGroupInfoJoinsTheGroup() {
        val cid = newGroup("Ben Carter", "Chloe Dahl").channelId
        tapNode({ resumed<ChatMessagesFragment>() }, "channel header") { SemanticsActions.OnClick in it.config && texts(it).isNotEmpty() }
        awaitUntil("group info opened") { resumed<GroupChannelInfoFragment>()?.channelId == cid }
        val info = { resumed<GroupChannelInfoFragment>() }

        // "Add members": the recipient selector, where David is picked; back on the info, he is a member, named, and
        // the pick opened no chat of its own.
        tapNode(info, "Add members") { SemanticsActions.OnClick in it.config && texts(it) == listOf("Add members") }
        pick("David Eriksen")
        awaitUntil("group info shown again") { info() != null }
        node(info, "David's row") { "David Eriksen" in texts(it) }
        node(info, "member added") { texts(it) == listOf("4 members") }
        assertEquals(listOf("101", "102", "103", "104"), channel(cid).members.map { it.getUserId() }.sorted())
        assertEquals(listOf(cid), allFragments(main.supportFragmentManager).filterIsInstance<ChatMessagesFragment>().map { it.channelId })
    }

    /** The root view of the newest window over the main activity's (a dialog), if one shows. */
    private fun dialog(): View? = windows().lastOrNull { it !== main.window.decorView && it.isAttachedToWindow }

    /**
     * Anna on the main activity's Messages tab, which opens on its Chat segment: its + opens the recipient selector,
     * where [names] are picked and accepted; returns the new group's chat, once it opens.
     */
    private fun newGroup(vararg names: String): ChatMessagesFragment {
        server.start()
        finiteAnimations()
        main = startMain(server, "anna@harbourcafe.example.com", "9001")
        openTab(main, 1)
        tapNode({ resumed<TabListMessageChatFragment>() }, "new chat button", ::iconOnly)
        pick(*names)
        awaitUntil({ "chat opened\n${server.log}" }) { resumed<ChatMessagesFragment>() != null }
        return resumed<ChatMessagesFragment>()!!
    }

    private inline fun <reified F : Fragment> resumed(): F? =
        allFragments(main.supportFragmentManager).filterIsInstance<F>().firstOrNull { it.isResumed }

    private fun channel(cid: String) = ChatClient.instance()
        .queryChannel(cid.substringBefore(':'), cid.substringAfter(':'), QueryChannelRequest()).execute()
        .let { it as Result.Success }.value

    /** In the recipient selector: a tap on each employee of [names], then on accept. */
    private fun pick(vararg names: String) {
        awaitUntil("recipient selector") { resumed<RecipientSelectorFragment>() != null }
        val selector = resumed<RecipientSelectorFragment>()!!
        for (name in names) {
            val list = { selector.tabs[0].fragment.view?.findViewById<RecyclerView>(SelectorR.id.recipientSelectorRecyclerView) }
            val row = {
                list()?.let { list ->
                    (0 until list.childCount).map { list.getChildAt(it) }
                        .firstOrNull { it.findViewById<TextView>(SelectorR.id.recipient_name)?.text?.toString() == name }
                }
            }
            // A row below the list's end shows once the list is scrolled down to it.
            awaitUntil("$name listed") { row() != null || false.also { list()?.scrollBy(0, 100) } }
            row()!!.performClick()
        }
        awaitUntil("accept") { selector.view?.findViewById<View>(SelectorR.id.menu_accept) != null }
        selector.view!!.findViewById<View>(SelectorR.id.menu_accept).performClick()
    }

    /** A button that shows only an icon without a description (the + buttons). */
    private fun iconOnly(node: SemanticsNode) = SemanticsActions.OnClick in node.config && texts(node).isEmpty() &&
        node.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()

    private fun node(fragment: () -> Fragment?, what: String, match: (SemanticsNode) -> Boolean): SemanticsNode {
        var found: SemanticsNode? = null
        val all = { fragment()?.view?.let { semanticsNodes(it, true) }.orEmpty() }
        awaitUntil({ "$what among ${all().map { texts(it) }}\n${server.log}" }) { found = all().firstOrNull(match); found != null }
        return found!!
    }

    private fun tapNode(fragment: () -> Fragment?, what: String, match: (SemanticsNode) -> Boolean) =
        planday.feature.feature_shifts.tapNode(server, { fragment()?.view }, what) { nodes -> nodes.firstOrNull(match) }
}
