/*
 * Groups the messaging events: opening a message view, and completing a message send or an SMS
 * send. The send events set the "Communication" category. MessageViewOpened keeps TrackingEvent's
 * own category and path and carries only the first-time flag.
 */
package planday.shared.shared.tracking.domain.entity

class MessagesEvents {
    data class MessageViewOpened(val isFirstTime: Boolean) : TrackingEvent {
        override val eventName: String = "Message.View.Opened"
        override val featureVersion = FeatureVersion.V1
        override val params = listOf(CustomParam.IsFirstTime(isFirstTime))
    }

    /**
     * Unlike SMSSent, this requires an ArrayList, so a caller holding a read-only List must copy
     * it first.
     */
    data class MessageSent(
        override val navigationPath: ArrayList<NavigationPath>,
    ) : TrackingEvent {
        override val category = "Communication"
        override val featureVersion = FeatureVersion.V1
        override val eventName: String = "Communication.Message.Sent.Completed"
    }

    data class SMSSent(
        override val navigationPath: List<NavigationPath>,
    ) : TrackingEvent {
        override val category = "Communication"
        override val featureVersion = FeatureVersion.V1
        override val eventName: String = "Communication.SMS.Sent.Completed"
    }
}
