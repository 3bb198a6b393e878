/*
 * Serializable limit, offset and total paging counts, exposed to domain code as a PagingEntity.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable
import planday.domain.absence.entities.PagingEntity

@Serializable
data class Paging(
    val limit: Long,
    val offset: Long,
    val total: Long,
) : PagingEntity
