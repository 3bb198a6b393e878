/*
 * Collects a SharedFlow in the owner's lifecycleScope only while the lifecycle is at least
 * minState. Values emitted while it is below that state are missed unless the flow replays them.
 */
package planday.feature.more.survey.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal fun <T> SharedFlow<T>.observeWithLifecycle(owner: LifecycleOwner, minState: Lifecycle.State, action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch { flowWithLifecycle(owner.lifecycle, minState).collect(action) }
}
