/*
 * Wraps one no-argument refresh callback as a PunchClockWidgetListener; onRefresh does nothing but
 * invoke it.
 */
package planday.feature.overview.viewmodel

import planday.feature.overview.view.widgets.punchclock.PunchClockWidgetListener

class PunchClockWidgetRefreshListener(
    val refreshAction : () -> Unit
): PunchClockWidgetListener {

    fun onRefresh() {
        refreshAction.invoke()
    }
}
