/*
 * Registers the hours and pay Koin module: the view model through its factory, and a new use case
 * per request that can also be resolved through the GoToHoursAndPayUseCase interface.
 */
package planday.feature.hoursandpay.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.general.usecases.GoToHoursAndPayUseCase
import planday.feature.hoursandpay.usecase.GoToHoursAndPayUseCaseImpl
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel

val hoursAndPayFeatureModule = module {
    viewModel<HoursAndPayViewModel>(definition = HoursAndPayViewModelFactory())
    factory<GoToHoursAndPayUseCaseImpl>(definition = GoToHoursAndPayUseCaseFactory()) bind GoToHoursAndPayUseCase::class
}
