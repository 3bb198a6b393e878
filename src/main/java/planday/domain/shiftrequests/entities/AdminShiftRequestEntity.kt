package planday.domain.shiftrequests.entities

/**
 * An administrator's answer to a swap or handover request: the action (a ShiftActionType id),
 * whether it is approved, whether the employees are told by SMS and/or message and with which text,
 * and the time sheet types of the two time sheets (the trade one is null for a handover).
 */
data class AdminShiftRequestEntity(
    val shiftActionType: Long,
    val isApproved: Boolean,
    val sendSms: Boolean,
    val sendMessage: Boolean,
    val message: String,
    val shiftImportantFreeInfoStatuses: List<Long>,
    val timeSheetTypeId: Long?,
    val tradeTimeSheetTypeId: Long?
)
