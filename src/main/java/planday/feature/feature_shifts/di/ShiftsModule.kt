package planday.feature.feature_shifts.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.domain.shiftrequests.usecases.CancelHandoverRequestUseCase
import planday.domain.shiftrequests.usecases.CancelSwapRequestUseCase
import planday.feature.feature_shifts.usecase.GoToShiftDetailsUseCaseImpl
import planday.feature.feature_shifts.usecase.GoToSwapRequestedUseCase
import planday.feature.feature_shifts.view.ShiftActionNormalUserListener
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewModel
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewModel

internal val shiftsModule: Module = module {
    // The listener is optional: it is taken from the parameters when one was passed, else null.
    factory<GoToShiftDetailsUseCase> { params ->
        GoToShiftDetailsUseCaseImpl(get(), params.getOrNull<ShiftActionNormalUserListener>())
    }
    factoryOf(::CancelSwapRequestUseCase)
    factoryOf(::CancelHandoverRequestUseCase)
    factoryOf(::GoToSwapRequestedUseCase)
    // With factory, not viewModel, every resolution creates a new view model. Parameters are
    // positional: shift id, assignment type (or swap details), navigation path.
    factory { params ->
        ShiftDetailsViewModel(
            params.get(0), params.get(1), params.get(2),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    factory { params ->
        SwapRequestedViewModel(
            params.get(0), params.get(1), params.get(2),
            get(), get(), get(), get(), get(), get(), get()
        )
    }
}
