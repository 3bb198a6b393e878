package planday.features.messages

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import planday.features.messages.tablistmessage.TabListMessageChatFragment
import planday.features.messages.tablistmessage.TabListMessageChatViewModel
import standin.services.obj
import start.HostRunner
import start.JobTest
import start.awaitUntil
import start.openTab
import start.startMain
import start.tabFragments

/**
 * The portal has chat on (its rollout flag): Ben's Messages tab connects him to chat and registers this device's
 * push token, which the device's Play services give the app (the host's part here), so chat starts with no error.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ChatPushTokenTest : JobTest() {

    @Test
    fun chatStartsWithTheDevicePushToken() {
        server.start()
        server.store.insert("features", obj("name" to "Android.Chat.V1", "active" to true, "owner" to "Mobile"))
        val main = startMain(server, "ben@harbourcafe.example.com", "9002")
        openTab(main, 1)
        // The tab's state (its view model is the fragment's own): initialised, or the error the tab shows.
        val state = { tabFragments(main, 1).filterIsInstance<TabListMessageChatFragment>().firstOrNull { it.isResumed }?.let { f ->
            (TabListMessageChatFragment::class.java.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(f) as TabListMessageChatViewModel).viewState.state.value
        } }
        awaitUntil({ "chat tab: ${tabFragments(main, 1)} ${state()?.let { it.isChatInitialized to it.chatError }}\n${server.log}" }) {
            state()?.isChatInitialized == true || state()?.chatError != null
        }
        assertEquals(null, state()!!.chatError)
    }
}
