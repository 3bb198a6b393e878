/*
 * Done-button handler that passes the tap to the view model's onDone.
 */
package planday.feature.schedule.v2.view.components.daynote

import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteViewModel

internal class DoneReference(
    private val receiver: ScheduleDayNoteViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onDone()
    }
}
