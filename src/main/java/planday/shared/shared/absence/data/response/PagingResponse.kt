/*
 * Serializable paging metadata whose total, offset and limit have no defaults, so each must be
 * present in the JSON.
 */
package planday.shared.shared.absence.data.response

import kotlinx.serialization.Serializable

@Serializable
data class PagingResponse(
    val total: Int,
    val offset: Int,
    val limit: Int,
)
