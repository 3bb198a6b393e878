/*
 * Pairs a time sheet with an optional trade time sheet.
 */
package planday.domain.shiftrequests.entities

data class ShiftActionAdminEntity(
    val timeSheet: TimeSheetShiftActionAdminEntity,
    val tradeTimeSheet: TimeSheetShiftActionAdminEntity?
)
