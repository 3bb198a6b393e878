/*
 * Forwards the selected employee group, an Int passed in by the UI, unchanged to the view model's
 * selectEmployeeGroup method.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class EmployeeGroupSelectedAction(private val receiver: PunchClockExtraShiftViewModel) :
    (Int) -> Unit {
    override fun invoke(value: Int) {
        receiver.selectEmployeeGroup(value)
    }
}
