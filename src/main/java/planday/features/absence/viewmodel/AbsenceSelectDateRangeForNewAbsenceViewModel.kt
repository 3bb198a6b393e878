/*
 * Carries the overview's accounts into the date-range step and exposes navigation use cases for
 * review, account selection and going back; it keeps no view state and defines no methods.
 */
package planday.features.absence.viewmodel

import androidx.lifecycle.ViewModel
import planday.domain.general.usecases.GoBackUseCase
import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.usecase.GoToReviewRequestUseCase
import planday.features.absence.usecase.GoToSelectAccountUseCase

class AbsenceSelectDateRangeForNewAbsenceViewModel(
    val goToReviewRequestUseCase: GoToReviewRequestUseCase,
    val goToSelectAccountUseCase: GoToSelectAccountUseCase,
    val goBackUseCase: GoBackUseCase,
    val accounts: List<AbsenceAccountViewState>,
) : ViewModel()
