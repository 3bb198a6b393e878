/*
 * Data-free singleton event for dismissing the publish connection-error dialog.
 */
package planday.feature.schedule.quickcreate.view.picker.events

object DismissPublishConnectionErrorDialog : QuickCreateBottomSheetEvent()
