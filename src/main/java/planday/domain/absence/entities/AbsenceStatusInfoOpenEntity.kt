/*
 * Pairs absence status info with the result entity of the call.
 */
package planday.domain.absence.entities

data class AbsenceStatusInfoOpenEntity(
        val data: AbsenceStatusInfoEntity,
        val result: AbsenceCallResultEntity
)
