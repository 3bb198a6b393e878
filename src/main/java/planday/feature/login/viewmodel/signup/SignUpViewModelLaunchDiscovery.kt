/*
 * Fetches discovery data for the staged portal URL, using only the first value the flow emits,
 * then continues to launchProfile. Any failure sets FETCH_DISCOVERY_ERROR and shows the error
 * dialog. This includes a flow that completes without emitting, since first() throws in that case.
 */
package planday.feature.login.viewmodel.signup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import planday.util.logger.TLog

internal fun SignUpViewModel.launchDiscovery() {
    viewModelScope.launch {
        try {
            fetchDiscoveryUseCase.fetch(stagedPortalUrl).first()
        } catch (cause: Throwable) {
            errorStage = SignUpViewModel.LoginErrorStage.FETCH_DISCOVERY_ERROR
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(showErrorDialog = true)

            TLog.logThrowable(cause)
            return@launch
        }

        launchProfile()
    }
}
