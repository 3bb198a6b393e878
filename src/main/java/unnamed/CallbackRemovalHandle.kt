/*
 * A dispose handle whose kind chooses what to undo: kind 0 passes the Runnable to removeCallbacks
 * on the HandlerContext's d, and any other kind detaches a listener from the MulticastFileObserver
 * stored under a path.
 */
package unnamed

import androidx.datastore.core.MulticastFileObserver
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.android.HandlerContext

class CallbackRemovalHandle(
    val kind: Int,
    val owner: Any?,
    val action: Any?
) : DisposableHandle {
    override fun dispose() {
        when (kind) {
            0 -> (owner as HandlerContext)
                .d
                .removeCallbacks(action as Runnable)
            else -> {
                val path = owner as String
                val listener = action as (Any?) -> Unit
                // Lookup, listener removal and unregistering all happen under lock b, so other
                // code synchronized on b never sees an emptied observer still in c; an unknown
                // path or listener changes nothing.
                synchronized(MulticastFileObserver.b) {
                    val o = MulticastFileObserver.c[path] as MulticastFileObserver?
                    if (o != null) {
                        o.a.remove(listener)
                        if (o.a.isEmpty()) {
                            MulticastFileObserver.c.remove(path)
                            o.stopWatching()
                        }
                    }
                    Unit
                }
            }
        }
    }
}
