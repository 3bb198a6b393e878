/*
 * Offset, limit and total for a paged result.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

/**
 * Plain data, and nothing here checks these values against each other.
 */
data class PaginationMetadataEntity(
    val offset: Int,
    val limit: Int,
    val total: Int,
)
