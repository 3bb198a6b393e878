/*
 * Data-free singleton event for dismissing the publish-error dialog.
 */
package planday.feature.schedule.quickcreate.view.picker.events

object DismissPublishErrorDialog : QuickCreateBottomSheetEvent()
