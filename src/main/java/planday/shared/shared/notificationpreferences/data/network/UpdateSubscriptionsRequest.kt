package planday.shared.shared.notificationpreferences.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.notificationpreferences.domain.entity.SubscriptionType

/**
 * Request body for updating notification subscriptions.
 * Null fields are left out unless the encoder is set to encode defaults.
 */
@Serializable
internal data class UpdateSubscriptionsRequest(
    @SerialName("punchIn") val punchIn: SubscriptionFlag? = null,
    @SerialName("punchOut") val punchOut: SubscriptionFlag? = null,
    @SerialName("openShift") val openShift: SubscriptionFlag? = null,
    @SerialName("newMessage") val newMessage: SubscriptionFlag? = null,
) {
    /**
     * Only presence is expressed: a type in the set gets the flag and any other type stays null,
     * so an empty set yields a request with every field null. OpenShifts maps to the openShift
     * key.
     */
    companion object {
        /**
         * Build a request from the desired subscription set.
         * Types contained in the set get a [SubscriptionFlag]; all others stay null.
         */
        fun fromSubscriptionTypes(enabledTypes: Set<SubscriptionType>) =
            UpdateSubscriptionsRequest(
                punchIn = if (SubscriptionType.PunchIn in enabledTypes) SubscriptionFlag else null,
                punchOut = if (SubscriptionType.PunchOut in enabledTypes) SubscriptionFlag else null,
                openShift = if (SubscriptionType.OpenShifts in enabledTypes) SubscriptionFlag else null,
                newMessage = if (SubscriptionType.NewMessage in enabledTypes) SubscriptionFlag else null,
            )
    }
}
