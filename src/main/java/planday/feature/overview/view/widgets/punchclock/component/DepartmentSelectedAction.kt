/*
 * Forwards the selected department, an Int passed in by the UI, unchanged to the view model's
 * onDepartmentSelected method.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class DepartmentSelectedAction(private val receiver: PunchClockExtraShiftViewModel) :
    (Int) -> Unit {
    override fun invoke(value: Int) {
        receiver.onDepartmentSelected(value)
    }
}
