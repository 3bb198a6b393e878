/*
 * Permission flags for the schedule, decoded by kotlinx.serialization; every flag defaults to
 * false, so a flag missing from the payload denies that action.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

/**
 * Because each flag has a default, kotlinx.serialization leaves out false values when encoding,
 * unless the Json instance enables encodeDefaults.
 */
@Serializable
data class SchedulePermissionsDto(
    val canSendSms: Boolean = false,
    val canEditShift: Boolean = false,
    val canViewNotes: Boolean = false,
    val canEditNotes: Boolean = false,
    val canCreateShift: Boolean = false,
    val canViewAbsence: Boolean = false,
    val canSendMessage: Boolean = false,
    val canPublishShift: Boolean = false,
    val canViewPayrollCost: Boolean = false,
    val canViewAvailability: Boolean = false,
)
