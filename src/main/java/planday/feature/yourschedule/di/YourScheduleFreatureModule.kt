package planday.feature.yourschedule.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.general.usecases.GoToYourShiftsListUseCase
import planday.feature.yourschedule.usecases.GoToYourShiftsListUseCaseImpl

/**
 * factoryOf creates a new GoToYourShiftsListUseCaseImpl per request, resolved through
 * GoToYourShiftsListUseCase.
 */
val yourScheduleModule = module {

    // use cases
    factoryOf(::GoToYourShiftsListUseCaseImpl) bind GoToYourShiftsListUseCase::class

}
