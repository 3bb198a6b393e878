/*
 * Event that carries the list index of the tapped time suggestion.
 */
package planday.feature.schedule.quickcreate.view.picker.events

data class TimeSuggestionTapped(val index: Int) : QuickCreateBottomSheetEvent()
