package planday.feature_shift_requests.pending_approval.personal_requests.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalEntity

/**
 * Only the entity is required. Every other field defaults to zero, false or an empty string, so a
 * value built from the entity alone shows blank text and hides the shift state until the caller
 * fills the fields.
 */
data class PersonalSwapRequestItemViewData(
    val employeeAwaitingApprovalEntity: EmployeeAwaitingApprovalEntity,
    val subTitleText: PDStringBuilder = PDStringBuilder(),
    override val personalId: Long = 0,
    override val personalFirstName: String = "",
    override val personalLastName: String = "",
    override val fullPersonalName: String = "",
    override val showShiftState: Boolean = false,
    override val id: Long = 0,
    override val openingDate: String = "",
    override val employeeId: Long = 0,
    override val employeeName: String = "",
    override val sourceAndDepartmentName: String = "",
    override val dayOfMonth: String = "",
    override val weekDay: String = "",
    override val timeSlot: String = "",
    override val openingDateSwap: String = "",
    override val employeeIdSwap: Long = 0,
    override val employeeNameSwap: String = "",
    override val sourceAndDepartmentNameSwap: String = "",
    override val dayOfMonthSwap: String = "",
    override val weekDaySwap: String = "",
    override val timeSlotSwap: String = ""
) : PersonalRequestItemViewData {
    /**
     * The empty companion gives a receiver for companion extension functions declared on this
     * type.
     */
    companion object
}
