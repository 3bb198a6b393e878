/*
 * Callbacks for when the punch clock closes and when punch-in or break status changes; the
 * interface extends Serializable.
 */
package planday.feature.overview.view.widgets.punchclock

import java.io.Serializable

interface PunchClockListener : Serializable {
    fun onPunchClockClosed()
    fun onStatusChanged(isPunchedIn: Boolean, isOnBreak: Boolean)
}
