/*
 * Pairs a drafted absence request input with a list of account results.
 */
package planday.domain.absence.entities

data class AbsenceRequestDraftResultEntity (
    val absenceRequest: AbsenceRequestInputModelEntity,
    val accounts: List<AbsenceRequestAccountResultEntity>
)
