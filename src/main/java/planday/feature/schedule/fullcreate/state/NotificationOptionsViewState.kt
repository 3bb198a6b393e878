/*
 * Holds which shift notifications may be sent and which are ticked.
 */
package planday.feature.schedule.fullcreate.state

data class NotificationOptionsViewState(
    val canSendSms: Boolean,
    val canSendMessage: Boolean,
    val isSendMessageChecked: Boolean,
    val isSendSmsChecked: Boolean
)
