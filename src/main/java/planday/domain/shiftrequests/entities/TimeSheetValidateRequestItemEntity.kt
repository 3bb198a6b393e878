package planday.domain.shiftrequests.entities

/**
 * ignoreTimeSheetIds is star-projected, so its ids read back as Any?.
 */
data class TimeSheetValidateRequestItemEntity(
    val employeeId: Long,
    val timeSheetId: Long,
    val ignoreTimeSheetIds: List<*>)
