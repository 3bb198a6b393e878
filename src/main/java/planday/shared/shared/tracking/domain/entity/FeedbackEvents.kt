/*
 * Defines the analytics events of the feedback flow: opening the view, then dismissing, continuing
 * with a positive or negative answer, or confirming. Each one fixes its event name and version V1,
 * and the caller supplies the navigation path.
 */
package planday.shared.shared.tracking.domain.entity

class FeedbackEvents {
    data class ViewOpened(
        val triggerOrigin: String,
        override val navigationPath: List<NavigationPath>
    ) : TrackingEvent {
        override val eventName: String = "Mobile.Feedback.View.Opened"
        override val featureVersion = FeatureVersion.V1
        override val params =
            listOf(CustomParam.FeedbackTriggerSource(triggerOrigin))
    }

    data class RespondDismissed(
        override val navigationPath: List<NavigationPath>,
    ): TrackingEvent {
        override val eventName: String = "Mobile.Feedback.Respond.Dismissed"
        override val featureVersion = FeatureVersion.V1
    }

    data class RespondContinued(
        override val navigationPath: List<NavigationPath>,
        val isPositive: Boolean,
    ) : TrackingEvent {
        override val eventName: String = "Mobile.Feedback.Respond.Continued"
        override val featureVersion = FeatureVersion.V1
        override val params = listOf(CustomParam.IsPositive(isPositive))

        /**
         * Hashes the same two fields that the generated equals compares, so equal events still
         * hash alike. For example, true with an empty path gives 1231 * 31 + 1 = 38162.
         */
        override fun hashCode(): Int = isPositive.hashCode() * 31 + navigationPath.hashCode()

        override fun toString(): String =
            "RespondContinued(isPositive=$isPositive, navigationPath=$navigationPath)"
    }

    data class RespondConfirmed(
        override val navigationPath: List<NavigationPath>,
    ) : TrackingEvent {
        override val eventName: String = "Mobile.Feedback.Respond.Confirmed"
        override val featureVersion = FeatureVersion.V1
    }
}
