/*
 * Wraps an action so that, invoked as a lazy list item, it runs once when that item enters
 * composition.
 */
package planday.feature.timesheetapproval.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

internal class ItemEffectLambda(private val action: () -> Unit) {
    
    @Composable
    operator fun LazyItemScope.invoke() {
        
        // The constant key means recomposition never reruns the action; only leaving and
        // re-entering composition starts it again.
        LaunchedEffect(key1 = true) {
            action()
        }
    }
}
