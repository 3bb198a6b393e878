/*
 * Sealed root for picker events, of which PickerItemSelected is one subtype.
 */
package planday.feature.schedule.quickcreate.view.picker.events

sealed class QuickCreatePickerEvents
