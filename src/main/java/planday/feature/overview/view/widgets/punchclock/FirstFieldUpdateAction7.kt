/*
 * Function object that passes each new text value for the first field to updateFirstField.
 */
package planday.feature.overview.view.widgets.punchclock

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel

private class FirstFieldUpdateAction7 (
    private val receiver: PunchClockWidgetViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) = receiver.updateFirstField(value)
}
