/*
 * Groups four sign-in tracking events under the category "MagicLink". Each is a data class
 * implementing TrackingEvent with featureVersion V1, a fixed eventName and exactly one param built
 * from its single constructor argument. None sets navigationPath, so that value comes from
 * TrackingEvent itself.
 */
package planday.shared.shared.tracking.domain.entity

class MagicLinkEvents {

    /**
     * ConsumeExpired writes this key into CustomParam.Type, e.g. Used sends "Used".
     */
    enum class TokenVerdict(val key: String) {
        Expired("Expired"),
        Used("Used"),
    }

    data class ConsumeStarted(
        val appWasRunning: Boolean
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String = "MagicLink"
        override val eventName: String = "SignIn.MagicLink.Consume.Started"
        override val params: List<CustomParam> = listOf(
            CustomParam.AppWasRunning(appWasRunning)
        )
    }

    data class ConsumeCompleted(
        val resumedSession: Boolean
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String = "MagicLink"
        override val eventName: String = "SignIn.MagicLink.Consume.Completed"
        override val params: List<CustomParam> = listOf(
            CustomParam.ResumedSession(resumedSession)
        )
    }

    data class ConsumeExpired(
        val type: TokenVerdict
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String = "MagicLink"
        override val eventName: String = "SignIn.MagicLink.Consume.Expired"
        override val params: List<CustomParam> = listOf(
            CustomParam.Type(type.key)
        )
    }

    data class ConsumeGenericError(
        val subCode: String?
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val category: String = "MagicLink"
        override val eventName: String = "SignIn.MagicLink.Consume.GenericError"
        /**
         * listOf keeps the SubCode param even when subCode is null, so this event always carries
         * one param. listOfNotNull, used elsewhere, would drop a null one.
         */
        override val params: List<CustomParam> = listOf(
            CustomParam.SubCode(subCode)
        )
    }
}
