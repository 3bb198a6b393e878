package planday.domain.shiftrequests.entities

/**
 * The requests waiting for an administrator's approval; null when the server sent no list.
 */
data class AdministratorTimesheetsAwaitingApprovalEntity(
    val items: List<AdministratorAwaitingApprovalEntity>?
)
