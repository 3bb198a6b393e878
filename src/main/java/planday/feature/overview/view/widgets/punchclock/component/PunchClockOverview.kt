/*
 * Draws the extra-shift form from PunchClockExtraShiftViewState, or only the full-screen
 * confirmation when one is pending. The state alone decides what is shown, and each tap is handed
 * to a callback without changing anything locally. Departments and employee groups are chosen by
 * list position: a row is highlighted when its index equals the selected index, and taps report
 * that index back.
 */
package planday.feature.overview.view.widgets.punchclock.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.overview.R
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewState
import planday.feature.overview.view.widgets.punchclock.views.PunchclockFullScreenConfirmationView

/** Where the punch clock content is shown. The extra-shift sheet opened from the overview uses Overview. */
internal enum class PunchClockLayoutMode {
    /**
     * Overview is the only value, so every caller passes it.
     */
    Overview,
}

/**
 * The extra-shift form: the departments and employee groups to pick one of each, the start button
 * (enabled once both are picked), the start errors and the confirmation after punching in.
 */
@Composable
internal fun PunchClockOverview(
    state: PunchClockExtraShiftViewState,
    isFromDashboard: Boolean,
    layoutMode: PunchClockLayoutMode,
    onDismissRequest: () -> Unit,
    onStartShiftDismiss: () -> Unit,
    onEndShiftDismiss: () -> Unit,
    onDepartmentSelected: (Int) -> Unit,
    onEmployeeGroupSelected: (Int) -> Unit,
    onShiftChanged: (Int) -> Unit,
    onStartShiftRestrictionsDismiss: () -> Unit,
    onLocationDismiss: () -> Unit,
    onContentDismiss: () -> Unit,
    onStartShiftClick: () -> Unit,
    onEndShiftClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onStartShiftConfirmed: () -> Unit,
    onStartShiftGpsRetry: () -> Unit,
    onStartShiftConnectionRetry: () -> Unit,
    onFullScreenConfirmationDismiss: () -> Unit,
) {
    // Copying the property into a local lets the null check below smart-cast it, so the call can
    // take a non-null type.
    val confirmation = state.fullScreenConfirmationType
    // Both conditions are needed. A true flag with a null type falls through to the normal form.
    if (state.showFullScreenConfirmationDialog && confirmation != null) {
        PunchclockFullScreenConfirmationView(confirmationType = confirmation, onDismiss = onFullScreenConfirmationDismiss)
        // Returning here keeps the form from being drawn under or after the confirmation.
        return
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = stringResource(R.string.PunchClock_StartNewShift))
        // A generic or connection error shows a description plus a tappable title. That tap
        // retries through onStartShiftConnectionRetry rather than dismissing the error.
        if (state.showGenericError || state.showInternetConnectionError) {
            Text(text = stringResource(R.string.PunchClock_StartShiftError_Description))
            Text(text = stringResource(R.string.PunchClock_StartShiftError_Title), modifier = Modifier.clickable(onClick = onStartShiftConnectionRetry))
        }
        if (state.departmentNames.isNotEmpty()) {
            Text(text = stringResource(R.string.Department))
            // Highlighting compares positions. For example, selectedDepartmentIndex 1 marks the
            // second name, and an index outside the list marks none. The same rule applies to
            // employee groups below.
            state.departmentNames.forEachIndexed { index, name ->
                Text(
                    text = name,
                    modifier = Modifier.fillMaxWidth().selectable(selected = state.selectedDepartmentIndex == index) { onDepartmentSelected(index) },
                )
            }
        }
        if (state.employeeGroupNames.isNotEmpty()) {
            Text(text = stringResource(R.string.EmployeeGroup))
            state.employeeGroupNames.forEachIndexed { index, name ->
                Text(
                    text = name,
                    modifier = Modifier.fillMaxWidth().selectable(selected = state.selectedEmployeeGroupIndex == index) { onEmployeeGroupSelected(index) },
                )
            }
        }
        // Any of the three location or network restriction flags shows the same single line.
        // Tapping it calls onStartShiftRestrictionsDismiss.
        if (state.showStartShiftIpAndGpsErrorDialog || state.showStartShiftIpErrorDialog || state.showStartShiftGpsErrorDialog) {
            Text(text = stringResource(R.string.PunchClock_StartShiftError_Description), modifier = Modifier.clickable(onClick = onStartShiftRestrictionsDismiss))
        }
        // These flags are separate from the errors checked at the top. They are dismissed through
        // onStartShiftDismiss, not retried.
        if (state.showStartShiftGenericErrorDialog || state.showStartShiftConnectionErrorDialog) {
            Text(text = stringResource(R.string.PunchClock_StartShiftError_Title), modifier = Modifier.clickable(onClick = onStartShiftDismiss))
        }
        if (state.isStartShiftVisible) {
            // isLoading overrides isStartShiftEnabled, so the button is disabled during a request
            // even when a department and a group are picked.
            Button(
                onClick = onStartShiftClick,
                enabled = state.isStartShiftEnabled && !state.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.PunchClock_StartNewShift))
            }
        }
    }
}
