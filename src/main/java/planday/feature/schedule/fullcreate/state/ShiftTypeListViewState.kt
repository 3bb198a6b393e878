/*
 * Holds the shift type sheet's visibility, loading and error flags alongside its listed entries.
 */
package planday.feature.schedule.fullcreate.state

data class ShiftTypeListViewState(
    val showSheet: Boolean,
    val showLoading: Boolean,
    val showConnectionError: Boolean,
    val showGenericError: Boolean,
    val shiftTypes: List<ShiftType>,
)
