/*
 * Final step of the sign-up chain. It refreshes the account from the profile using the staged id
 * and portal URL, saves the profile, sets up the app tracker, and then starts fetching the user
 * config. A failed profile refresh sets FETCH_PROFILE_ERROR and stops the chain.
 */
package planday.feature.login.viewmodel.signup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import planday.util.logger.TLog

internal fun SignUpViewModel.launchProfile() {
    viewModelScope.launch {
        val userProfile = try {
            refreshAccountFromProfileUseCase.execute(stagedAccountId, stagedPortalUrl)
        } catch (cause: Throwable) {
            errorStage = SignUpViewModel.LoginErrorStage.FETCH_PROFILE_ERROR
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(showErrorDialog = true)

            TLog.logThrowable(cause)
            return@launch
        }

        // And store it across sessions as well
        basicInfoProvider.getSingletonInstance().saveUserProfile(userProfile)

        setUpAppTrackerUseCase.execute()

        // FetchUserConfigAction gets the view model itself and is invoked as a function. It runs
        // in a new coroutine on viewModelScope.
        viewModelScope.launch { FetchUserConfigAction(this@launchProfile)() }
    }
}
