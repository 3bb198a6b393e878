/*
 * Holds the SheetState and a visibility flag for one schedule sheet. The flag is Compose state, so
 * changing it recomposes the sheet. Owners set isVisible to true to show the sheet. Both dismiss
 * and onHidden clear the flag and call onDismissed once per showing.
 */
package planday.feature.schedule.v2.view.components.utils

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Stable
class ScheduleModalBottomSheetState(
    val sheetState: SheetState,
    val onDismissed: () -> Unit,
    private val scope: CoroutineScope,
) {
  var isVisible by mutableStateOf(false)

  fun dismiss() {
    scope
        .launch { sheetState.hide() }
        .invokeOnCompletion { onHidden() }
  }

  // Hides the sheet and notifies the owner only if it was still visible.
  internal fun onHidden() {
    if (isVisible) {
      isVisible = false
      onDismissed()
    }
  }
}
