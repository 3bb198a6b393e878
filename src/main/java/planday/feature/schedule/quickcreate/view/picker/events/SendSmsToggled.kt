/*
 * Event that carries the new on or off state of the SMS toggle.
 */
package planday.feature.schedule.quickcreate.view.picker.events

data class SendSmsToggled(val isToggled: Boolean) : QuickCreateBottomSheetEvent()
