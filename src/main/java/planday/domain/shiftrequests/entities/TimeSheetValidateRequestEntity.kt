package planday.domain.shiftrequests.entities

/**
 * Elements of timeSheets are untyped, so callers must cast each entry.
 */
data class TimeSheetValidateRequestEntity(
    val timeSheets: List<*>)
