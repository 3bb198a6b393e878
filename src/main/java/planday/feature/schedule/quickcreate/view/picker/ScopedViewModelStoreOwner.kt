package planday.feature.schedule.quickcreate.view.picker

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.Stable
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A ViewModelStoreOwner with explicit lifecycle tracking.
 * Cleans up the ViewModelStore when it leaves the composition.
 */
@Stable
internal class ScopedViewModelStoreOwner : ViewModelStoreOwner, RememberObserver {
    /**
     * One store per instance; since the owner is remembered, that means one store per picker
     * composition.
     */
    override val viewModelStore = ViewModelStore()

    override fun onRemembered() {
        // No-op: ViewModelStore is created eagerly in property declaration
    }

    override fun onForgotten() {
        // Clean up when forgotten by the composition
        viewModelStore.clear()
    }

    /**
     * Runs when a remembered instance is discarded before being applied, in which case onForgotten
     * is never called.
     */
    override fun onAbandoned() {
        // Also clean up if composition is abandoned
        viewModelStore.clear()
    }
}
