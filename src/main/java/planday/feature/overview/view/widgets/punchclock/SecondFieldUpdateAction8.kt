/*
 * Function object that passes each new text value for the second field to the view model's
 * updateSecondField.
 */
package planday.feature.overview.view.widgets.punchclock

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel

private class SecondFieldUpdateAction8 (
    private val receiver: PunchClockWidgetViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) = receiver.updateSecondField(value)
}
