/*
 * Wraps a callback so a lazy-list item runs it from a coroutine effect.
 */
package planday.features.absencerequests.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

internal class AbsenceRequestsLaunchedEffectItem(
    private val onLaunch: () -> Unit
) {

  // Runs once when this item enters the composition.
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
  ) {
    // A constant key stops recomposition from restarting the effect; it runs again only if the
    // item leaves and re-enters the composition.
    LaunchedEffect(
        true) {
      onLaunch()
    }
  }
}
