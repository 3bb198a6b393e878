/*
 * Serializable absence request from the API that implements AbsenceRequestEntity directly, so
 * decoded responses serve as domain entities without a separate mapping step.
 */
package planday.shared.shared.absence.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.absence.domain.entity.AbsenceRequestEntity

/**
 * Properties with defaults may be missing from the JSON, and the JSON key requestDate fills
 * requestDateString.
 */
@Serializable
data class AbsenceRequestResponse(
	override val id: Long,
	override val note: String? = null,
	@SerialName(value = "requestDate") override val requestDateString: String,
	override val timeOffPeriod: TimeOffPeriodResponse,
	override val employeeName: String,
	override val requestedAccounts: List<RequestedAccountResponse>,
	override val numberOfOverlappingShifts: Long,
	override val warnings: List<WarningResponse>,
	override val isDepartmentRequired: Boolean = false,
	override val employeeDepartments: List<DepartmentResponse> = emptyList(),
	override val costAllocationDepartmentId: Long? = null,
) : AbsenceRequestEntity
