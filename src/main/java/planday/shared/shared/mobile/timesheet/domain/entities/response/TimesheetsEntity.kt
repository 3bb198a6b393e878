/*
 * Top-level result: per-date timesheet groups plus optional pagination metadata.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

data class TimesheetsEntity(
    val timesheetsDates: List<TimesheetsDateEntity>?,
    val paginationMetadata: PaginationMetadataEntity?,
)
