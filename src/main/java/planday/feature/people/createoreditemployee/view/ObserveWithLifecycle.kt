/*
 * Runs a suspending action on each shared-flow value, collecting only while the lifecycle is at
 * least the given state.
 */
package planday.feature.people.createoreditemployee.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.SharedFlow

/**
 * Suspends until cancelled, since a SharedFlow never completes.
 */
internal suspend fun <T> SharedFlow<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    action: suspend (T) -> Unit,
) = flowWithLifecycle(lifecycleOwner.lifecycle, lifecycleState)
    .collect(ObserveWithLifecycleEmitter(action))
