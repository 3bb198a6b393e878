/*
 * Holds the punch clock widget's whole UI state as one immutable value: loading and data flags,
 * the shift list with the selected and running shift, and one boolean per error dialog. Changes
 * are made by copying, so derived parts must be recomputed after each copy. isIdle recomputes
 * itself on construction, while shift index colors are refreshed only when withShiftIndexColors is
 * called on the new value.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import com.dorvofen.ui.utils.PDColor
import planday.feature.overview.R
import planday.feature.overview.view.widgets.punchclock.views.ConfirmationType

data class PunchClockWidgetViewState(
    val dialogType: DialogType,
    val showErrorState: Boolean = false,
    val showEmptyState: Boolean = false,
    val isLoading: Boolean = false,
    val shifts: List<PunchClockShiftViewState> = emptyList(),
    val selectedShift: PunchClockShiftViewState? = null,
    val currentShift: PunchClockRunningShiftViewState? = null,
    val indexOfFirstShiftWithPunchIn: Int = 0,
    val alertState: PunchClockAlertState = PunchClockAlertState.Granted,
    val showPunchInGenericErrorDialog: Boolean = false,
    val showPunchOutGenericErrorDialog: Boolean = false,
    val showPunchInOrOutConnectionErrorDialog: Boolean = false,
    val showStartShiftIpAndGpsErrorDialog: Boolean = false,
    val showStartShiftIpErrorDialog: Boolean = false,
    val showStartShiftGpsErrorDialog: Boolean = false,
    val showEndShiftIpAndGpsErrorDialog: Boolean = false,
    val showEndShiftIpErrorDialog: Boolean = false,
    val showStartBreakIpAndGpsErrorDialog: Boolean = false,
    val showStartBreakIpErrorDialog: Boolean = false,
    val showStartBreakGpsErrorDialog: Boolean = false,
    val showEndBreakIpAndGpsErrorDialog: Boolean = false,
    val showEndBreakIpErrorDialog: Boolean = false,
    val showEndBreakGpsErrorDialog: Boolean = false,
    val showStartBreakGenericErrorDialog: Boolean = false,
    val showEndBreakGenericErrorDialog: Boolean = false,
    val mapViewState: PunchClockMapViewState,
    val showEndShiftGpsErrorDialog: Boolean = false,
    val accessRulesHaveBeenChecked: Boolean = false,
    val showOffSchedulePunchIn: Boolean = false,
    val offScheduleShiftIndexColor: PDColor,
    val showPageIndicator: Boolean = false,
    val isFetchingData: Boolean = false,
    val showFullScreenConfirmationDialog: Boolean = false,
    val fullScreenConfirmationType: ConfirmationType? = null,
) {
    // Computed in the body rather than passed in, so every copy recomputes it; it is true only
    // when there are no shifts and none of the error, empty or off-schedule flags is set.
    val isIdle: Boolean = !showErrorState && !showEmptyState && !showOffSchedulePunchIn && shifts.isEmpty()

    /**
     * Calculates the index indicator color for scheduled shifts.
     */
    fun withShiftIndexColors(): PunchClockWidgetViewState {
        // Branches are checked in order, so a punched-in selected shift is green even though it
        // also shares the selected index.
        val newShifts = shifts.map { shift ->
            val indexColor = when {
                // it is green for currently punched in shift
                shift.isPunchedIn && (shift.shiftId != null && shift.shiftId == selectedShift?.shiftId || shift.punchClockId == selectedShift?.punchClockId) -> {
                    PDColor(R.color.green_50)
                }
                // shifts sharing the selected shift's index are shown in black
                selectedShift?.shiftIndex == shift.shiftIndex -> {
                    PDColor(R.color.black)
                }
                else -> {
                    PDColor(R.color.grey_10)
                }
            }
            // Only the color changes on each shift; the receiver is left as is and a new state is
            // returned.
            shift.copy(shiftIndexColor = indexColor)
        }
        return copy(
            shifts = newShifts,
            // Off Schedule Punch In only has one shift index, which is grey unless selected.
            offScheduleShiftIndexColor = when (selectedShift) {
                // This checks the old uncolored list, so membership uses the shifts as they were
                // before recoloring; a selection not in that list, including null, gives black.
                !in shifts -> PDColor(R.color.black)
                else -> PDColor(R.color.grey_10)
            },
        )
    }

}
