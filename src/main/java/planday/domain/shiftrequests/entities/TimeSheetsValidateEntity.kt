package planday.domain.shiftrequests.entities

/**
 * The ArrayList is mutable, but its star projection blocks adding typed elements.
 */
data class TimeSheetsValidateEntity(
    val timeSheets: ArrayList<*>)
