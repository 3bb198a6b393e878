package planday.features.shifttypeselector.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import planday.features.shifttypeselector.view.ShiftTypeSelectorCallback
import planday.features.shifttypeselector.viewmodel.data.ShiftTypeViewData
import planday.repositories.mobile_schedule.usecase.GetShiftTypesUseCase

class ShiftTypeSelectorViewModel constructor(
    var selectedShiftTypeId: Long?,
    private val callback: ShiftTypeSelectorCallback,
    private val getShiftTypesUseCase: GetShiftTypesUseCase,
) : BaseViewModelLegacy() {

    val events = LiveEvent<Events>()
    val shiftTypesLiveData = MutableLiveData<List<ShiftTypeViewData>>()

    /**
     * Stays empty until filled, so selecting before then only records the id.
     */
    private var shiftTypes: List<ShiftTypeViewData> = emptyList()

    /**
     * Flips isSelected on the shared view data objects in place; shiftTypesLiveData is not
     * re-posted here. A null id checks an entry whose id is null.
     */
    fun selectShiftType(selectedShiftTypeId: Long?) {
        shiftTypes.forEach {
            it.isSelected = it.shiftTypeId == selectedShiftTypeId
        }
        this.selectedShiftTypeId = selectedShiftTypeId
    }

    sealed class Events {
        data class ShiftTypeSelected(
            val scheduleShiftType: ShiftTypeViewData
        ) : Events()
    }
}
