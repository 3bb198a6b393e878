/*
 * Builds the add-break bottom sheet: a title row with a close button, then a scrolling list with
 * the paid-break toggle, the start and finish times and a done action. All shown data comes from
 * the passed view state and every user action goes out through a callback, so the sheet keeps no
 * state of its own besides the list scroll position. The done action calls
 * StubTimesheetApprovalApiCallbackHelper.provideCallback with the snackbar host and a lambda that
 * switches the shared snackbar flag on. The break itself is handed to onDoneAddingBreakClicked
 * inside the trailing lambda given to that helper. Leaving composition turns the flag off again.
 */
package planday.feature.timesheetapproval.view.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorvofen.ui.compose.BottomSheetSurface
import planday.feature.timesheetapproval.R
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBreakViewState

@Composable
internal fun TimesheetAddBreakBottomSheet(
    viewState: TimesheetDetailsBreakViewState,
    onDismissClicked: () -> Unit,
    onTogglePaidBreak: (Boolean) -> Unit,
    onDoneAddingBreakClicked: (
        TimesheetDetailsBreakPeriod?,
        TimesheetDetailsBreakPeriod?,
        UserSetting
    ) -> Unit,
    onShowStartTimePicker: (TimesheetDetailsBreakPeriod?) -> Unit,
    onShowEndTimePicker: (TimesheetDetailsBreakPeriod?) -> Unit,
    snackbarHostState: SnackbarHostState,
    isSnackbarEnabled: MutableState<Boolean>
) {
    // The constant key sets the effect up once per entry into composition; disposal turns
    // isSnackbarEnabled off, undoing what the done action may have switched on.
    DisposableEffect("TimesheetEditShiftBottomSheet") {
        onDispose {
            isSnackbarEnabled.value = false
        }
    }
    BottomSheetSurface {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Title and close button are each constrained to the parent, not to each other; the
            // title spans the width with 12dp margins while the button sits at the top end.
            val (addBreakTitle, dismissIcon) = createRefs()
            Text(
                modifier = Modifier
                    .constrainAs(addBreakTitle) {
                        top.linkTo(anchor = parent.top, margin = 12.dp)
                        start.linkTo(anchor = parent.start, margin = 12.dp)
                        end.linkTo(anchor = parent.end, margin = 12.dp)
                    },
                text = stringResource(id = R.string.timesheetdetails_add_break_bottom_sheet_title),
                style = MaterialTheme.typography.titleMedium
            )
            IconButton(
                modifier = Modifier
                    .constrainAs(dismissIcon) {
                        end.linkTo(anchor = parent.end, margin = 12.dp)
                        top.linkTo(anchor = parent.top, margin = 8.dp)
                    },
                onClick = onDismissClicked
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }
        // Remembered so the scroll position survives recomposition.
        val state = rememberLazyListState()
        LazyColumn(
            state = state
        ) {
            item { Spacer(modifier = Modifier.height(4.dp)) }
            item {
                // The same break-type view state feeds both this toggle section and the time
                // period section below.
                TimesheetDetailsTopSection(
                    breakType = viewState.breakTypesDetailsViewState,
                    toggleState = viewState.paidBreakToggleState,
                    onClicked = onTogglePaidBreak
                )
            }
            item { HorizontalDivider() }
            item {
                // startBreakPeriod and finishBreakPeriod are dereferenced without null checks
                // here, so the view state must supply both.
                TimesheetDetailsTimePeriodSection(
                    startTime = viewState.startBreakPeriod.time,
                    finishTime = viewState.finishBreakPeriod.time,
                    onStartTimeClicked = onShowStartTimePicker,
                    onFinishTimeClicked = onShowEndTimePicker,
                    types = viewState.breakTypesDetailsViewState
                )
            }
            item {
                TimesheetDetailsBottomSection(
                    onAction = {
                        StubTimesheetApprovalApiCallbackHelper.provideCallback(
                            result = StubTimesheetApprovalApiCallbackHelper.apiWithDelayComplete,
                            snackbarHostState = snackbarHostState,
                            onEnableSnackbar = {
                                isSnackbarEnabled.value = true
                            }
                        ) {
                            // Start, finish and the toggle's userSetting are read from the
                            // viewState this lambda captured when the sheet was composed.
                            onDoneAddingBreakClicked(
                                viewState.startBreakPeriod,
                                viewState.finishBreakPeriod,
                                viewState.paidBreakToggleState.userSetting
                            )
                        }
                    }
                )
            }
            // Leaves 20dp of empty space after the done section at the end of the list.
            item { Spacer(modifier = Modifier.height(20.dp)) }
        }
    }
}
