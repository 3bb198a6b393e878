package planday.feature.feature_shifts.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

// Runs the action once when the list item enters the composition
@Composable
internal fun LazyItemScope.LaunchedEffectItem(action: () -> Unit) {
    // The constant key means it runs again only if the item leaves composition and comes back.
    LaunchedEffect(true) {
        action.invoke()
    }
}
