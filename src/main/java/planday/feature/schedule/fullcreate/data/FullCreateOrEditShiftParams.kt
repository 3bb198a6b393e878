package planday.feature.schedule.fullcreate.data

import planday.domain.mobile_schedule.CreateShiftListener
import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity

/**
 * Class for storing parameters for editing or creating shift via Full Create View.
 *
 * @param navigationPath - navigation path leading to the Full Create View.
 * @param transferDataFromQuickCreateView - data transferred from the Quick Create screen, if any.
 * @param createShiftListener - Callback to send the data back.
 * @param editShiftId - ID of the shift for edit mode or null if it's create mode.
 * @param editDepartmentId - Department ID for edit mode.
 * @param skillsEnabled - whether skills feature is enabled.
 * @param isOpenedFromShiftRequest - whether Full Create is opened from shift-request flow.
 */
data class FullCreateOrEditShiftParams(
    val navigationPath: List<String>,
    val transferDataFromQuickCreateView: QuickCreateDataTransferEntity?,
    val createShiftListener: CreateShiftListener,
    val editShiftId: Long?,
    val editDepartmentId: Long?,
    val skillsEnabled: Boolean,
    val isOpenedFromShiftRequest: Boolean,
)
