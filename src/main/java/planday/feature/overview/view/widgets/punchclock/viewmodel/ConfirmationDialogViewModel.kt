/*
 * Closes a confirmation dialog automatically: a timer started when the view model is created emits
 * one Unit event after dismissDelay, unless onDismiss cancels it and emits the event at once.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.usecase.PromptRatingDialogUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import planday.feature.overview.view.widgets.punchclock.views.ConfirmationType
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.appfeedback.domain.usecase.RegisterFeedbackTriggerEventUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import kotlin.time.Duration.Companion.seconds

/**
 * Five seconds, counted from when the view model is constructed, because the timer launches during
 * initialization.
 */
internal val dismissDelay = 5.seconds

class ConfirmationDialogViewModel(
    private val registerFeedbackTriggerEventUseCase: RegisterFeedbackTriggerEventUseCase,
    private val promptRatingDialogUseCase: PromptRatingDialogUseCase,
) : ViewModel(), HasEvents<Unit> by HasEventsImpl() {
    // Sends the dismiss event once the delay has passed
    private var dismissJob: Job = viewModelScope.launch {
        delay(dismissDelay)
        eventFlow.tryEmit(Unit)
    }

    /**
     * Closes the dialog now instead of after the delay. A finished shift registers the punch-out
     * feedback trigger, which may prompt for a rating.
     */
    fun onDismiss(type: ConfirmationType) {
        // Cancel first so the timer cannot send a second close event after this one; if the delay
        // has already passed, cancel has no effect.
        dismissJob.cancel()
        if (type is ConfirmationType.PunchOutSuccess) {
            registerFeedbackTriggerEventUseCase.registerTrigger(FeedbackTrigger.PunchedOut) {
                promptRatingDialogUseCase.showRatingDialog(it, listOf(NavigationPath.Overview, NavigationPath.PunchClockWidget))
            }
        }
        // Emitted for every confirmation type, not only a punch-out success.
        eventFlow.tryEmit(Unit)
    }
}
