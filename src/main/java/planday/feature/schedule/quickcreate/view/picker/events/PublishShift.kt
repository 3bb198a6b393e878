/*
 * Data-free singleton event for publishing the shift.
 */
package planday.feature.schedule.quickcreate.view.picker.events

object PublishShift : QuickCreateBottomSheetEvent()
