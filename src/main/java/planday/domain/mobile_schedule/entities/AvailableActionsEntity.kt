/*
 * Data class that wraps one list whose elements are typed only as Any.
 */
package planday.domain.mobile_schedule.entities

data class AvailableActionsEntity(
    val availableActions: List<Any>
)
