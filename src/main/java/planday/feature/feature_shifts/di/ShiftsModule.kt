package planday.feature.feature_shifts.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

internal val shiftsModule: Module = module {
    // With single, Koin keeps one instance, so every injection shares this view model.
    single {
        ShiftSummaryConfigurationViewModel(
            getConfigurationUseCase = get(),
            getCostAndHoursEnabledUseCase = get()
        )
    }
    single { ShiftsSubScreenViewModel(get()) }
    // With factory, each get creates a new calculator instead of reusing one.
    factory {
        ShiftSummaryCalculator(
            context = androidContext(),
            isCostVisibleUseCase = get(),
            isHoursVisibleUseCase = get()
        )
    }
}
