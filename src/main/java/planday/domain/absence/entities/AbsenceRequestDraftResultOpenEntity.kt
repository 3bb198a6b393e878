/*
 * Wraps an absence request draft result in a single data field.
 */
package planday.domain.absence.entities

data class AbsenceRequestDraftResultOpenEntity(
    val data: AbsenceRequestDraftResultEntity
)
