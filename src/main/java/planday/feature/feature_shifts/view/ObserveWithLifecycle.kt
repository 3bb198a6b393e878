/*
 * Collects a SharedFlow only while the owner's lifecycle is at least the given state, and hands
 * each value to action. A SharedFlow never completes, so the call suspends until its coroutine is
 * cancelled.
 */
package planday.feature.feature_shifts.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun <T> SharedFlow<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    action: suspend (T) -> Unit
) = flowWithLifecycle(
    lifecycleOwner.lifecycle,
    state
).collect(FlowActionCollector(action))
