/*
 * Shows the quick-create shift sheet from the view model's state and reacts to its one-shot
 * events. Events are collected only while the lifecycle is at least STARTED. A DismissSheet event
 * releases the scoped store owner and then calls onDismiss. The store is also released when the
 * sheet is reported hidden. Back presses close an open employee or group picker first.
 */
package planday.feature.schedule.quickcreate.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import planday.feature.schedule.quickcreate.state.QuickCreateViewModelStoreOwner
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.ui.components.theming.OrbitTheme

@Composable
fun QuickCreateBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    viewModel: QuickCreateShiftBottomSheetViewModel
) {
    val viewState = viewModel.viewState.state.collectAsStateWithLifecycle().value
    val storeOwner = remember { mutableStateOf<QuickCreateViewModelStoreOwner?>(null) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so collection starts once when the sheet enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        val lifecycle = lifecycleOwner.lifecycle
        viewModel.events
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        QuickCreateShiftBottomSheetViewModel.QuickCreateEvents.DismissSheet -> {
                            // The old owner is cleared before the reference is dropped, so the
                            // same store cannot be cleared twice by the DisposableEffect below.
                            storeOwner.value?.clear()
                            storeOwner.value = null
                            onDismiss()
                        }
                    }
                }
    }

    // Either picker counts as full-screen, so back handling is enabled while one of them is open.
    val isFullScreenSheetShown = viewState.showEmployeePicker || viewState.showGroupPicker

    // When no picker is open, this handler is disabled and back presses go to outer handlers; when
    // enabled, one press closes both pickers.
    BackHandler(enabled = isFullScreenSheetShown, onBack = { viewModel.updateState { copy(showEmployeePicker = false, showGroupPicker = false) } })

    // Releases the scoped store owner once the sheet has been hidden
    val latestViewState = rememberUpdatedState(viewState)
    DisposableEffect(viewState.showEmployeePicker, viewState.isSheetHidden) {
        onDispose {
            // onDispose runs when showEmployeePicker or isSheetHidden flips or the sheet leaves
            // composition, and clears the store only if the latest state reports the sheet as hidden.
            if (latestViewState.value.isSheetHidden) {
                storeOwner.value?.clear()
                storeOwner.value = null
            }
        }
    }

    OrbitTheme {
        // The view model is passed down so the sheet content can send its own state updates.
        QuickCreateShiftSheet(viewState = viewState, viewModel = viewModel)
    }
}
