/*
 * Renders the picker content of the full create-or-edit shift screen as a composable lambda. The
 * two public constructors differ only in the order of their callback parameters, and that order
 * alone fixes kind. One branch of invoke shows an EmployeeSelector fed from the view state's
 * assignment and time fields, and the other shows a ShiftTypeListContent fed from the shift type
 * state. Both branches paint their Box with LocalOrbitColor's background under a RectangleShape.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.e
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.feature.schedule.fullcreate.view.components.ShiftTypeListContent
import planday.feature.schedule.quickcreate.view.picker.components.EmployeeSelector
import planday.ui.components.theming.LocalOrbitColor
import java.time.format.DateTimeFormatter

class ShiftEditorContent private constructor(
    // 0 shows the employee selector, any other value the shift type picker
    private val kind: Int,
    private val viewState: FullCreateOrEditShiftViewState,
    private val onPickerDismiss: () -> Unit,
    private val onShiftTypeSelected: (Any) -> Unit,
    private val onShiftTypeClear: () -> Unit,
) : @Composable () -> Unit {
    /**
     * This constructor is picked when the one-argument callback comes third, and it builds the
     * shift type picker.
     */
    constructor(
        viewState: FullCreateOrEditShiftViewState,
        onPickerDismiss: () -> Unit,
        onShiftTypeSelected: (Any) -> Unit,
        onShiftTypeClear: () -> Unit,
    ) : this(1, viewState, onPickerDismiss, onShiftTypeSelected, onShiftTypeClear)

    /**
     * This constructor is picked when the one-argument callback comes second, and it builds the
     * employee selector while storing the callbacks under the same fields.
     */
    constructor(
        viewState: FullCreateOrEditShiftViewState,
        onShiftTypeSelected: (Any) -> Unit,
        onPickerDismiss: () -> Unit,
        onShiftTypeClear: () -> Unit,
    ) : this(0, viewState, onPickerDismiss, onShiftTypeSelected, onShiftTypeClear)

    @Composable
    override fun invoke() {
        if (kind == 0) {
            Box(
                modifier = Modifier
                    .e(1f)
                    .background(LocalOrbitColor.current.background, RectangleShape)
            ) {
                // The selector's inputs are read from viewState at each recomposition. Absent
                // section details, employee or group pass null through the safe calls.
                val assignment = viewState.assignmentState
                val timeState = viewState.timeState
                val selectedEmployee = assignment.selectedEmployee
                val selectedGroup = assignment.selectedGroupOrPosition
                val departmentId = assignment.sectionDetails?.departmentId
                // A null shiftDate yields an empty string instead of an ISO yyyy-MM-dd date.
                val date = timeState.shiftDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
                    ?: ""
                // The arguments are positional, so their order must match EmployeeSelector's
                // parameters, and the three callbacks are forwarded as given.
                EmployeeSelector(
                    Modifier
                        .e(1f)
                        .background(LocalOrbitColor.current.background, RectangleShape)
                        .c(),
                    selectedEmployee?.selectedId,
                    departmentId,
                    selectedGroup?.groupId,
                    date,
                    timeState.startTime,
                    timeState.endTime,
                    selectedGroup?.displayText,
                    viewState.editModeState.editShift,
                    onShiftTypeSelected,
                    onPickerDismiss,
                    onShiftTypeClear,
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .e(1f)
                    .background(LocalOrbitColor.current.background, RectangleShape)
                    .c()
            ) {
                // Unlike in the employee branch, the callbacks here are wrapped in new lambdas
                // that only forward to the stored ones.
                ShiftTypeListContent(
                    viewState.shiftDetailsState.shiftTypeState,
                    { onPickerDismiss() },
                    { onShiftTypeSelected(it) },
                    { onShiftTypeClear() },
                )
            }
        }
    }
}
