/*
 * Registers Koin factories for the schedule view model and the shifts-list navigation use case, so
 * each request builds a new instance.
 */
package planday.feature.yourschedule.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.general.usecases.GoToYourShiftsListUseCase
import planday.feature.yourschedule.usecases.GoToYourShiftsListUseCaseImpl
import planday.feature.yourschedule.viewmodel.YourScheduleViewModel

/**
 * Callers must pass four parameters in this positional order; the other thirteen constructor
 * arguments come from the container, so the constructor order must match.
 */
val yourScheduleModule = module {

    // view models. Parameters are positional: navigation path, date, local date, read-only flag.
    factory { params ->
        YourScheduleViewModel(
            params.get(0), params.get(1), params.get(2), params.get(3),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }

    // use cases
    factoryOf(::GoToYourShiftsListUseCaseImpl) bind GoToYourShiftsListUseCase::class

}
