/*
 * Holds the immutable UI state of the shift details screen and derives parts of it from domain
 * entities. Each with method returns a copy through the data class copy, changing only its own
 * fields and keeping every other field as it was, so calls can be chained on one state. No two
 * with methods here write the same field, so their call order does not change the result. Two
 * methods, withAvailableActions and withTransactionStates, read the same list of
 * ShiftTransactionTypeEntity values. One turns it into cancel flags and the other into floating
 * action menu entries.
 */
package planday.feature.feature_shifts.viewmodel

import com.dorvofen.ui.utils.PDString
import planday.domain.mobile_schedule.entities.HandoverShiftDetailsEntity
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.domain.mobile_schedule.entities.ShiftStatusEntity
import planday.domain.mobile_schedule.entities.ShiftTransactionTypeEntity
import planday.domain.mobile_schedule.entities.SwapShiftDetailsEntity
import planday.feature.yourschedule.viewmodel.viewstate.ShiftTypeViewState
import planday.feature.feature_shifts.R
import planday.ui.components.objectitems.ShiftInfoBlockIconStatus
import planday.ui.components.objectitems.ShiftInfoBlockStatusBadge

/**
 * Every field has a default, so ShiftDetailsViewState() is a valid empty state with no loading, no
 * dialogs, empty strings and null optional sections.
 */
data class ShiftDetailsViewState(

    val isLoadingBlocking: Boolean = false,
    val isLoadingWithContent: Boolean = false,
    val isFullScreenErrorShowing: Boolean = false,
    val isFullScreenInternetConnectionErrorShowing: Boolean = false,

    val isColleaguesAtWorkShowing: Boolean = false,
    val isNoColleaguesAtWorkShowing: Boolean = false,

    // Header
    val title: PDString = PDString(""),
    val month: String = "",
    val dayOfMonth: String = "",
    val dayOfWeek: String = "",
    val startTime: String? = null,
    val endTime: String? = null,
    val groupName: String? = null,
    val positionName: String? = null,
    val department: String = "",
    val shiftType: ShiftTypeViewState? = null,

    // Actions
    val fabMenuItems: List<ShiftTransactionTypeViewState> = emptyList(),
    val showCancelSale: Boolean = false,
    val showCancelRequest: Boolean = false,
    val isScrimVisible: Boolean = false,

    // Timeline
    val timeline: TimelineViewState? = null,

    // Notes
    val comment: String? = null,

    val isSellShiftDialogShowing: Boolean = false,
    val isSwapShiftDialogShowing: Boolean = false,
    val isRequestShiftDialogShowing: Boolean = false,

    val colleaguesAtWork: List<ColleagueAtWorkViewState> = emptyList(),
    val showColleaguesAtWorkLoadingAsLastItem: Boolean = false,
    val showColleaguesAtWorkLoadingFailedAsLastItem: Boolean = false,

    val showApprovedForPayroll: Boolean = false,
    val showCancelSwap: Boolean = false,
    val swapWithEmployeeFullName: String? = null,
    val swapShiftDetailsEntity: SwapShiftDetailsEntity? = null,
    val swapShiftAccessibilityString: PDString? = null,

    val isCancelSellShiftDialogShowing: Boolean = false,
    val isCancelSaleLoading: Boolean = false,
    val isCancelSwapLoading: Boolean = false,
    val isCancelSwapDialogShowing: Boolean = false,

    val isCancelHandoverDialogShowing: Boolean = false,
    val showCancelHandover: Boolean = false,
    val isCancelHandoverLoading: Boolean = false,
    val handoverRequestColleagueName: String = "",
    val assignedColleague: AssignedColleagueViewState? = null,
    val isCancelRequestShiftLoading: Boolean = false,
    val isCancelRequestShiftDialogShowing: Boolean = false,

    val shiftStatus: ShiftInfoBlockStatusBadge? = null,

    val dateAccessibilityString: PDString = PDString(""),

    val showIncomingRequestBanner: Boolean = false,
    val incomingRequestMessage: PDString = PDString(""),
) {

    // Sets each cancel flag to true only if its action is in the list, and resets it to false
    // otherwise. For example, [SELL, CANCEL_SWAP] gives showCancelSwap true and the other three
    // cancel flags false. Duplicates change nothing, and an empty list hides all four cancel
    // options.
    fun withAvailableActions(availableActions: List<ShiftTransactionTypeEntity>) =
        copy(
            showCancelSale = availableActions.contains(ShiftTransactionTypeEntity.CANCEL_SELL),
            showCancelRequest = availableActions.contains(ShiftTransactionTypeEntity.CANCEL_REQUEST_OPEN_SHIFT),
            showCancelSwap = availableActions.contains(ShiftTransactionTypeEntity.CANCEL_SWAP),
            showCancelHandover = availableActions.contains(ShiftTransactionTypeEntity.CANCEL_HANDOVER),
        )


    // Builds the menu entries in the same order as the input list, keeping only SELL, HANDOVER,
    // SWAP and REQUEST_OPEN_SHIFT. For example, [CANCEL_SELL, SWAP, SELL] yields two entries, SWAP
    // then SELL. Duplicated actions produce duplicated entries, and an empty list clears the menu.
    fun withTransactionStates(availableActions: List<ShiftTransactionTypeEntity>) =
        copy(
            fabMenuItems = availableActions.mapNotNull { action ->
                when (action) {
                    // Each entry pairs a string resource for the label with a drawable resource
                    // for the icon. Its type is kept so a click can be mapped back to the action.
                    ShiftTransactionTypeEntity.SELL -> ShiftTransactionTypeViewState(
                        type = ShiftTransactionTypeEntity.SELL,
                        displayName = R.string.Schedule_ShiftDetails_Sell,
                        iconRes = R.drawable.ic_sell_transaction,
                    )
                    ShiftTransactionTypeEntity.HANDOVER -> ShiftTransactionTypeViewState(
                        type = ShiftTransactionTypeEntity.HANDOVER,
                        displayName = R.string.Schedule_ShiftDetails_HandOver,
                        iconRes = R.drawable.ic_handover_transaction,
                    )
                    ShiftTransactionTypeEntity.SWAP -> ShiftTransactionTypeViewState(
                        type = ShiftTransactionTypeEntity.SWAP,
                        displayName = R.string.Schedule_ShiftDetails_Swap,
                        iconRes = R.drawable.ic_swap_transaction,
                    )
                    ShiftTransactionTypeEntity.REQUEST_OPEN_SHIFT -> ShiftTransactionTypeViewState(
                        type = ShiftTransactionTypeEntity.REQUEST_OPEN_SHIFT,
                        displayName = R.string.Schedule_OpenShiftDetails_RequestShift,
                        iconRes = R.drawable.ic_request_shift_transaction,
                    )
                    else -> null
                }
            }
        )


    // A null colleague or a null full name both store an empty string, so this field is never
    // null.
    fun withHandoverColleague(colleague: HandoverShiftDetailsEntity?) =
        copy(
            handoverRequestColleagueName = colleague?.fullName ?: "",
        )

    // Maps the domain status to the badge shown in the shift info block. Because this when is used
    // as an expression without an else branch, any new ShiftStatusEntity value needs a branch here
    // before the code compiles.
    fun withShiftStatus(shiftStatus: ShiftStatusEntity) =
        copy(
            shiftStatus = when(shiftStatus) {
                ShiftStatusEntity.REQUESTED -> ShiftInfoBlockStatusBadge.Icon(badge = ShiftInfoBlockIconStatus.REQUESTED)
                ShiftStatusEntity.UNASSIGNED -> ShiftInfoBlockStatusBadge.Icon(badge = ShiftInfoBlockIconStatus.UNASSIGNED)
                ShiftStatusEntity.FOR_SALE -> ShiftInfoBlockStatusBadge.Icon(badge = ShiftInfoBlockIconStatus.FOR_SALE)
                ShiftStatusEntity.SWAP_REQUEST_PENDING -> ShiftInfoBlockStatusBadge.Icon(badge = ShiftInfoBlockIconStatus.SWAP_REQUEST_PENDING)
                ShiftStatusEntity.HANDOVER_REQUEST_PENDING -> ShiftInfoBlockStatusBadge.Icon(badge = ShiftInfoBlockIconStatus.HANDOVER_REQUEST_PENDING)
                // The domain APPROVED status is shown with the approved for payroll badge.
                ShiftStatusEntity.APPROVED -> ShiftInfoBlockStatusBadge.Icon(badge = ShiftInfoBlockIconStatus.APPROVED_FOR_PAYROLL)
                // An unknown status clears the badge instead of keeping a previous one.
                ShiftStatusEntity.UNKNOWN -> null
            },
        )

    // Passing null clears any swap details stored earlier.
    fun withSwapShiftDetails(swapShiftDetailsEntity: SwapShiftDetailsEntity?) = copy(
        swapShiftDetailsEntity = swapShiftDetailsEntity,
    )

    // Passing null clears the stored swap partner name.
    fun withSwapEmployeeFullName(fullName: String?) = copy(
        swapWithEmployeeFullName = fullName,
    )

    // Chooses the screen title resource by assignment type. Own shifts, open shifts and colleague
    // shifts each get their own header text.
    fun withShiftAssignmentType(shiftAssignmentTypeEntity: ShiftAssignmentTypeEntity) = when(shiftAssignmentTypeEntity) {
        ShiftAssignmentTypeEntity.YOUR_SHIFT ->copy(
            title = PDString(R.string.Schedule_ShiftDetailsTitle),
        )
        ShiftAssignmentTypeEntity.OPEN_SHIFT -> copy(
            title = PDString(R.string.Schedule_OpenShiftDetailsTitle),
        )
        ShiftAssignmentTypeEntity.COLLEAGUE_SHIFT -> copy(
            title = PDString(R.string.Schedule_ColleagueShiftDetails_ScreenHeader),
        )
        // An unknown assignment type sets an empty title, matching the default title of a new
        // state.
        ShiftAssignmentTypeEntity.UNKNOWN -> copy(
            title = PDString(""),
        )
    }
}
