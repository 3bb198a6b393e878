package planday.feature.overview.view.widgets.punchclock.viewmodel

import com.dorvofen.ui.utils.PDColor
import planday.feature.overview.R
import planday.feature.overview.view.widgets.punchclock.views.ConfirmationType

data class PunchClockWidgetViewState(
    val dialogType: DialogType,
    val showErrorState: Boolean,
    val showEmptyState: Boolean,
    val isLoading: Boolean,
    val shifts: List<PunchClockShiftViewState>,
    val selectedShift: PunchClockShiftViewState?,
    val currentShift: PunchClockRunningShiftViewState?,
    val indexOfFirstShiftWithPunchIn: Int,
    val alertState: PunchClockAlertState,
    val showPunchInGenericErrorDialog: Boolean,
    val showPunchOutGenericErrorDialog: Boolean,
    val showPunchInOrOutConnectionErrorDialog: Boolean,
    val showStartShiftIpAndGpsErrorDialog: Boolean,
    val showStartShiftIpErrorDialog: Boolean,
    val showStartShiftGpsErrorDialog: Boolean,
    val showEndShiftIpAndGpsErrorDialog: Boolean,
    val showEndShiftIpErrorDialog: Boolean,
    val showStartBreakIpAndGpsErrorDialog: Boolean,
    val showStartBreakIpErrorDialog: Boolean,
    val showStartBreakGpsErrorDialog: Boolean,
    val showEndBreakIpAndGpsErrorDialog: Boolean,
    val showEndBreakIpErrorDialog: Boolean,
    val showEndBreakGpsErrorDialog: Boolean,
    val showStartBreakGenericErrorDialog: Boolean,
    val showEndBreakGenericErrorDialog: Boolean,
    val mapViewState: PunchClockMapViewState,
    val showEndShiftGpsErrorDialog: Boolean,
    val accessRulesHaveBeenChecked: Boolean,
    val showOffSchedulePunchIn: Boolean,
    val offScheduleShiftIndexColor: PDColor,
    val showPageIndicator: Boolean,
    val isFetchingData: Boolean,
    val showFullScreenConfirmationDialog: Boolean,
    val fullScreenConfirmationType: ConfirmationType?,
) {
    // Recomputed on every copy because it is initialised in the constructor. True only with no
    // error, empty or off-schedule state and no shifts.
    val isIdle: Boolean = !showErrorState && !showEmptyState && !showOffSchedulePunchIn && shifts.isEmpty()

    /**
     * Calculates the index indicator color for scheduled shifts.
     */
    fun withShiftIndexColors(): PunchClockWidgetViewState {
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
            shift.copy(shiftIndexColor = indexColor)
        }
        return copy(
            shifts = newShifts,
            // Off Schedule Punch In only has one shift index, which is grey unless selected.
            offScheduleShiftIndexColor = when (selectedShift) {
                // Compares against this.shifts, not newShifts, using structural equality of the
                // whole shift. A null selection is not in the list, so it also gives black.
                !in shifts -> PDColor(R.color.black)
                else -> PDColor(R.color.grey_10)
            },
        )
    }

}
