/*
 * Data-free singleton bottom-sheet event that stands for a request for more options.
 */
package planday.feature.schedule.quickcreate.view.picker.events

object MoreOptions : QuickCreateBottomSheetEvent()
