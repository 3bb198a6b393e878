package planday.feature.hoursandpay.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.hoursandpay.usecase.GoToHoursAndPayUseCaseImpl
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

internal class GoToHoursAndPayUseCaseFactory : Function2<Scope, ParametersHolder, GoToHoursAndPayUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToHoursAndPayUseCaseImpl {
        // The Navigator and the tracking use case come from the scope. The passed parameters are ignored.
        return GoToHoursAndPayUseCaseImpl(navigator = scope.get<Navigator>(Navigator::class, null, null), trackActivityEventUseCase = scope.get<TrackActivityEventUseCase>(TrackActivityEventUseCase::class, null, null))
    }
}
