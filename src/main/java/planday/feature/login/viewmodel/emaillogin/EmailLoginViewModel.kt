/*
 * Drives the email login screen. Each keystroke rebuilds the state from the typed email and
 * whether Continue is enabled. When Continue is enabled, tapping it checks the network, navigates
 * to the check-email screen and then asks for portal links to be emailed. A missing connection is
 * reported as a one-off event instead of being stored in the state.
 */
package planday.feature.login.viewmodel.emaillogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.launch
import planday.domain.discovery.PortalUrlFragmentResultListener
import planday.domain.discovery.usecases.GoToPortalUrlUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobileuserapp.usecase.SendEmailForPortalUrlsUseCase
import planday.feature.login.usecases.EmailValidatorUseCase
import planday.feature.login.usecases.GoToCheckEmailUseCase
import planday.feature.login.usecases.execute
import planday.feature.login.view.viewdata.EmailLoginViewState
import planday.util.logger.TLog

class EmailLoginViewModel(
    private val portalUrlFragmentResultListener: PortalUrlFragmentResultListener,
    private val emailValidatorUseCase: EmailValidatorUseCase,
    private val sendPortalEmailUseCase: SendEmailForPortalUrlsUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    val goToPortalUrlUseCase: GoToPortalUrlUseCase,
    private val goToCheckEmailUseCase: GoToCheckEmailUseCase,
    private val goBackUseCase: GoBackUseCase
) : HasViewState<EmailLoginViewState> by HasViewStateImpl(EmailLoginViewState("", false)),
    HasEvents<EmailLoginViewModel.EmailLoginViewModelEvents> by HasEventsImpl(),
    ViewModel() {

    fun onContinueClicked() {
        // Ignores the tap unless the last input passed validation, so no request is sent for an
        // invalid address.
        if (!state.value.isContinueEnabled) return

        viewModelScope.launch {
            // When offline, the error event is the only effect: there is no navigation and nothing
            // is sent.
            if (!isNetworkAvailableUseCase.execute()) {
                eventFlow.emit(EmailLoginViewModelEvents.OnInternetConnectionError)
                return@launch
            }
            val email = state.value.email

            // Navigation comes before the send, so the check-email screen appears even if sending
            // then fails.
            goToCheckEmailUseCase.execute(email)

            try {
                sendPortalEmailUseCase.execute(state.value.email)
            } catch (t: Throwable) {
                // A failed send is only logged and never surfaced to the user from here.
                TLog.logThrowable(t)
            }
        }
    }

    /** Keeps the typed email; Continue is enabled only while it is a valid address. */
    fun onInputChanged(input: String) {
        mutableState.value = EmailLoginViewState(email = input, isContinueEnabled = emailValidatorUseCase(input))
    }

    /** Opens the portal URL screen, which reports its result to the listener this screen was opened with. */
    fun onLoginWithPortalUrlClicked(numberOfTimeToGoBackFromPortalUrlScreen: Int) {
        goToPortalUrlUseCase.goToPortalUrl(portalUrlFragmentResultListener)
    }

    fun onBackClicked() {
        goBackUseCase.goBack()
    }

    /**
     * One-off signals for the screen, sent through eventFlow rather than stored in the view state.
     */
    sealed class EmailLoginViewModelEvents : BaseEvent {
        object OnInternetConnectionError : EmailLoginViewModelEvents()
    }
}
