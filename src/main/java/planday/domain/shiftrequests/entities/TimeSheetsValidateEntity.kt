package planday.domain.shiftrequests.entities

/**
 * One item per validated time sheet, in request order.
 */
data class TimeSheetsValidateEntity(
    val timeSheets: List<TimeSheetValidateItemEntity>)
