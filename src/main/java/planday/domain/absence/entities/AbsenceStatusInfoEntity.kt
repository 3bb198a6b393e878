/*
 * Ties an absence id to exactly one AbsenceStatusEntity value.
 */
package planday.domain.absence.entities

data class AbsenceStatusInfoEntity(
        val id: Long,
        val absenceStatus: AbsenceStatusEntity
)
