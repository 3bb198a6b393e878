/*
 * Routes lifecycle events from a LifecycleOwner to one of eight kinds of target, chosen by kind,
 * and casts target to the type that kind expects. Kinds 0, 1, 4 and 5 pass every event on, while
 * kinds 2, 3, 6 and the default react only to specific events.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.internal.NavControllerImpl
import androidx.paging.compose.LazyPagingItems
import androidx.savedstate.internal.SavedStateRegistryImpl
import io.intercom.android.sdk.m5.inbox.ui.e
import io.intercom.android.sdk.ui.preview.ui.i
import kotlin.collections.CollectionsKt

class LifecycleObserverAdapter(
    val target: Any?,
    val kind: Int,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                (target as (Lifecycle.Event) -> Unit).invoke(event)
            }

            1 -> {
                e(
                    target as LazyPagingItems<*>,
                    owner,
                    event
                )
            }

            2 -> {
                val scope = target as ProduceStateScope<Boolean>
                // ON_START sets true and ON_STOP sets false. Every other event assigns the current
                // value back, so the state shows whichever of the two came last.
                scope.value = when (event) {
                    Lifecycle.Event.ON_START -> true
                    Lifecycle.Event.ON_STOP -> false
                    else -> scope.value
                }
            }

            3 -> {
                // A null player is accepted. Only ON_PAUSE leads to the w call, and with a null
                // player even that does nothing.
                val player = target as Player?
                if (event == Lifecycle.Event.ON_PAUSE) {
                    player?.w()
                }
            }

            4 -> {
                val that = target as NavControllerImpl
                // targetState is the state the event leads to: ON_STOP gives CREATED and ON_RESUME
                // gives RESUMED. r is updated for every event, but the entries are touched only
                // when c is non-null.
                that.r = event.targetState
                if (that.c != null) {
                    for (entry in CollectionsKt.K0(that.f_2)) {
                        entry.v.a.e = event.targetState
                        entry.v.d = event.targetState
                        entry.v.c()
                    }
                }
            }

            5 -> {
                i(
                    target as ExoPlayer,
                    owner,
                    event
                )
            }

            6 -> {
                val that = target as SavedStateRegistryImpl
                if (event == Lifecycle.Event.ON_START) {
                    that.h = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    that.h = false
                }
            }

            else -> {
                // Any kind above 6 or below 0 ends up here. Only ON_DESTROY disposes the view's
                // composition.
                val that = target as AbstractComposeView
                if (event == Lifecycle.Event.ON_DESTROY) {
                    that.disposeComposition()
                }
            }
        }
    }
}
