/*
 * Serializable paging block holding the limit, offset and total counts, typed as
 * LegacyPagingEntity for the domain layer.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable
import planday.domain.absence.entities.LegacyPagingEntity

@Serializable
data class LegacyPaging(
    val limit: Long,
    val offset: Long,
    val total: Long
) : LegacyPagingEntity
