/*
 * Callable wrapper that asks the view model to load its data by calling fetchData, with no
 * arguments.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class FetchDataAction(private val receiver: PunchClockExtraShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.fetchData()
    }
}
