/*
 * Shows a Banner that points users to where pending timesheets are found, with the timesheet icon;
 * it keeps no state, so it stays on screen until the caller stops showing it after
 * onBannerDismissed.
 */
package planday.feature.timesheetapproval.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import planday.features.timesheetapproval.R
import planday.ui.components.feedbacks.Banner

@Composable()
fun TimesheetFirstBanner(onBannerDismissed: () -> Unit) {
    // The banner's only action is "Got it", and tapping it calls onBannerDismissed.
    Banner(
        message = stringResource(R.string.Timesheets_TimesheetList_ProductUpdate_FindPendingTimesheetsHere_Description),
        iconDrawableId = R.drawable.timesheet,
        actionButtonText = stringResource(R.string.MobileCommonTerms_GotIt),
        onActionClick = onBannerDismissed,
    )
}
