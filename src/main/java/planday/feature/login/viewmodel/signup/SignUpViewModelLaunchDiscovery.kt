package planday.feature.login.viewmodel.signup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import planday.util.logger.TLog

internal fun SignUpViewModel.launchDiscovery() {
    viewModelScope.launch {
        try {
            // Uses the sanitised portal URL staged by finalizeSetup, so it must run after it.
            fetchDiscoveryUseCase.fetchDiscovery(stagedValueSecondary)
        } catch (cause: Throwable) {
            viewState = viewState.copy(hasError = true)

            TLog.logThrowable(cause)
            return@launch
        }

        launchProfile()
    }
}
