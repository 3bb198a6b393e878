/*
 * Handles survey sign-up for the screen: a tap first checks connectivity, then runs the sign-up
 * use case in viewModelScope. Results go out two ways, as SurveyViewState changes through setState
 * and as one-off SurveyEvent values through emitEvent. The state starts with every flag false.
 */
package planday.feature.more.survey.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.launch
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.GoToLinkUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.survey.usecases.SignUpForSurveyUseCase

class SurveyViewModel(
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val signUpForSurveyUseCase: SignUpForSurveyUseCase,
    val goBackWithDataUseCase: GoBackWithDataUseCase,
    val goToLinkUseCase: GoToLinkUseCase,
) : ViewModel(), HasViewState<SurveyViewState> by HasViewStateImpl(SurveyViewState(false, false, false)), HasEvents<SurveyViewModel.SurveyEvent> by HasEventsImpl() {

    fun onSignUpForSurveyClicked() {
        // Loading is switched on before the network check, so every exit below, including the
        // early return, must switch it off again.
        setState { copy(isSignUpLoading = true) }

        if (!isNetworkAvailableUseCase.execute()) {
            setState { copy(isSignUpLoading = false) }
            emitEvent(SurveyEvent.SurveyConnectionError)
            return
        }

        viewModelScope.launch {
            runCatching {
                signUpForSurveyUseCase()
            }.onSuccess {
                setState { copy(isSignUpLoading = false, showSurveyBanner = false) }
                emitEvent(SurveyEvent.SurveySuccess)
                // The screen navigates back, passing true as the result data, only on success, and
                // only after the banner is hidden and the success event is sent.
                goBackWithDataUseCase.goBackWithData(true)
            }.onFailure {
                setState { copy(isSignUpLoading = false) }
                emitEvent(SurveyEvent.SurveyGenericError)
            }
        }
    }

    sealed class SurveyEvent : BaseEvent {
        object SurveyConnectionError : SurveyEvent()
        object SurveyGenericError : SurveyEvent()
        object SurveySuccess : SurveyEvent()
    }
}
