package com.dorvofen.ninetofiveapp.ui.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.auth0.android.jwt.JWT
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ninetofiveapp.analytics.trackers.AppTracker
import com.dorvofen.ninetofiveapp.core.helper.AccessControlNetworkHelper
import com.dorvofen.ninetofiveapp.core.helper.LoginHelper
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity.AuthenticationException
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.feature.login.usecases.GoToEmailLoginUseCase
import planday.repositories.repository_base.network.interfaces.UrlDistributorObservers
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import planday.shared.shared.authentication.data.response.AuthTokenResponse
import planday.shared.shared.authentication.data.storage.model.AuthToken
import planday.shared.shared.authentication.domain.usecase.StoreAuthTokenUseCase
import planday.shared.shared.discovery.domain.entity.DiscoveryResult
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.profile.domain.usecase.RefreshAccountFromProfileUseCase
import planday.util.logger.TLog

class PreLoginViewModel(
    private val accessControlNetworkHelper: AccessControlNetworkHelper,
    val goToEmailLoginUseCase: GoToEmailLoginUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val fetchDiscoveryUseCase: FetchDiscoveryUseCase,
    private val storeAuthTokenUseCase: StoreAuthTokenUseCase,
    private val addAndSelectAccountUseCase: AddAndSelectAccountUseCase,
    private val refreshAccountFromProfileUseCase: RefreshAccountFromProfileUseCase,
    private val appTracker: AppTracker
) : BaseViewModelLegacy() {

    sealed class PreLoginEvent : BaseEvent {
        data class ShowAuthenticationErrorDialog(val message: String) : BaseEvent
        object ErrorOnDeeplink : BaseEvent
        object FinishDiscoveryDeeplink : BaseEvent
    }

    /**
     * This carries the outcome of fetchUserConfiguration: 0 for success, -1 for failure.
     */
    val resultEvents: MutableLiveData<Event<Int>> = MutableLiveData()

    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    val events: LiveEvent<BaseEvent> = LiveEvent()


    /**
     * Stores authentication tokens for the specified account.
     *
     * @param accountIdentifier The account identifier to store tokens for
     * @param tokenResponse The authentication token response containing all tokens
     */
    private suspend fun storeTokens(accountIdentifier: String, tokenResponse: AuthTokenResponse) {
        // Any failure while building or storing the token becomes an AuthenticationException. The
        // caller then shows this message in the error dialog.
        try {
            val authToken = AuthToken(
                expiresIn = tokenResponse.expiresIn,
                idToken = tokenResponse.idToken,
                accessToken = tokenResponse.accessToken,
                tokenType = tokenResponse.tokenType,
                refreshToken = tokenResponse.refreshToken,
                platformAccessToken = tokenResponse.platformAccessToken
            )
            storeAuthTokenUseCase.execute(accountIdentifier, authToken)
        } catch (e: Exception) {
            throw AuthenticationException("Failed to store authentication tokens", e)
        }
    }


    /**
     * Fetches user configuration from the portal and updates user info.
     * This involves refreshing the user account from profile using the refreshAccountFromProfileUseCase.
     *
     * @param accountIdentifier The account identifier to fetch configuration for
     * @param portalURL The portal URL to fetch configuration from
     */
    private fun fetchUserConfiguration(accountIdentifier: String, portalURL: String) {
        // This runs on the main thread, because saveCredentials launches on viewModelScope's main
        // dispatcher, so a direct set is allowed. After the switch to IO, only postValue may be
        // used.
        loading.value = true

        // Launch coroutine on IO dispatcher for network operations
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userProfile = refreshAccountFromProfileUseCase.execute(
                    accountIdentifier,
                    portalURL
                )

                // Update local BasicInfo singleton with fetched data
                val basicInfo = BasicInfo.getInstance()
                // The profile is saved before the tracker and helpers run, so they read the
                // refreshed BasicInfo.
                basicInfo.saveUserProfile(userProfile)

                // Update analytics tracker with new user info
                appTracker.setUserInfo(basicInfo)

                // Update network helper and refresh login data
                accessControlNetworkHelper.getConfigurationEmployeeInfo(true)
                LoginHelper.refreshLoginData(false)

                // Emit success result on main thread for LiveData observation
                resultEvents.postValue(Event(0))
                loading.postValue(false)
            } catch (e: Throwable) {
                TLog.logThrowable(e)
                resultEvents.postValue(Event(-1))
                loading.postValue(false)
            }
        }
    }


    /**
     * Requests discovery data for a portal deep link.
     * Uses coroutines with Flow to handle discovery requests asynchronously.
     *
     * @param portalUrl The portal URL to discover from deep link
     */
    fun requestDiscoveryForDeepLink(portalUrl: String) {
        // When offline, the error event is sent without touching loading and without starting
        // discovery.
        if (!isNetworkAvailableUseCase.execute()) {
            events.postValue(PreLoginEvent.ErrorOnDeeplink)
            return
        }

        loading.postValue(true)

        viewModelScope.launch {
            // Each emitted result posts its own event and clears loading. A flow that emits more
            // than once produces that many events.
            fetchDiscoveryUseCase.fetch(portalUrl).collect { result ->
                when (result) {
                    is DiscoveryResult.Success -> {
                        // Update UrlDistributorObservers singleton
                        val urlDistributor = UrlDistributorObservers
                        val discoveryEntity = result.data
                        // Listeners are notified only when the discovery entity actually changes.
                        // Repeating the same result does not trigger them again.
                        if (urlDistributor.discoveryEntity != discoveryEntity) {
                            urlDistributor.discoveryEntity = discoveryEntity
                            urlDistributor.notifyListeners()
                        }

                        events.postValue(PreLoginEvent.FinishDiscoveryDeeplink)
                        loading.postValue(false)
                    }

                    is DiscoveryResult.Failure -> {
                        TLog.logThrowable(result.error)
                        events.postValue(PreLoginEvent.ErrorOnDeeplink)
                        loading.postValue(false)
                    }
                }
            }
        }
    }


    /**
     * Comprehensive credentials saving function that orchestrates the entire authentication flow.
     *
     * This function handles the complete lifecycle of saving user credentials after successful authentication:
     * - Validates and extracts account information from token response
     * - Adds and selects the account in the system
     * - Saves basic user information to local storage
     * - Stores authentication tokens
     * - Fetches user configuration from the portal
     * - Handles all error cases with proper user feedback
     *
     * @param tokenResponse The authentication token response containing all necessary tokens
     * @param portalUrl The portal URL for the authenticated user
     */
    fun saveCredentials(
        tokenResponse: AuthTokenResponse,
        portalUrl: String,
    ) {
        viewModelScope.launch {
            loading.postValue(true)

            try {
                // Step 1: Validate and extract account identifier from token
                val idToken = tokenResponse.idToken

                if (idToken.isNullOrBlank()) {
                    throw AuthenticationException("Authentication token is missing or empty")
                }

                // The JWT constructor throws on a malformed token. Wrapping the error keeps the
                // message specific instead of falling through to the generic catch below.
                val jwt = try {
                    JWT(idToken)
                } catch (e: Exception) {
                    throw AuthenticationException("Failed to decode authentication token", e)
                }

                // A null or blank value from the decoded token stops the flow here, before any
                // account, user info or token is written.
                val accountIdentifier = jwt.subject
                if (accountIdentifier.isNullOrBlank()) {
                    throw AuthenticationException("Invalid account identifier in token")
                }


                // Step 2: Add and select the account
                addAndSelectAccountUseCase.execute(accountIdentifier, null, null, portalUrl)

                // Step 3: Save basic user information to local storage
                BasicInfo.getInstance().apply {
                    setUsername(accountIdentifier)
                    setPortalURL(portalUrl)
                    save()
                }

                // Step 4: Store authentication tokens
                storeTokens(accountIdentifier, tokenResponse)

                // Step 5: Fetch user configuration from portal
                fetchUserConfiguration(
                    accountIdentifier = accountIdentifier,
                    portalURL = portalUrl
                )

            } catch (e: AuthenticationException) {
                // Handle authentication-specific errors with user-friendly messages
                loading.postValue(false)
                // The message is never null for the exceptions thrown above. The fallback covers
                // any other source.
                val errorMessage = e.message ?: "Authentication failed"
                events.postValue(PreLoginEvent.ShowAuthenticationErrorDialog(errorMessage))

            } catch (e: Exception) {
                // Handle general errors
                loading.postValue(false)
                // Errors other than AuthenticationException show a fixed generic text, and their
                // details are not logged here.
                events.postValue(PreLoginEvent.ShowAuthenticationErrorDialog("An unexpected error occurred during login"))
            }
        }
    }
}
