/*
 * Holds the edit-mode state of the shift screen: loading, error and delete-dialog flags,
 * permissions and optional punch times.
 */
package planday.feature.schedule.fullcreate.state

/**
 * No field has a default, so each one must be given.
 */
data class EditModeViewState(
    val isEditMode: Boolean,
    val shiftId: Long?,
    val showEditShiftLoading: Boolean,
    val showEditShiftConnectionError: Boolean,
    val showEditShiftGenericError: Boolean,
    val isDraft: Boolean,
    val canDeleteShift: Boolean,
    val showDeleteShiftDialog: Boolean,
    val isDeleteShiftLoading: Boolean,
    val isSalaryLocked: Boolean,
    val canEdit: Boolean,
    val punchInTime: String?,
    val punchOutTime: String?
)
