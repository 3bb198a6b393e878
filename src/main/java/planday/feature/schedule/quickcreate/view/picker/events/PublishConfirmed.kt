/*
 * Data-free singleton event for confirming a publish.
 */
package planday.feature.schedule.quickcreate.view.picker.events

object PublishConfirmed : QuickCreateBottomSheetEvent()
