package planday.domain.shiftrequests.entities

/**
 * The employee's own requests waiting for approval; null when the server sent no list.
 */
data class EmployeeTimeSheetsAwaitingApprovalEntity(
    val employees: List<EmployeeAwaitingApprovalEntity>?
)
