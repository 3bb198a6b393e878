/*
 * Calls onVisible once each time the lazy item enters composition. The constant key stops
 * recompositions from calling it again.
 */
package planday.feature.schedule.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

class ScheduleLazyItemContent(private val onVisible: () -> Unit) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        LaunchedEffect(true) {
            onVisible()
        }
    }
}
