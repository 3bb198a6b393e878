/*
 * Decodes the per-shift permission flags and serves them directly as
 * MobileScheduleShiftActionsEntity; all six flags are required non-null Booleans with no defaults,
 * so decoding fails if any is absent.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleShiftActionsEntity

@Serializable
data class ShiftActionsResponse(
    override val canApproveForPayroll: Boolean,
    override val canDelete: Boolean,
    override val canEdit: Boolean,
    override val canPublish: Boolean,
    override val canSaveDraft: Boolean,
    override val canChangeDate: Boolean
) : MobileScheduleShiftActionsEntity
