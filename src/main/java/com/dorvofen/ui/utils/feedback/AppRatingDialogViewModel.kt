/*
 * Records analytics for the rating prompt and passes the user's answer on to
 * ShowFeedbackDialogUseCase. Construction tracks that the view opened. Dismissing tracks the
 * dismissal and emits an event that makes the dialog close. Each answer opens the follow-up
 * feedback flow with its yes or no flag and then tracks that same flag.
 */
package com.dorvofen.ui.utils.feedback

import androidx.lifecycle.ViewModel
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.usecase.ShowFeedbackDialogUseCase
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.FeedbackEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

class AppRatingDialogViewModel(
    val trackActivityEventUseCase: TrackActivityEventUseCase,
    val showFeedbackDialogUseCase: ShowFeedbackDialogUseCase,
    val trigger: FeedbackTrigger,
    val navigationPath: List<NavigationPath>,
) : ViewModel(), HasEvents<Unit> by HasEventsImpl() {
    init {
        // Runs once per view model, and the dialog gives each instance a unique key, so one
        // ViewOpened is logged per dialog shown. Only this event carries the trigger's origin.
        trackActivityEventUseCase.trackEvent(FeedbackEvents.ViewOpened(trigger.origin, navigationPath))
    }

    fun dismissFeedback() {
        trackActivityEventUseCase.trackEvent(
            FeedbackEvents.RespondDismissed(
                navigationPath,
            ),
        )
        emitEvent(Unit)
    }

    fun continueNegative() {
        // Neither answer emits an event, so this class by itself does not close the dialog after
        // No or Yes.
        showFeedbackDialogUseCase.showFeedbackDialog(
            isPositive = false,
            trigger = trigger,
            navigationPath = navigationPath,
        )
        trackActivityEventUseCase.trackEvent(
            FeedbackEvents.RespondContinued(
                navigationPath,
                false,
            ),
        )
    }

    fun continuePositive() {
        showFeedbackDialogUseCase.showFeedbackDialog(
            isPositive = true,
            trigger = trigger,
            navigationPath = navigationPath,
        )
        trackActivityEventUseCase.trackEvent(
            FeedbackEvents.RespondContinued(
                navigationPath,
                true,
            ),
        )
    }
}
