/*
 * Holds a validity period as start and end date strings, both nullable.
 */
package planday.domain.absence.entities

data class AbsenceValidityPeriodEntity(
        val startDate: String?,
        val endDate: String?
)
