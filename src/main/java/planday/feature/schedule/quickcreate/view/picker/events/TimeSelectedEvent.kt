/*
 * Either sets the start or end time to an hour and minute, or clears it.
 */
package planday.feature.schedule.quickcreate.view.picker.events

sealed class TimeSelectedEvent : QuickCreateBottomSheetEvent() {

    data class TimeSet(
        val type: TimeSelection,
        val hour: Int,
        val minute: Int,
    ) : TimeSelectedEvent()

    data class TimeCleared(
        val type: TimeSelection,
    ) : TimeSelectedEvent()
}
