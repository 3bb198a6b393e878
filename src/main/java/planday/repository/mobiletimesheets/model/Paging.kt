/*
 * Holds the total, offset and limit paging values from a response and exposes them as a
 * PagingEntity.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.PagingEntity

@Serializable
data class Paging(
    val total: Long,
    val offset: Long,
    val limit: Long
) : PagingEntity
