/*
 * A date range held as strings; either end may be null.
 */
package planday.domain.absence.entities

data class LocalDateNullableRangeEntity(
        val start: String?,
        val end: String?
)
