/*
 * One-off events from the day note view model; Dismiss closes the screen.
 */
package planday.feature.schedule.v2.viewmodel.daynote

internal sealed interface ScheduleDayNoteEvent {
    data object Dismiss : ScheduleDayNoteEvent
}
