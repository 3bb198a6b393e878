/*
 * Parameters for a shift request action.
 */
package planday.domain.shiftrequests.entities

/**
 * Only actionType is required; trade timesheet and colleague ids default to null.
 */
data class ShiftRequestEntity(
    val actionType: Long,
    val tradeTimeSheetId: Long? = null,
    val colleagueId: Long? = null,
)
