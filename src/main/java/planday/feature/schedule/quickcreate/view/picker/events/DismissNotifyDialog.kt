/*
 * Data-free singleton event in the bottom-sheet hierarchy for dismissing the notify dialog.
 */
package planday.feature.schedule.quickcreate.view.picker.events

object DismissNotifyDialog : QuickCreateBottomSheetEvent()
