package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import planday.ui.components.feedbacks.Banner

/**
 * The new-schedule product banner drawn by ScheduleBanner inside its theme: a description, a
 * "try new schedule" and a "maybe later" button.
 */
@Composable
fun ScheduleBannerComposable(dismissAction: BannerAction, action: BannerAction) {
    // dismissAction is passed before action, as the compiled banner content did.
    Banner(
        message = stringResource(planday.ui.components.R.string.Schedule_ProductUpdate_NewSchedule_Description),
        iconDrawableId = planday.ui.components.R.drawable.calendar_sparkle,
        actionButtonText = stringResource(planday.ui.components.R.string.Schedule_ProductUpdate_NewSchedule_TryNewScheduleButtonLabel),
        dismissButtonText = stringResource(planday.ui.components.R.string.CommonTerms_MaybeLater),
        onActionClick = dismissAction,
        onDismissClick = action,
    )
}
