/*
 * Loads shift types for a selector screen, holds the current list and tracks which id is selected.
 * getShiftTypes fetches and maps on the IO scheduler, stores the result, applies the current
 * selection and then publishes the list on shiftTypesLiveData. selectShiftType rewrites the
 * isSelected flags on the stored objects in place. A selection made before loading finishes only
 * updates selectedShiftTypeId, and the load applies it once the list arrives.
 */
package planday.features.shifttypeselector.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.ui.base.fragment.EventData
import com.dorvofen.ui.base.fragment.EventResult
import com.dorvofen.ui.base.fragment.addDisposable
import planday.features.shifttypeselector.view.ShiftTypeSelectorCallback
import planday.features.shifttypeselector.viewmodel.data.ShiftTypeViewData
import planday.repositories.mobile_schedule.usecase.GetShiftTypesUseCase
import planday.util.logger.TLog
import unnamed.ShiftTypeViewDataMapper

class ShiftTypeSelectorViewModel constructor(
    var selectedShiftTypeId: Long?,
    private val callback: ShiftTypeSelectorCallback,
    private val getShiftTypesUseCase: GetShiftTypesUseCase,
) : BaseViewModelLegacy() {

    val events = LiveEvent<Events>()
    val shiftTypesLiveData = MutableLiveData<List<ShiftTypeViewData>>()

    /**
     * Holds the same objects that are posted on shiftTypesLiveData, so selectShiftType's in-place
     * flag changes reach observers that hold the list.
     */
    private var shiftTypes: List<ShiftTypeViewData> = emptyList()

    /**
     * Loads the shift types, the default entry first, and marks the preselected one. The loading
     * flag is cleared either way; a failure posts an ERROR result event.
     */
    fun getShiftTypes() {
        loading.value = true
        getShiftTypesUseCase.execute()
            .map { ShiftTypeViewDataMapper().invoke(it) }
            .subscribeOn(schedulerProvider.getIoScheduler())
            .observeOn(schedulerProvider.getMainThreadScheduler())
            .subscribe(
                { viewData ->
                    shiftTypes = viewData
                    // Selection is applied before the list is published, so the first emission
                    // already has the preselected entry checked. A null id checks any entry whose
                    // id is null.
                    selectShiftType(selectedShiftTypeId)
                    shiftTypesLiveData.value = viewData
                    loading.value = false
                },
                { error ->
                    TLog.logThrowable(error)
                    loading.value = false
                    resultEvents().value = Event(EventData(EventResult.ERROR, null))
                },
            )
            .addDisposable(this)
    }

    fun selectShiftType(selectedShiftTypeId: Long?) {
        shiftTypes.forEach {
            // Every entry whose id equals the argument is marked and all others are cleared. For
            // example, selecting 7 in the ids [null, 3, 7] checks only the third entry.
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
