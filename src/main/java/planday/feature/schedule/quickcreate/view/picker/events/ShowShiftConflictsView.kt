/*
 * Event for showing shift conflicts; the publish option is hidden unless showPublishOption is set.
 */
package planday.feature.schedule.quickcreate.view.picker.events

data class ShowShiftConflictsView(val showPublishOption: Boolean = false) : QuickCreateBottomSheetEvent()
