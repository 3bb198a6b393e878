package planday.domain.shiftrequests.entities

/**
 * ignoreTimeSheetIds lists time sheets that are not to count as conflicts.
 */
data class TimeSheetValidateRequestItemEntity(
    val employeeId: Long,
    val timeSheetId: Long,
    val ignoreTimeSheetIds: List<Long>)
