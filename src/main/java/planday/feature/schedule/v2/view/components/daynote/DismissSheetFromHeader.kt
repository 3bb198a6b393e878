/*
 * Close-button handler that asks for dismissal by emitting Dismiss on the view model's events
 * instead of calling onDismiss directly.
 */
package planday.feature.schedule.v2.view.components.daynote

import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteEvent
import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteViewModel

internal class DismissSheetFromHeader(
    private val receiver: ScheduleDayNoteViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.events.emitEvent(ScheduleDayNoteEvent.Dismiss)
    }
}
