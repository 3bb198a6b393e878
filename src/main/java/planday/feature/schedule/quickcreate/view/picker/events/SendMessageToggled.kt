/*
 * Event that carries the new on or off state of the message toggle.
 */
package planday.feature.schedule.quickcreate.view.picker.events

data class SendMessageToggled(val isToggled: Boolean) : QuickCreateBottomSheetEvent()
