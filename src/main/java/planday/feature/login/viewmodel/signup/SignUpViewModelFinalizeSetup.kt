/*
 * Finishes sign-up by gathering the answers from earlier form steps into one finalize request,
 * then turning the reply into a stored, selected account. If building or sending the request
 * fails, it records FINALIZE_PORTAL_ERROR and shows the error dialog. Otherwise it logs the
 * sign-up duration, takes the account id from the access token, and saves the token, account and
 * portal URL. It ends by starting launchDiscovery, which then starts launchProfile, each in its
 * own coroutine.
 */
package planday.feature.login.viewmodel.signup

import androidx.lifecycle.viewModelScope
import com.auth0.android.jwt.JWT
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.signup.model.EmployeesWithRolesRequestListEntity
import planday.domain.signup.model.FinalizeSetupRequestEntity
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpMarketingConsentScreenViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpPhoneAndLanguageViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpTeamEmployeesViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpTeamRolesViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpUserDetailsViewState
import planday.shared.shared.authentication.data.storage.model.AuthToken
import planday.util.logger.TLog

internal fun SignUpViewModel.finalizeSetup() {
    viewModelScope.launch {
        // Only building the request and the request itself are guarded; later failures are not caught here
        val result = try {
            // get all info
            val roles = (viewStateHolder.state.value.form[SignUpScreenStep.STEP_3_0] as SignUpTeamRolesViewState).roles.toList()
            val userDetails = viewStateHolder.state.value.form[SignUpScreenStep.STEP_1_0] as SignUpUserDetailsViewState
            val marketingConsentSwitch = viewStateHolder.state.value.form[SignUpScreenStep.STEP_4_0] as SignUpMarketingConsentScreenViewState
            val phoneAndLanguage = viewStateHolder.state.value.form[SignUpScreenStep.STEP_1_1] as SignUpPhoneAndLanguageViewState
            val employees =
                (viewStateHolder.state.value.form[SignUpScreenStep.STEP_3_1] as SignUpTeamEmployeesViewState).employees.map {
                    EmployeesWithRolesRequestListEntity(
                        roles = it.roles.toList(),
                        firstName = it.firstName,
                        lastName = it.lastName,
                        isOwner = it.id == 0L,
                    )
                }

            val request = FinalizeSetupRequestEntity(
                username = userDetails.emailText,
                password = userDetails.passwordText,
                signupRequestId = viewStateHolder.state.value.signupRequestId,
                consentToMarketing = marketingConsentSwitch.marketingConsentSwitch,
                userLanguageCode = phoneAndLanguage.selectedLanguage.localeCode,
                roles = roles,
                employees = ArrayList(employees),
            )

            finalizeSetupUseCase.finalizeSetup(request)
        } catch (cause: Throwable) {
            // errorStage records which stage failed. Each function in the chain sets its own value
            // before raising showErrorDialog.
            errorStage = SignUpViewModel.LoginErrorStage.FINALIZE_PORTAL_ERROR
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(showErrorDialog = true)

            TLog.logThrowable(cause)
            return@launch
        }

        // signup sc time tracking
        logFirebaseAnalyticsEventUseCase.logEvent(
            AnalyticsEventEntity.TrialSignup.TrialSignupFinishTime(
                AnalyticsEventEntity.TrialSignup,
                arrayOf("duration" to ChronoUnit.SECONDS.between(createdAt, Instant.now())),
            ),
        )

        val portalUrl = result.portalUrl.let { portalUrlSanitiserUseCase.sanitise(it) }
        // The account id is the JWT subject claim. A token without one makes error() throw
        // IllegalStateException.
        val accountId = result.accessToken.let { token ->
            JWT(token).subject ?: error("Invalid account identifier in token")
        }

        val authToken = AuthToken(
            idToken = result.idToken,
            accessToken = result.accessToken,
            expiresIn = result.expiresIn.toLong(),
            platformAccessToken = result.platformAccessToken,
            tokenType = result.tokenType,
            refreshToken = result.refreshToken,
            createdAt = 0L,
        )

        // These must be set before launchDiscovery runs, because it and launchProfile read these
        // fields instead of taking parameters.
        stagedAccountId = accountId
        stagedPortalUrl = portalUrl

        storeAuthTokenUseCase.execute(accountId, authToken)
        addAndSelectAccountUseCase.execute(accountName = accountId, portalUrl = portalUrl)

        // The setters change the shared instance. Only the save() called on it afterwards persists
        // both values.
        basicInfoProvider.getSingletonInstance().apply { // And store it across sessions as well
            setUsername(accountId)
            setPortalURL(portalUrl)
        }.save()

        launchDiscovery()
    }
}
