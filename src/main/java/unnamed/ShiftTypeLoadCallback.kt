/*
 * Handles the outcome of a shift type load for ShiftTypeSelectorViewModel: kind 0 takes the value
 * as the loaded list, and any other kind treats it as a Throwable.
 */
package unnamed

import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.ui.base.fragment.EventData
import com.dorvofen.ui.base.fragment.EventResult
import kotlin.jvm.functions.Function1
import planday.features.shifttypeselector.viewmodel.ShiftTypeSelectorViewModel

class ShiftTypeLoadCallback(
    private val viewModel: ShiftTypeSelectorViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val shiftTypes = value as List<Nothing>
                val vm = viewModel
                // shiftTypes is assigned before selectShiftType runs, so the reselection of
                // selectedShiftTypeId sees the new list. The list then goes to shiftTypesLiveData,
                // and isLoading is set to false last.
                vm.shiftTypes = shiftTypes
                vm.selectShiftType(vm.selectedShiftTypeId)
                vm.shiftTypesLiveData.k(vm.shiftTypes)
                vm.isLoading.k(false)
            }
            else -> {
                val error = value as Throwable
                (viewModel as BaseViewModelLegacy).apply {
                    isLoading.k(false)
                    // Loading is cleared first, and then the error is wrapped as
                    // Event(EventData(ERROR, error)).
                    getEventLiveData().k(Event(EventData(EventResult.ERROR, error)))
                }
            }
        }
    }
}
