/*
 * Holds the accounts and the chosen date range for the account-selection step. The accounts seed
 * the view state once at construction, while selectedRange stays a plain property outside the
 * state.
 */
package planday.features.absence.viewmodel

import androidx.lifecycle.ViewModel
import com.android.planday.calendarpicker.models.SelectTimeResult
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import planday.domain.general.usecases.GoBackUseCase
import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.model.AbsenceSelectAccountViewState
import planday.features.absence.usecase.GoToReviewRequestUseCase

/**
 * The class defines no handlers, so the screen calls the public navigation use cases directly.
 */
class AbsenceSelectAccountViewModel(
    val accounts: List<AbsenceAccountViewState>,
    val selectedRange: SelectTimeResult,
    val goToReviewRequestUseCase: GoToReviewRequestUseCase,
    val goBackUseCase: GoBackUseCase,
) : ViewModel(),
    HasViewState<AbsenceSelectAccountViewState> by HasViewStateImpl(
        AbsenceSelectAccountViewState(
            accounts = accounts
        )
    )
