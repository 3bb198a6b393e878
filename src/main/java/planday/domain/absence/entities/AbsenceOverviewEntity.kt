package planday.domain.absence.entities

/**
 * The employee's absence accounts, with the pending requests and those already actioned.
 */
interface AbsenceOverviewEntity {
    val absenceAccountEntities: List<AbsenceAccountEntity>
    val pendingRequests: List<AbsenceRequestEntity>
    val actionedRequests: List<AbsenceRequestEntity>
}
