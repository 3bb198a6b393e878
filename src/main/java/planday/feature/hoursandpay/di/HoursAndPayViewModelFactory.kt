/*
 * Builds the hours and pay view model for Koin by pulling each of its dependencies from the
 * calling scope.
 */
package planday.feature.hoursandpay.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoToOpenShiftsListUseCase
import planday.domain.general.usecases.GoToYourShiftsListUseCase
import planday.domain.general.usecases.HasHoursAndPayFeedbackBeenGivenUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.general.usecases.MarkHoursAndPayFeedbackAsGivenUseCase
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel
import planday.shared.shared.hoursandpay.domain.usecase.GetMyEarningsUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/**
 * Serves as the Koin definition function, so Koin calls it whenever it needs a new view model and
 * passes in its scope and parameters.
 */
internal class HoursAndPayViewModelFactory : Function2<Scope, ParametersHolder, HoursAndPayViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HoursAndPayViewModel {
        // Every lookup uses no qualifier and no parameters, so the ParametersHolder is never read,
        // and each dependency must already be defined in the scope or get fails. The navigation
        // path is looked up by the List class alone, so the NavigationPath element type is not
        // part of the key, and whichever List definition the scope holds is returned.
        return HoursAndPayViewModel(navigationPath = scope.get<List<NavigationPath>>(List::class, null, null), getMyEarningsUseCase = scope.get<GetMyEarningsUseCase>(GetMyEarningsUseCase::class, null, null), goToYourShiftsListUseCase = scope.get<GoToYourShiftsListUseCase>(GoToYourShiftsListUseCase::class, null, null), goToOpenShiftsListUseCase = scope.get<GoToOpenShiftsListUseCase>(GoToOpenShiftsListUseCase::class, null, null), isNetworkAvailableUseCase = scope.get<IsNetworkAvailableUseCase>(IsNetworkAvailableUseCase::class, null, null), goBackUseCase = scope.get<GoBackUseCase>(GoBackUseCase::class, null, null), trackActivityEventUseCase = scope.get<TrackActivityEventUseCase>(TrackActivityEventUseCase::class, null, null), hasHoursAndPayFeedbackBeenGivenUseCase = scope.get<HasHoursAndPayFeedbackBeenGivenUseCase>(HasHoursAndPayFeedbackBeenGivenUseCase::class, null, null), markHoursAndPayFeedbackAsGivenUseCase = scope.get<MarkHoursAndPayFeedbackAsGivenUseCase>(MarkHoursAndPayFeedbackAsGivenUseCase::class, null, null))
    }
}
