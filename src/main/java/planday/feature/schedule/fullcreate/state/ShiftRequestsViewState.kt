/*
 * Holds untyped pending requests and a tab flag, both defaulted.
 */
package planday.feature.schedule.fullcreate.state

data class ShiftRequestsViewState(
    val pendingRequests: List<Any> = emptyList(),
    val opensOnRequestedTab: Boolean = false,
)
