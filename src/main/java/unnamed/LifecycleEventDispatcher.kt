/*
 * Routes lifecycle events to one of five handlers picked by kind, and each handler casts first and
 * second to the collaborators it needs. Every handler except kind 1 acts only on a trigger event:
 * ON_CREATE links the back-press dispatcher to the activity, ON_DESTROY removes a menu provider,
 * and kinds 2 and above compare against an event stored in first. Kind 1 passes all four values to
 * i. The caller must pair kind with matching argument types.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.navigation.i

// One class serves several lifecycle observers; kind selects which body runs.
class LifecycleEventDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : LifecycleEventObserver {

    /**
     * Casts happen here, when an event arrives, so a wrong kind and argument pairing throws
     * ClassCastException on the first event, not at construction.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val activity = second as ComponentActivity
                if (event == Lifecycle.Event.ON_CREATE) {
                    dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
                }
            }
            1 -> i(first as ConversationViewModel, second as Context, source, event)
            2 -> {
                val targetEvent = first as Lifecycle.Event
                val state = second as MutableState<*>
                // The lambda is read from the state at event time, so whatever was last written
                // into it runs, not the value present when the observer was built.
                if (event == targetEvent) {
                    (state.value as Function0<*>).invoke()
                }
            }
            3 -> {
                val helper = first as MenuHostHelper
                val provider = second as MenuProvider
                // Removing the provider on ON_DESTROY limits its registration to the owner's
                // lifetime.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    helper.removeMenuProvider(provider)
                }
            }
            else -> {
                val targetEvent = first as Lifecycle.Event
                val state = second as MutablePermissionState
                // The status is refreshed only on the chosen event and only while it is not
                // Granted, so once it is granted, later matching events skip the refresh.
                if (event == targetEvent && state.status != PermissionStatus.Granted) {
                    val status = state.a()
                    @Suppress("UNCHECKED_CAST")
                    (state.d as SnapshotMutableStateImpl<PermissionStatus>).value = status
                }
            }
        }
    }
}
