package planday.shared.shared.absence.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.absence.domain.entity.AbsenceRequestEntity

/**
 * The JSON key requestDate fills requestDateString. Fields with defaults may be left out of the
 * payload.
 */
@Serializable
data class AbsenceRequestResponse(
	override val id: Long,
	val note: String? = null,
	@SerialName(value = "requestDate") val requestDateString: String,
	override val timeOffPeriod: TimeOffPeriodResponse,
	val employeeName: String,
	override val requestedAccounts: List<String>,
	val numberOfOverlappingShifts: Long,
	val warnings: List<String>,
	val isDepartmentRequired: Boolean = false,
	override val employeeDepartments: List<String> = emptyList(),
	val costAllocationDepartmentId: Long? = null,
) : AbsenceRequestEntity {
	/**
	 * These values are set once at construction from the constructor fields, so copy() derives
	 * them again from the copied fields.
	 */
	override val comment: String = note
	override val status: String = employeeName
	override val employeeId: Long = numberOfOverlappingShifts
	override val isHalfDay: Boolean = isDepartmentRequired
	override val shiftTypeId: Long? = costAllocationDepartmentId
	override val unitValues: List<String> = warnings
}
