/*
 * Groups a time sheet, an optional trade time sheet and an awaiting-approval flag.
 */
package planday.domain.shiftrequests.entities

data class ShiftActionEntity(
    val awaitingApproval: Boolean,
    val timeSheet: ShiftActionTimeSheetEntity,
    val tradeTimeSheet: ShiftActionTimeSheetEntity?
)
