/*
 * Sheet dismiss-request handler; like the header's close button, it emits Dismiss so
 * DismissEventEffect performs the actual dismissal.
 */
package planday.feature.schedule.v2.view.components.daynote

import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteEvent
import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteViewModel

internal class DismissSheetReference(
    private val receiver: ScheduleDayNoteViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.events.emitEvent(ScheduleDayNoteEvent.Dismiss)
    }
}
