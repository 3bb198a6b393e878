/*
 * Drives the feedback dialog. submitFeedback moves the view state from Idle with loading to
 * Success, and a single Unit event tells the view to close. The event is sent by dismiss, or three
 * seconds after Success is shown, whether Success was the initial state or came from a submit.
 */
package com.dorvofen.ui.utils.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.appfeedback.domain.usecase.SubmitAppFeedbackUseCase
import planday.shared.shared.tracking.domain.entity.FeedbackEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

/**
 * navigationPath and trigger are fixed for each instance: trigger goes with every submit,
 * navigationPath with the success tracking event.
 */
internal class FeedbackInputViewModel(
    private val submitAppFeedbackUseCase: SubmitAppFeedbackUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val navigationPath: List<NavigationPath>,
    private val trigger: FeedbackTrigger,
    initialViewState: SubmitFeedbackState
) : ViewModel(), HasViewState<SubmitFeedbackState> by HasViewStateImpl(initialViewState),
    HasEvents<Unit> by HasEventsImpl() {

    init {
        // When initialized in state Success, shows the success state for 3 seconds and then
        // emits the dismiss event
        if (initialViewState == SubmitFeedbackState.Success) {
            viewModelScope.launch {
                delay(3000)
                eventFlow.tryEmit(Unit)
            }
        }
    }

    /**
     * Closes the dialog without submitting anything.
     */
    fun dismiss() {
        emitEvent(Unit)
    }

    fun submitFeedback(feedbackText: String) {
        viewModelScope.launch {
            viewState.value = SubmitFeedbackState.Idle(isLoading = true)
            // The one-second delay keeps the loading state visible for at least that long before
            // the use case runs.
            delay(1000)
            runCatching {
                submitAppFeedbackUseCase.submit(feedback = feedbackText, trigger = trigger)
            }.onSuccess {
                // Tracking runs only after a successful submit; it sits inside onSuccess, so an
                // exception thrown here escapes the coroutine instead of being caught by
                // runCatching.
                trackActivityEventUseCase.trackEvent(FeedbackEvents.RespondConfirmed(navigationPath))
                viewState.value = SubmitFeedbackState.Success
            }.onFailure {
                TLog.logThrowable(it)
                viewState.value = SubmitFeedbackState.Success
            }.also {
                // Runs after either branch: three seconds after Success is set, the dismiss event
                // is sent, as in init.
                viewModelScope.launch {
                    delay(3000)
                    eventFlow.tryEmit(Unit)
                }
            }
        }
    }

}
