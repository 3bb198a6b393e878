/*
 * Gives a sheet host its own ViewModelStore and a lifecycle that is already RESUMED when created.
 * This lets ViewModels and lifecycle-aware code inside a sheet be scoped to it rather than to the
 * enclosing screen.
 */
package planday.feature.schedule.v2.view.components.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SheetHostViewModelStoreOwner : ViewModelStoreOwner, LifecycleOwner {
  override val viewModelStore = ViewModelStore()
  internal val lifecycleRegistry =
      LifecycleRegistry(this).also {
        // Set during construction, so observers added later are immediately brought up to RESUMED.
        it.currentState = Lifecycle.State.RESUMED
      }

  override val lifecycle: Lifecycle
    get() = lifecycleRegistry
}
