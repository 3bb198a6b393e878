/*
 * Turns a schedule view model event into a snackbar message: handle picks a string resource by
 * event type and shows it through the fragment's snackBarNotification, which the fragment attaches
 * to its view.
 */
package planday.feature.schedule.view

import planday.feature.schedule.R
import planday.feature.schedule.viewmodel.ScheduleViewModel.ScheduleEvent

/**
 * Shows a snackbar message in the fragment for a schedule event.
 */
internal class ScheduleEventHandler(
    private val event: ScheduleEvent,
    private val fragment: ScheduleFragment,
) {
    internal suspend fun handle() {
        val notification = fragment.snackBarNotification
        // The connection-error event gets the shared internet message; the plain refresh failure
        // gets the schedule's own text.
        when (event) {
            is ScheduleEvent.ShowFailedRefreshingMessageConnectionError -> {
                val message = fragment.getString(R.string.MobileCommonTermsInternetConnectionErrorTryAgain)
                notification.showMessage(message)
            }
            is ScheduleEvent.ShowFailedRefreshingMessage -> {
                val message = fragment.getString(R.string.Schedule_SwipeToRefreshError_Description)
                notification.showMessage(message)
            }
        }
    }
}
