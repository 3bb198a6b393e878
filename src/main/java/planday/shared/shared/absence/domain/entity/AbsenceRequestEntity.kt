package planday.shared.shared.absence.domain.entity

import planday.shared.shared.absence.data.response.TimeOffPeriodResponse

interface AbsenceRequestEntity {
    /**
     * Status is a plain string rather than an enum, so comparisons must match exact values.
     */
    val status: String
    val unitValues: List<AbsenceUnitValue>
    val requestedAccounts: List<AbsenceRequestedAccount>
    val employeeId: Long
    val timeOffPeriod: TimeOffPeriodResponse
    val id: Long
    val warnings: List<AbsenceRequestWarning>
    val isHalfDay: Boolean
    val shiftTypeId: Long?
    val comment: String
}
