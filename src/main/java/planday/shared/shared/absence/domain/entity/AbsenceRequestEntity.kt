/*
 * Domain contract for one absence request. The time-off period uses the response type
 * TimeOffPeriodResponse rather than a domain type. The note and the cost allocation department id
 * may be null.
 */
package planday.shared.shared.absence.domain.entity

import planday.shared.shared.absence.data.response.TimeOffPeriodResponse

interface AbsenceRequestEntity {
    val id: Long
    val note: String?
    val requestDateString: String
    val timeOffPeriod: TimeOffPeriodResponse
    val employeeName: String
    val requestedAccounts: List<AbsenceRequestedAccount>
    val numberOfOverlappingShifts: Long
    val warnings: List<AbsenceRequestWarning>
    val isDepartmentRequired: Boolean
    val employeeDepartments: List<AbsenceRequestDepartment>
    val costAllocationDepartmentId: Long?
}
