/*
 * Wraps TimesheetDetailsWTRContent in a BottomSheetSurface, passing the warning view state and
 * dismiss callback through unchanged.
 */
package planday.feature.timesheetapproval.view.components

import androidx.compose.runtime.Composable
import com.dorvofen.ui.compose.BottomSheetSurface
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsWarningViewState

@Composable
fun TimesheetDetailsWTRBottomSheet(viewState: TimesheetDetailsWarningViewState, onDismissClicked: () -> Unit) {
    BottomSheetSurface {
        TimesheetDetailsWTRContent(viewState, onDismissClicked)
    }
}
