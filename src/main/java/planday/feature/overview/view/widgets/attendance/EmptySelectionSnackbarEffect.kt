/*
 * Reacts to selector events by showing a snackbar with the given message. showSnackbar suspends
 * until the snackbar is dismissed or times out.
 */
package planday.feature.overview.view.widgets.attendance

import androidx.compose.material3.SnackbarHostState
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewModel

class EmptySelectionSnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val message: String
) {
    suspend operator fun invoke(event: AttendanceDepartmentSelectorViewModel.AttendanceDepartmentSelectorEvents) {
        when (event) {
            AttendanceDepartmentSelectorViewModel.AttendanceDepartmentSelectorEvents.ShowEmptySelection -> {
                snackbarHostState.showSnackbar(message)
            }
        }
    }
}
