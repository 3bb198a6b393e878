package planday.domain.shiftrequests.entities

/**
 * The time sheets to validate, one item each.
 */
data class TimeSheetValidateRequestEntity(
    val timeSheets: List<TimeSheetValidateRequestItemEntity>)
