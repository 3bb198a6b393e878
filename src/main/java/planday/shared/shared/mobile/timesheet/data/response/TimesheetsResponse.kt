/*
 * Top-level decoded timesheets payload: timesheets grouped by date, plus pagination metadata;
 * either may be null.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.Serializable

@Serializable
internal data class TimesheetsResponse(
    val timesheetsDates: List<TimesheetsDateResponse>?,
    val paginationMetadata: PaginationMetadataResponse?
)
