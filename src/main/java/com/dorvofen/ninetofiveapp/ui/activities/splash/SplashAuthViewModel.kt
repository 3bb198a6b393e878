/*
 * Decides whether the splash screen may log in automatically and reports the outcome through
 * LiveData. checkAutoLoginReadiness runs the account migration, checks the stored portal, user,
 * profile and token, and publishes true or false as readiness, with false on any failure. Success
 * goes out at most once, and only after readiness is true and onProfileFetchResult has reported a
 * usable profile. A failed profile fetch sends TransientFailure, and a proceed request without
 * readiness sends Unauthorized. Results and errors use LiveEvent streams, while readiness uses
 * MutableLiveData whose latest value is read back synchronously.
 */
package com.dorvofen.ninetofiveapp.ui.activities.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ninetofiveapp.core.helper.LoginHelper
import com.dorvofen.ninetofiveapp.core.migration.MigrateAccountInformationHelper
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy

import kotlinx.coroutines.launch

import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCase
import planday.shared.shared.authentication.domain.usecase.HasTokenAvailableUseCase

/**
 * Owns the auth gating for [PlandaySplashScreenActivity]. The activity observes the
 * LiveData streams exposed here.
 */
class SplashAuthViewModel(
    private val hasTokenAvailableUseCase: HasTokenAvailableUseCase,
    private val migrateAccountInformationHelper: MigrateAccountInformationHelper,
    private val basicInfo: BasicInfo,
    private val reportNonFatalCrashUseCase: ReportNonFatalCrashUseCase,
) : BaseViewModelLegacy() {

    /**
     * A LiveEvent stream, so each result is sent as a one-off event.
     */
    private val _authenticationResults = LiveEvent<AuthenticationResult>()
    val authenticationResults: LiveData<AuthenticationResult> = _authenticationResults

    private val _errors = LiveEvent<Errors>()
    val errors: LiveData<Errors> = _errors

    /**
     * Holds the latest readiness, which onProceedAsLoggedInIfReady and emitSuccessIfReady read
     * back through getValue.
     */
    private val _autoLoginReadiness = MutableLiveData<Boolean>()
    val autoLoginReadinessView: LiveData<Boolean> = _autoLoginReadiness

    /**
     * Once this is true no Success can be emitted; it is also set after a TransientFailure.
     */
    private var resultDelivered = false
    private var profileFetched = false

    fun checkAutoLoginReadiness() {
        viewModelScope.launch {
            try {
                try {
                    // Migration runs before basicInfo is read; if it fails, readiness becomes
                    // false and the launch ends here.
                    migrateAccountInformationHelper.execute()
                } catch (e: Exception) {
                    reportNonFatalCrashUseCase.report(
                        Exception("Account and token migration failed during splash", e)
                    )
                    // setValue is allowed here because viewModelScope runs on the main dispatcher.
                    _autoLoginReadiness.setValue(false)
                    return@launch
                }

                val portalURL = basicInfo.portalURL
                val username: String = basicInfo.username
                // The literal text "null" counts as a missing portal: a portalURL of "null" with
                // username "ann" gives false.
                val hasBasicInfo = !portalURL.isNullOrEmpty() &&
                    portalURL != "null" &&
                    username.isNotEmpty()

                val hasProfileInfo = (basicInfo.profile != null && basicInfo.subscriptionPlan != null)

                if (hasBasicInfo && hasProfileInfo) {
                    // The token is checked only when both the basic info and the profile info are
                    // present.
                    val hasToken = hasTokenAvailableUseCase.execute()

                    _autoLoginReadiness.setValue(hasToken)
                } else {
                    _autoLoginReadiness.setValue(false)
                }
            } catch (e: Exception) {
                // Any other failure in the block is reported as non-fatal and also ends with
                // readiness set to false.
                reportNonFatalCrashUseCase.report(
                    Exception("SplashAuthViewModel: `checkAutoLoginReadiness` failed.", e)
                )
                _autoLoginReadiness.setValue(false)
            }
        }
    }

    fun onProfileFetchResult(success: Boolean) {
        // A failed fetch still counts if a profile is already stored: success false with portal_id
        // 42 gives true, while a null profile gives 0 and false.
        profileFetched = success || ((basicInfo.profile?.portal_id ?: 0L) > 0L)
        if (!profileFetched) {
            _errors.postValue(Errors.CanNotFetchProfile)
            // Marking the result as delivered stops a later emitSuccessIfReady from sending
            // Success after this failure.
            resultDelivered = true
            _authenticationResults.postValue(AuthenticationResult.TransientFailure)
            return
        }
        emitSuccessIfReady()
    }

    fun onProceedAsLoggedInIfReady() {
        loading.setValue(true)
        if (_autoLoginReadiness.getValue() == true) {
            // Success is sent now only if the profile fetch already succeeded; otherwise it waits
            // for onProfileFetchResult.
            LoginHelper.refreshLoginData(true)
            emitSuccessIfReady()
            loading.postValue(false)
        } else {
            loading.postValue(false)
            // Reached when readiness is false or has not been set yet.
            _authenticationResults.postValue(AuthenticationResult.Unauthorized)
            _errors.postValue(Errors.InvalidToken)
        }
    }

    private fun emitSuccessIfReady() {
        // All three conditions must hold, and the first call that meets them flips resultDelivered
        // so Success is posted once.
        if (!resultDelivered && profileFetched && _autoLoginReadiness.getValue() == true) {
            resultDelivered = true
            _authenticationResults.postValue(AuthenticationResult.Success)
        }
    }

    sealed class AuthenticationResult {
        data object Success : AuthenticationResult()
        data object Unauthorized : AuthenticationResult()
        data object TransientFailure : AuthenticationResult()
    }

    sealed class Errors {
        data object InvalidToken : Errors()
        data object CanNotFetchProfile : Errors()
    }
}
