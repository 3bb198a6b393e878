package planday.features.absence.usecase

import com.android.planday.calendarpicker.models.SelectTimeResult
import com.dorvofen.ui.navigation.Navigator
import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.view.fragment.ReviewRequestFragment

class GoToReviewRequestUseCase(
    private val navigator: Navigator,
) {
    fun openReviewRequest(
        account: AbsenceAccountViewState,
        selectedRange: SelectTimeResult,
    ) {
        // The review screen receives only the account id. It is always opened as a non-hourly
        // request, whatever the account is.
        val reviewFragment =
            ReviewRequestFragment.newInstance(
                accountId = account.accountId,
                selectedRange = selectedRange,
                isHourlyAbsence = false,
            )

        navigator.navigateTo(reviewFragment)
    }
}
