package planday.domain.analytics

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tracks whether any schedule screen is currently visible. The flow holds 0 while hidden and a new,
 * increasing value each time a schedule screen becomes visible. Persists the foreground bit so a
 * later process-kill warning can be attributed to foreground vs background.
 */
class ScheduleVisibilityTracker(private val stateStore: MemoryWarningStateStore) {
    /**
     * Never reset, so each new visible period emits a value unlike earlier ones.
     */
    private var visibleCount = 0
    private val mutableVisibleCount = MutableStateFlow(0)
    val visibleCountFlow = mutableVisibleCount.asStateFlow()

    fun onVisibilityChanged(visible: Boolean) {
        when {
            // Repeated calls are ignored. Starting from 0, the calls visible, visible, hidden,
            // visible emit 1, 0, 2.
            visible && mutableVisibleCount.value <= 0 -> {
                visibleCount++
                mutableVisibleCount.value = visibleCount
            }
            !visible && mutableVisibleCount.value > 0 -> {
                mutableVisibleCount.value = 0
            }
            else -> return
        }
        // Reached only on a real transition, so the store is written once per change.
        stateStore.setInForeground(visible)
    }
}
