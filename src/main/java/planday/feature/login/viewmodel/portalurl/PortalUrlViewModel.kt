/*
 * Drives a login screen where the user enters a portal URL. The screen's state is one
 * PortalUrlViewData in dataLiveData, and one-off outcomes go out through event. bindInputs turns
 * UI streams into state changes and calls to submitPortalUrl. That method sanitises and validates
 * the URL, fetches discovery data, and on success publishes it to the shared
 * UrlDistributorObservers holder. Each update copies the current value with ?.copy, so reset must
 * have stored a value first; otherwise every update leaves the state null.
 */
package planday.feature.login.viewmodel.portalurl

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import com.dorvofen.ui.utils.PDString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.discovery.usecases.PortalUrlSanitiserUseCase
import planday.domain.discovery.usecases.PortalUrlValidatorUseCase
import planday.domain.general.usecases.GetLocalizedStringUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoToLinkUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.feature.login.R
import planday.feature.login.view.viewdata.PortalUrlViewData
import planday.repositories.repository_base.network.interfaces.UrlDistributorObservers
import planday.shared.shared.discovery.domain.entity.DiscoveryEntity
import planday.shared.shared.discovery.domain.entity.DiscoveryResult
import planday.shared.shared.discovery.domain.error.PortalNotFoundException
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.util.logger.TLog

class PortalUrlViewModel(
    private val destinationId: Int,
    private val fetchDiscovery: FetchDiscoveryUseCase,
    private val isNetworkAvailable: IsNetworkAvailableUseCase,
    private val logAnalyticsEvent: LogFirebaseAnalyticsEventUseCase,
    private val portalUrlSanitiser: PortalUrlSanitiserUseCase,
    private val portalUrlValidator: PortalUrlValidatorUseCase,
    private val goToLink: GoToLinkUseCase,
    private val getLocalizedString: GetLocalizedStringUseCase,
    private val goBack: GoBackUseCase,
) : BaseViewModel<PortalUrlViewData>() {
    /**
     * Initial state: Continue starts enabled even though the text is empty, no dialog or progress
     * spinner shows, and error holds an empty PDString.
     */
    override fun reset() {
        dataLiveData.value = PortalUrlViewData(
            isContinueButtonEnabled = true,
            isPortalInfoDialogVisible = false,
            isPortalValidationErrorVisible = false,
            visibleProgress = false,
            showToolbarProgressIndicator = true,
            isDiscoveryPortalUrlTextFieldEnabled = true,
            portalUrlText = "",
            error = PDString("")
        )
    }

    /**
     * Streams of UI interactions, each collected independently by bindInputs. The two String
     * streams carry the text to submit.
     */
    data class DiscoveryInput(
        val portalInputText: Flow<CharSequence>,
        val portalInputActions: Flow<String>,
        val clickContinueBtn: Flow<String>,
        val clickPortalHelpDetails: Flow<Unit>,
        val clickPortalUrlDialogLearnMore: Flow<Unit>,
        val clickPortalUrlDialogDismiss: Flow<Unit>,
        val clickPortalHelpDismissFlow: Flow<Unit>,
        val backListener: Flow<Unit>,
    )

    /**
     * Each stream is launched in viewModelScope, so collection ends when the ViewModel's scope is
     * cancelled. A second call would add a second set of collectors, so every interaction would be
     * handled twice.
     */
    fun bindInputs(
        inputs: DiscoveryInput,
    ) {
        /**
         * Continue is enabled only for non-blank text, so typing "   " disables it. The raw text
         * is stored unsanitised here.
         */
        inputs.portalInputText.onEach {
            dataLiveData.value = dataLiveData.value?.copy(
                isContinueButtonEnabled = it.isNotBlank(),
                portalUrlText = it
            )
        }.launchIn(viewModelScope)

        /**
         * Keyboard actions submit directly, with no network check, unlike the Continue button.
         */
        inputs.portalInputActions.onEach { portalUrl ->
            submitPortalUrl(portalUrl)
        }.launchIn(viewModelScope)

        inputs.clickContinueBtn.onEach { portalUrl ->
            if (!isNetworkAvailable.execute()) {
                event.postValue(LoginEvent.ErrorInternetConnection)
            } else {
                submitPortalUrl(portalUrl)
            }
        }.launchIn(viewModelScope)

        /**
         * The analytics event is logged before the info dialog is shown.
         */
        inputs.clickPortalHelpDetails.onEach {
            logAnalyticsEvent.logEvent(AnalyticsEventEntity.Login.PortalUrlDetails.event)
            dataLiveData.value =
                dataLiveData.value?.copy(
                    isPortalInfoDialogVisible = true
                )
        }.launchIn(viewModelScope)

        /**
         * This stream and clickPortalHelpDismissFlow both clear the same dialog flag.
         */
        inputs.clickPortalUrlDialogDismiss.onEach {
            dataLiveData.value = dataLiveData.value?.copy(isPortalInfoDialogVisible = false)
        }.launchIn(viewModelScope)

        /**
         * The link target is a localized string resource, so it can differ per locale.
         */
        inputs.clickPortalUrlDialogLearnMore.onEach {
            logAnalyticsEvent.logEvent(AnalyticsEventEntity.Login.PortalUrlLearnMore.event)
            goToLink.openLink(
                getLocalizedString.getLocalizedString(R.string.LoginPortalUrlLearnMoreExternalLink)
            )
        }.launchIn(viewModelScope)

        inputs.clickPortalHelpDismissFlow.onEach {
            dataLiveData.value = dataLiveData.value?.copy(
                isPortalInfoDialogVisible = false
            )
        }.launchIn(viewModelScope)

        inputs.backListener.onEach {
            // Navigation back is keyed by the destinationId this ViewModel was built with.
            goBack.goBack(destinationId)
        }.launchIn(viewModelScope)
    }



    /**
     * The sanitised form is written back into portalUrlText before validation, so the field shows
     * what is actually checked.
     */
    fun submitPortalUrl(portalUrl: String) {
        val sanitisedUrl = portalUrlSanitiser.sanitise(portalUrl)
        dataLiveData.value = dataLiveData.value?.copy(
            portalUrlText = sanitisedUrl
        )
        // matches() requires the whole sanitised string to fit urlPattern, not just a part of it.
        if (portalUrlValidator.urlPattern.matcher(sanitisedUrl).matches()) {
            viewModelScope.launch {
                // Input, Continue and the toolbar indicator are locked while the fetch runs, which
                // stops a second submission.
                dataLiveData.value =
                    dataLiveData.value?.copy(
                        isContinueButtonEnabled = false,
                        visibleProgress = true,
                        showToolbarProgressIndicator = false,
                        isDiscoveryPortalUrlTextFieldEnabled = false
                    )
                try {
                    // last() waits for the discovery flow to complete and keeps only its final
                    // emission. An empty flow throws, and that is handled by the catch below.
                    when (val result = fetchDiscovery.fetch(sanitisedUrl).last()) {
                        is DiscoveryResult.Success -> {
                            logAnalyticsEvent.logEvent(AnalyticsEventEntity.Login.PortalUrlContinueSuccess.event)
                            // The screen event is set before the shared holder is updated.
                            event.value = LoginEvent.DiscoveryDataEvent(
                                data = result.data,
                                portalUrl = sanitisedUrl
                            )
                            // Observers are notified only when the discovery data actually changed
                            if (UrlDistributorObservers.discoveryEntity != result.data) {
                                // UrlDistributorObservers is shared outside this ViewModel.
                                // Writing and notifying only on a non-equal value avoids repeat
                                // notifications when the same portal is submitted again.
                                UrlDistributorObservers.discoveryEntity = result.data
                                UrlDistributorObservers.notifyListeners()
                            }
                        }
                        is DiscoveryResult.Failure -> {
                            // Every failure is logged before being sorted into an invalid-portal
                            // case or a general-error case.
                            TLog.logThrowable(result.error)
                            if (result.error is PortalNotFoundException) {
                                logAnalyticsEvent.logEvent(AnalyticsEventEntity.Login.PortalUrlContinueFailureInvalidPortal.event)
                                // This branch only sets the message; the progress flags are
                                // restored by the update after the try.
                                dataLiveData.value = dataLiveData.value?.copy(
                                    isPortalValidationErrorVisible = false,
                                    error = PDString(R.string.PortalURLInvalidURLWarning),
                                )
                            } else {
                                logAnalyticsEvent.logEvent(AnalyticsEventEntity.Login.PortalUrlContinueGeneralError.event)
                                dataLiveData.value = dataLiveData.value?.copy(
                                    isPortalValidationErrorVisible = false,
                                    visibleProgress = false,
                                    showToolbarProgressIndicator = true,
                                    isDiscoveryPortalUrlTextFieldEnabled = true,
                                    error = PDString(R.string.GeneralErrorDetails),
                                )
                            }
                        }
                    }
                } catch (exception: Exception) {
                    // A thrown exception sets no error message; the user only sees the controls
                    // re-enabled.
                    TLog.logException(exception)
                    logAnalyticsEvent.logEvent(AnalyticsEventEntity.Login.PortalUrlContinueGeneralError.event)
                }
                // Runs after success, either failure kind, or a caught exception, re-enabling
                // input and Continue and hiding the progress indicator.
                dataLiveData.value =
                    dataLiveData.value?.copy(
                        isContinueButtonEnabled = true,
                        visibleProgress = false,
                        showToolbarProgressIndicator = true,
                        isDiscoveryPortalUrlTextFieldEnabled = true
                    )
            }
        } else {
            // A format failure never reaches the network and shows its own warning text.
            logAnalyticsEvent.logEvent(AnalyticsEventEntity.Login.PortalUrlContinueFailureIncorrectFormat.event)
            dataLiveData.value = dataLiveData.value?.copy(
                isPortalValidationErrorVisible = false,
                error = PDString(R.string.PortalURLIncorrectFormatWarning),
            )
        }
    }

    sealed class LoginEvent : BaseEvent {
        /**
         * Carries the fetched discovery data together with the sanitised URL it came from. The
         * data may be null.
         */
        data class DiscoveryDataEvent(
            val data: DiscoveryEntity?,
            val portalUrl: String
        ) : BaseEvent

        /**
         * Single stateless instance, posted when Continue is pressed without a network connection.
         */
        object ErrorInternetConnection : BaseEvent
    }
}
