// Stand-in for the FlowBinding activity binding (back presses as a Flow), written from the app's calls, not the real library.
package reactivecircus.flowbinding.activity

import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.CheckResult
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Emits once per back press while [lifecycleOwner] is at least started and the flow is collected.
 * While collected, the press is consumed here (the callback is enabled); the callback is removed
 * when collection stops.
 */
@CheckResult
fun OnBackPressedDispatcher.backPressedFlow(lifecycleOwner: LifecycleOwner): Flow<Unit> = callbackFlow {
    check(Looper.myLooper() == Looper.getMainLooper()) { "Expected to be called on the main thread" }
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            trySend(Unit)
        }
    }
    addCallback(lifecycleOwner, callback)
    awaitClose { callback.remove() }
}.conflate()
