/*
 * Maps each shift status to a drawable, a string resource for its content description, and an
 * IconStampStyle. The style in turn supplies the stamp's background and icon colour resources.
 */
package planday.ui.components.objectitems

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import planday.ui.components.R
import planday.ui.components.contentstructure.IconStampStyle

/**
 * The status stamp of a shift info block: the icon, its content description and the stamp colours.
 */
enum class ShiftInfoBlockIconStatus(
    @DrawableRes val iconDrawableId: Int,
    @StringRes val contentDescriptionId: Int,
    val style: IconStampStyle,
) {
    /**
     * Requested uses Info, which is a lighter blue than Primary.
     */
    REQUESTED(R.drawable.ic_request_shift_transaction, R.string.EmployeePicker_ShiftAssignment_Requested, IconStampStyle.Info),
    UNASSIGNED(R.drawable.open_shift_profile, R.string.CommonTerm_Unassigned, IconStampStyle.Generic),
    /**
     * For-sale, swap-pending and handover-pending share the Warning style, so only their icon and
     * text tell them apart.
     */
    FOR_SALE(R.drawable.ic_sell_transaction, R.string.ForSale, IconStampStyle.Warning),
    SWAP_REQUEST_PENDING(R.drawable.ic_swap_transaction, R.string.Schedule_ShiftDetails_SwapRequestPending, IconStampStyle.Warning),
    HANDOVER_REQUEST_PENDING(R.drawable.ic_handover_transaction, R.string.PendingApproval, IconStampStyle.Warning),
    APPROVED_FOR_PAYROLL(R.drawable.ic_lock_doc, R.string.Approved, IconStampStyle.Primary),
}
