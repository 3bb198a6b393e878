/*
 * Collects a shared flow only while the owner's lifecycle is at least the given state.
 */
package planday.feature.onboarding.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.SharedFlow

suspend fun <T> observeWithLifecycle(
    flow: SharedFlow<T>,
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    collector: suspend (T) -> Unit
) {
    // Returns once the lifecycle is destroyed or the calling coroutine is cancelled.
    flow.flowWithLifecycle(owner.lifecycle, minActiveState).collect { collector(it) }
}
