/*
 * Holds the offset, limit and total paging values read from a serialized response.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.Serializable

@Serializable
internal data class PaginationMetadataResponse(
    val offset: Int,
    val limit: Int,
    val total: Int,
)
