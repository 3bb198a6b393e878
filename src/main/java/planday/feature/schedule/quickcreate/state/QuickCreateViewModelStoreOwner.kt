/*
 * Gives quick-create code its own ViewModel store and a lifecycle that is already resumed once
 * constructed, tied to no screen; clear() ends that lifecycle and then empties the store.
 */
package planday.feature.schedule.quickcreate.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class QuickCreateViewModelStoreOwner : ViewModelStoreOwner, LifecycleOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Steps through CREATED and STARTED so observers see each state before RESUMED.
     */
    init {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    fun clear() {
        // Skipped once destroyed, so a second clear() only clears the store again.
        if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
        viewModelStore.clear()
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}
