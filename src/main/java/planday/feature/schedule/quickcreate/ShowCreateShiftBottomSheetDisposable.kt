/*
 * Releases the quick-create view model owner when the bottom-sheet effect is disposed.
 */
package planday.feature.schedule.quickcreate

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import planday.feature.schedule.quickcreate.state.QuickCreateViewModelStoreOwner

public class ShowCreateShiftBottomSheetDisposable(
    private val isShowing: MutableState<Boolean>,
    private val ownerState: MutableState<QuickCreateViewModelStoreOwner?>,
) : DisposableEffectResult {
    override fun dispose() {
        // While the sheet is still showing, the owner and its view models are kept. Otherwise they
        // are cleared, and the reference is then dropped.
        if (!isShowing.value) {
            ownerState.value?.clear()
            ownerState.value = null
        }
    }
}
