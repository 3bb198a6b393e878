/*
 * Shows the generic error text in a snackbar when the view event is RefreshingError.
 */
package planday.feature.yourschedule.view

import androidx.compose.material3.SnackbarHostState
import planday.feature.yourschedule.viewmodel.YourScheduleViewModel.YourScheduleViewEvents

internal suspend fun showRefreshingErrorSnackbar(
    event: YourScheduleViewEvents,
    snackbarHostState: SnackbarHostState,
    genericError: String
) {
    when (event) {
        // showSnackbar suspends until the snackbar is dismissed.
        YourScheduleViewEvents.RefreshingError -> snackbarHostState.showSnackbar(
            message = genericError
        )
    }
}
