package planday.feature.timesheetapproval.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import planday.features.timesheetapproval.R
import planday.ui.components.feedbacks.Banner

@Composable()
fun TimesheetFirstBanner(onBannerDismissed: () -> Unit) {
    // The banner's only action is "Got it", and tapping it calls onBannerDismissed.
    Banner(
        description = stringResource(R.string.Timesheets_TimesheetList_ProductUpdate_FindPendingTimesheetsHere_Description),
        icon = R.drawable.timesheet,
        actionText = stringResource(R.string.MobileCommonTerms_GotIt),
        onAction = onBannerDismissed,
    )
}
