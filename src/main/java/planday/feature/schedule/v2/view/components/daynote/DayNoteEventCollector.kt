/*
 * Routes events collected from the day note view model to the sheet's dismiss callback.
 */
package planday.feature.schedule.v2.view.components.daynote

import kotlinx.coroutines.flow.FlowCollector

import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteEvent

internal class DayNoteEventCollector(
    private val onDismiss: () -> Unit,
) : FlowCollector<ScheduleDayNoteEvent> {
    override suspend fun emit(value: ScheduleDayNoteEvent) {
        // The when is an exhaustive expression, so a new event kind will not compile without a
        // branch here.
        return when (value) {
            ScheduleDayNoteEvent.Dismiss -> onDismiss()
        }
    }
}
