/*
 * Backs the check-email screen. Its state holds the email and a flag for the no-mail-app dialog,
 * and each user action either navigates through a use case or flips that flag. A false result from
 * opening the mail app turns the dialog on, and dismissNoApp turns it off again.
 */
package planday.feature.login.viewmodel.emaillogin

import androidx.lifecycle.ViewModel
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import planday.domain.general.usecases.GoBackUseCase
import planday.feature.login.usecases.GoToEmailAppUseCase
import planday.feature.login.view.viewdata.CheckEmailViewState

class CheckEmailViewModel(
    email: String,
    private val goToEmailAppUseCase : GoToEmailAppUseCase,
    private val goBackUseCase : GoBackUseCase
) : HasViewState<CheckEmailViewState> by HasViewStateImpl(CheckEmailViewState(email, false)), ViewModel() {

    /**
     * Opens the device's email app; when none is installed the no-mail-app dialog is shown instead.
     */
    fun openEmailApp() {
        if (!goToEmailAppUseCase.execute()) {
            // copy keeps the email and changes only the dialog flag.
            mutableState.value = state.value.copy(isNoMailAppInstalledDialogVisible = true)
        }
    }

    fun goBack() {
        goBackUseCase.goBack()
    }

    fun dismissNoApp() {
        mutableState.value = state.value.copy(isNoMailAppInstalledDialogVisible = false)
    }
}
