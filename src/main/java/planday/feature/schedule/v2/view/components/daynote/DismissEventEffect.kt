/*
 * Collects the view model's events for as long as run stays suspended, handing each one to a
 * DayNoteEventCollector.
 */
package planday.feature.schedule.v2.view.components.daynote

import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteViewModel

internal class DismissEventEffect(
    private val label: ScheduleDayNoteViewModel,
    private val onDismiss: () -> Unit,
) {
    suspend fun run() {
        label.events.collect(DayNoteEventCollector(onDismiss))
    }
}
