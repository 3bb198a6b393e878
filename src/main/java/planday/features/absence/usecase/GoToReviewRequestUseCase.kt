package planday.features.absence.usecase

import com.android.planday.calendarpicker.models.SelectTimeResult
import com.dorvofen.ui.navigation.Navigator
import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.view.fragment.ReviewRequestFragment

class GoToReviewRequestUseCase(
    private val navigator: Navigator,
) {
    fun execute(
        account: AbsenceAccountViewState,
        range: SelectTimeResult,
    ) {
        // The review screen receives only the account id and the range. It is always opened as
        // reached from the current views, not the legacy ones.
        val reviewFragment =
            ReviewRequestFragment.newInstance(
                accountId = account.accountId,
                selectedTime = range,
                wasNavigatedToFromLegacyViews = false,
            )

        navigator.navigateTo(reviewFragment)
    }
}
