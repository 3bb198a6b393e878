/*
 * Data-free singleton event for opening the group picker.
 */
package planday.feature.schedule.quickcreate.view.picker.events

object ShowGroupPicker : QuickCreateBottomSheetEvent()
