/*
 * Applies a shift type choice from the list sheet to the view state of a
 * FullCreateOrEditShiftViewModel receiver. It looks the type up by id and rebuilds the whole shift
 * type state, with the sheet closed and the selection marks updated. It then re-evaluates shift
 * details, or resets all break state if the type does not allow breaks.
 */
package planday.feature.schedule.fullcreate.view

import com.dorvofen.ui.utils.PDStringBuilder
import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState
import planday.feature.schedule.fullcreate.state.ShiftTypeViewState
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

private class ShiftTypeSelectedFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Long?, Any?> {
    override fun invoke(shiftTypeId: Long?) {
        with((this.receiver as FullCreateOrEditShiftViewModel)) {
            val viewState = viewStateHolder.viewState
            val mutableViewState = viewStateHolder.mutableViewState
            // A null id, or an id that is not in the list, gives a null shiftType, which clears
            // the selected id, name and color.
            val shiftType =
                viewState.value.shiftTypeState.shiftTypeListViewState.shiftTypes.firstOrNull { it.id == shiftTypeId }
            // A missing type counts as allowing breaks, so clearing the selection keeps any
            // breaks. For example, id 7 absent from the list gives allowBreaks = true.
            val allowBreaks = shiftType?.allowsBreaks ?: true
            // A new ShiftTypeViewState is built rather than copied, so any of its fields not
            // passed here take their constructor defaults.
            mutableViewState.value = viewState.value.copy(
                shiftTypeState = ShiftTypeViewState(
                    selectedShiftTypeId = shiftType?.id,
                    selectedShiftTypeName = shiftType?.name,
                    selectedShiftTypeColor = shiftType?.color,
                    selectedShiftTypeAllowsBreaks = allowBreaks,
                    shiftTypeListViewState = viewState.value.shiftTypeState.shiftTypeListViewState.copy(
                        showSheet = false,
                        shiftTypes = viewState.value.shiftTypeState.shiftTypeListViewState.shiftTypes.map {
                            // Every item is re-marked, so only items whose id equals shiftTypeId end up
                            // selected. A previous selection is cleared.
                            it.copy(
                                isSelected = (it.id == shiftTypeId)
                            )
                        }
                    )
                )
            )
            // Only this branch calls evaluateShiftDetails. The no-break path clears breaks without
            // re-evaluating, and it reads viewState.value again so that it builds on the state
            // just written.
            if (allowBreaks) {
                evaluateShiftDetails()
            } else {
                // Shift types without breaks drop any break settings
                mutableViewState.value = viewState.value.copy(
                    breaksState = viewState.value.breaksState.copy(
                        breaksViewState = BreaksEditorViewState(),
                        breakDuration = null,
                        totalBreakTimeString = PDStringBuilder()
                    )
                )
            }
        }
    }
}
