/*
 * One page of timesheet dates, pairing the per-date groups with the server's pagination metadata
 * under their JSON keys.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.TimesheetDatesEntity

@Serializable
data class TimesheetsDatesResponse(
    @SerialName("timesheetsDates")
    override val dates: List<TimesheetsDateResponse>,
    @SerialName("paginationMetadata")
    override val paging: Paging
) : TimesheetDatesEntity
