package planday.features.messages

import android.view.View
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import kotlinx.coroutines.awaitCancellation
import planday.features.messages.tablistmessage.TabListMessageChatFragment
import standin.services.StandInServer
import start.allFragments
import start.awaitUntil
import start.openTab
import start.startMain
import start.tap
import start.windows

// Support the Messages tab's job tests share: the host set up as a device runs Compose, the main activity signed in, its
// Messages tab opened by a tap on the bottom bar, then on its Inbox segment.

/**
 * As compose-ui-test does for its hosts: the windows' compositions run with an InfiniteAnimationPolicy that suspends
 * endless frame loops. A Compose popup (the folder menu, a dropdown) polls its anchor's place on every frame for as long as
 * it shows, and so does an indeterminate progress indicator; under Robolectric's paused looper such a loop never lets an
 * idle end.
 */
@OptIn(InternalComposeUiApi::class)
fun finiteAnimations() = WindowRecomposerPolicy.setFactory { view ->
    view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    })
}

/** [startMain] for [user], then a tap on the bottom bar's Messages tab and its Inbox segment; returns the activity and the tab's view. */
fun openMessagesTab(server: StandInServer, user: String, sub: String): Pair<PlandayActivity, () -> View?> {
    finiteAnimations()
    val main = startMain(server, user, sub)
    openTab(main, 1)
    val tab = { allFragments(main.supportFragmentManager).filterIsInstance<TabListMessageChatFragment>().firstOrNull { it.isResumed }?.view }
    awaitUntil("Messages tab") { tab() != null }
    // The chat rollout is on: the tab starts on its Chat segment; the Inbox segment (with its unread count) shows the inbox.
    tap(server, tab) { it.singleOrNull()?.matches(Regex("Inbox \\(\\d+\\)")) == true }
    return main to tab
}

/** The root views of the app's windows other than activities' (popups, dialogs), newest last. */
fun popupRoots(): List<View> = windows().filter { it.javaClass.name != "com.android.internal.policy.DecorView" }
