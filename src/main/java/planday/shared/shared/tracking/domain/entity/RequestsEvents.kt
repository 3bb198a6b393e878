/*
 * Defines the tracking events for answering shift requests: one for approving or rejecting a swap
 * or handover, one for accepting or declining a person's request. Each data class builds an
 * ordered CustomParam list from its constructor values once, when it is created. The action string
 * is taken from an enum, so only the listed actions can be reported. Neither class sets a
 * category, so TrackingEvent's value applies. type stays a plain String, and RequestEventType is
 * not enforced by either constructor.
 */
package planday.shared.shared.tracking.domain.entity

class RequestsEvents {
    data class SwapHandoverRequest(
        override val navigationPath: List<NavigationPath>,
        private val type: String,
        private val action: SwapHandoverRequestEventAction,
        private val actionResult: String,
        private val sendMessage: Boolean,
        private val sendSMS: Boolean
    ) : TrackingEvent {
        override val eventName: String = "Scheduling.ShiftTransaction.Approve.Finished"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        /**
         * The order of the params is fixed: type, action, result, then the two sending flags.
         */
        override val params: List<CustomParam> = listOf(
            CustomParam.Type(type),
            CustomParam.Action(action.action),
            CustomParam.ActionResult(actionResult),
            CustomParam.SendMessage(sendMessage),
            CustomParam.SendSMS(sendSMS)
        )
    }

    /**
     * Each action string is spelled the same as its constant, but only the string is reported, so
     * renaming a constant alone keeps the reported value.
     */
    enum class SwapHandoverRequestEventAction(val action: String) {
        Approve("Approve"),
        Reject("Reject")
    }

    enum class RequestEventType(val type: String) {
        Handover("Handover"),
        Swap("Swap"),
    }

    data class PersonRequestResponse(
        override val navigationPath: List<NavigationPath>,
        private val type: String,
        private val action: PersonRequestEventAction,
        private val actionResult: String
    ) : TrackingEvent {
        override val eventName: String = "Scheduling.ShiftTransaction.Respond.Finished"
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val params: List<CustomParam> = listOf(
            CustomParam.Type(type),
            CustomParam.Action(action.action),
            CustomParam.ActionResult(actionResult)
        )
    }

    enum class PersonRequestEventAction(val action: String) {
        Accept("Accept"),
        Decline("Decline")
    }
}
