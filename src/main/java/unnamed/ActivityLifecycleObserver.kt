/*
 * Routes lifecycle events by kind: kind 0 acts only on ON_STOP, and any other kind passes
 * activity, source and event to ComponentActivity.t.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityLifecycleObserver(
    val activity: ComponentActivity,
    val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                ComponentActivity.a
                if (event == Lifecycle.Event.ON_STOP) {
                    // The ?. chain skips the cancel when there is no window or no decor view yet.
                    activity.window?.peekDecorView()?.cancelPendingInputEvents()
                }
            }
            else -> ComponentActivity.t(activity, source, event)
        }
    }
}
