/*
 * Holds an absence period's start and end as plain strings.
 */
package planday.domain.absence.entities

data class AbsencePeriodEntityLegacy(
    val start: String,
    val end: String,
)
