package planday.features.shifttypeselector.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import planday.features.shifttypeselector.viewmodel.ShiftTypeSelectorViewModel

val module: Module = module {
    viewModel {
        // Both dependencies are resolved from other Koin modules and must be registered there.
        ShiftTypeSelectorViewModel(
            platformSchedulers = get(),
            getShiftTypesUseCase = get(),
        )
    }
}
