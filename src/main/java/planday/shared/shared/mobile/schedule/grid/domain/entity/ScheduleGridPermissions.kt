/*
 * Immutable set of ten independent boolean flags, with a shared preset where every flag is false.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

data class ScheduleGridPermissions(
    val canSendSms: Boolean,
    val canEditShift: Boolean,
    val canViewNotes: Boolean,
    val canEditNotes: Boolean,
    val canCreateShift: Boolean,
    val canSendMessage: Boolean,
    val canViewAbsence: Boolean,
    val canPublishShift: Boolean,
    val canViewPayrollCost: Boolean,
    val canViewAvailability: Boolean
){
    companion object {
        /**
         * Shared instance with every flag false; derive partial grants with copy(canEditShift =
         * true), for example, rather than changing it.
         */
        val NONE = ScheduleGridPermissions(
            canSendSms = false,
            canEditShift = false,
            canViewNotes = false,
            canEditNotes = false,
            canCreateShift = false,
            canSendMessage = false,
            canViewAbsence = false,
            canPublishShift = false,
            canViewPayrollCost = false,
            canViewAvailability = false
        )
    }
}
