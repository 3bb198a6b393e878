package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * What the current user may do with a shift.
 */
interface MobileScheduleShiftActionsEntity {
    val canApproveForPayroll: Boolean
    val canDelete: Boolean
    val canEdit: Boolean
    val canPublish: Boolean
    val canSaveDraft: Boolean
    val canChangeDate: Boolean
}
