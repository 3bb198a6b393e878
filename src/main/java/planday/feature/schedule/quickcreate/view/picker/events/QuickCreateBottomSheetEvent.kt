/*
 * Sealed root for bottom-sheet events, so a `when` over them can cover every subtype.
 */
package planday.feature.schedule.quickcreate.view.picker.events

sealed class QuickCreateBottomSheetEvent
