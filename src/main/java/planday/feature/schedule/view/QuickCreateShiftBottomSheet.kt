/*
 * Shows the quick-create shift bottom sheet inside OrbitTheme and passes it the view model's
 * current view state.
 */
package planday.feature.schedule.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import planday.feature.schedule.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.ui.components.theming.OrbitTheme

/**
 * By default, the sheet state is remembered across recompositions and Koin supplies the view
 * model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuickCreateShiftBottomSheet(
    state: SheetState = rememberModalBottomSheetState(),
    model: QuickCreateShiftBottomSheetViewModel = koinViewModel()
) {
    // collectAsState subscribes to the state flow, so each new value recomposes this function and
    // the latest state is passed down to the content.
    val viewState by model.viewState.state.collectAsState()

    OrbitTheme {
        QuickCreateShiftBottomSheetContent(
            viewState,
            model,
            state
        )
    }
}
