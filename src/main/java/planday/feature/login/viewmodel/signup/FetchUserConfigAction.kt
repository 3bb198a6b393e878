/*
 * Fetches the user configuration, then sets up the portal and starts the main activity; if the
 * fetch fails, it shows the error dialog and stops.
 */
package planday.feature.login.viewmodel.signup

import androidx.lifecycle.viewModelScope
import planday.util.logger.TLog

internal class FetchUserConfigAction(private val viewModel: SignUpViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.fetchUserConfigurationUseCase.fetchUserConfiguration()
        } catch (t: Throwable) {
            viewModel.viewStateHolder.apply {
                mutableState.value = state.value.copy(
                    showErrorDialog = true
                )
            }
            TLog.logThrowable(t)
            return
        }

        // Reached only after a successful fetch, and the portal setup runs in the view model's
        // scope.
        viewModel.setUpPortalAfterConfigurationUseCase.setUpPortal(scope = viewModel.viewModelScope)
        viewModel.startPlandayActivityUseCase.execute()
    }
}
