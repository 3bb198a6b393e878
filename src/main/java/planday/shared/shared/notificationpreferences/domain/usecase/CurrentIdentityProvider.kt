package planday.shared.shared.notificationpreferences.domain.usecase

import planday.shared.shared.notificationpreferences.domain.entity.NotificationIdentity

/**
 * Reads the currently signed-in [NotificationIdentity]. Returns `null` when no account is
 * signed in.
 */
interface CurrentIdentityProvider {
    /**
     * Declared as an operator so callers invoke the provider like a function.
     */
    suspend operator fun invoke(): NotificationIdentity?
}
