/*
 * Carries the state of the overlapping-shifts bottom sheet used when approving: shift type
 * choices, the selection, and separate loading and error flags.
 */
package planday.features.absencerequests.viewmodel.viewstate

/**
 * Count, selected index and selected type are nullable, so readers must handle their absence.
 */
internal data class BottomSheetViewState(
    val isApprovedFromBottomSheet: Boolean,
    val showOverlappingShiftsBottomSheet: Boolean,
    val overlappingShiftKeepAndChangeShiftType: Boolean,
    val createCoverShifts: Boolean,
    val numberOfOverlappingShifts: Int?,
    val shiftTypes: List<ShiftTypeViewState>,
    val selectedShiftTypeIndex: Int?,
    val overlappingShiftSelectedShiftType: ShiftTypeViewState?,
    val isBottomSheetGenericErrorShowing: Boolean,
    val isBottomSheetConnectionErrorShowing: Boolean,
    val isBottomSheetLoading: Boolean,
    val isBottomSheetApproveButtonLoading: Boolean,
)
