/*
 * Holds a user's notification choices as the set of disabled types plus a chat flag.
 */
package planday.shared.shared.notificationpreferences.domain.entity

data class DesiredSubscription(
    val disabledTypes: Set<SubscriptionType>,
    val chatEnabled: Boolean,
) {
    // All subscription types that are not disabled
    fun unionAllTypes(): Set<SubscriptionType> =
        SubscriptionType.entries.toSet() - disabledTypes

    companion object {
        /**
         * Disables nothing and enables chat.
         */
        val DEFAULT = DesiredSubscription(disabledTypes = emptySet(), chatEnabled = true)
    }
}
