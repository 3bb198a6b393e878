/*
 * Keeps a role selection in view state: the constructor's roles seed the initial state, and
 * updateSelectedRoles swaps the set through updateState.
 */
package planday.feature.login.viewmodel.signup

import androidx.lifecycle.ViewModel
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import planday.domain.general.usecases.GoBackWithDataUseCase

class SignUpRolePickerViewModel(
    private val selectedRoles: Set<String>,
    val goBackWithDataUseCase: GoBackWithDataUseCase
) : ViewModel(),
    HasViewState<SignUpRolePickerViewState> by HasViewStateImpl(
        SignUpRolePickerViewState(
            selectedRoles = selectedRoles
        )
    ) {
    /**
     * Replaces the set rather than merging, so callers must pass the full new selection.
     */
    fun updateSelectedRoles(roles: Set<String>) = updateState { copy(selectedRoles = roles) }
}
