/*
 * Serializable pair of optional start and end date strings.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LocalDateNullableRangeDto(
    val start: String?,
    val end: String?,
)
