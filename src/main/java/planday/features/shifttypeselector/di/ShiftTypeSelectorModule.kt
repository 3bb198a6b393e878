/*
 * Registers the shift type selector view model with Koin, taking the preselected id and callback
 * at creation time.
 */
package planday.features.shifttypeselector.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import planday.features.shifttypeselector.view.ShiftTypeSelectorCallback
import planday.features.shifttypeselector.viewmodel.ShiftTypeSelectorViewModel

val module: Module = module {
    // The destructuring order must match the order of parametersOf in the fragment, and the shift
    // types use case is resolved from the graph.
    viewModel { (selectedShiftTypeId: Long?, callback: ShiftTypeSelectorCallback) ->
        ShiftTypeSelectorViewModel(
            selectedShiftTypeId = selectedShiftTypeId,
            callback = callback,
            getShiftTypesUseCase = get(),
        )
    }
}
