/*
 * Data-free singleton event for dismissing the bottom sheet itself.
 */
package planday.feature.schedule.quickcreate.view.picker.events

object DismissSheet : QuickCreateBottomSheetEvent()
