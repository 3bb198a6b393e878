package planday.feature.yourschedule.view.components

import androidx.compose.runtime.Composable
import com.dorvofen.ui.compose.BottomSheetSurface
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleListItemViewState
import unnamed.AvailabilityViewStateContent

/**
 * Wraps the availability content in the shared bottom sheet surface and adds no state of its own.
 */
@Composable
fun AvailabilityBottomSheet(viewState: YourScheduleListItemViewState.AvailabilityViewState) {
    BottomSheetSurface {
        AvailabilityViewStateContent(viewState = viewState)
    }
}
