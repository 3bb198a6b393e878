/*
 * Data-free singleton event for opening the employee picker.
 */
package planday.feature.schedule.quickcreate.view.picker.events

object ShowEmployeePicker : QuickCreateBottomSheetEvent()
