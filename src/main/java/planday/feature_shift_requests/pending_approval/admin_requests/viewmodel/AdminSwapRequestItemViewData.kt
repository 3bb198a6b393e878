/*
 * Display values for one admin swap request row, in two parallel field sets (unsuffixed and
 * Swap-suffixed) plus the source entity and a subtitle.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalEntity

/**
 * Data class equality covers every constructor property, including the entity and PDStringBuilder.
 */
data class AdminSwapRequestItemViewData(
  val adminAwaitingApprovalEntity: AdministratorAwaitingApprovalEntity,
  val subTitleText: PDStringBuilder,
  val id: Long,


  val openingDate: String,
  val employeeId: Long,
  val employeeName: String,
  val sourceAndDepartmentName: String,
  val dayOfMonth: String,
  val weekDay: String,
  val timeSlot: String,
  val handoverToId: Long,
  val handoverToFullName: String,

  val openingDateSwap: String,
  val employeeIdSwap: Long,
  val employeeNameSwap: String,
  val sourceAndDepartmentNameSwap: String,
  val dayOfMonthSwap: String,
  val weekDaySwap: String,
  val timeSlotSwap: String,
  val handoverToIdSwap: Long,
  val handoverToFullNameSwap: String
) : AdminRequestItemViewData {
  /**
   * An empty companion still lets companion extension functions be declared.
   */
  companion object
}
