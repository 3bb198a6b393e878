package planday.ui.components.shifttile

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Detaches the observer from the owner's lifecycle when the effect leaves the composition.
class Use24HourClockDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    /**
     * Without this, the lifecycle keeps calling the observer after the composable has gone.
     */
    override fun dispose() { lifecycleOwner.lifecycle.removeObserver(observer) }
}
