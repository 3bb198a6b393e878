/*
 * Serializable network model of one timesheet list row, which the domain reads through
 * TimesheetListItemEntity.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.TimesheetListItemEntity

/**
 * Total and paid minutes may be null, but unpaid minutes must be present when decoding.
 */
@Serializable
data class TimesheetListItemResponse(
    override val employee: TimesheetEmployeeResponse,
    override val shiftSuggestions: List<ShiftSuggestionResponse>,
    override val isApprovable: Boolean,
    override val totalMinutes: Int?,
    override val unpaidMinutes: Int,
    override val paidMinutes: Int?,
): TimesheetListItemEntity
