package planday.shared.shared.notificationpreferences.domain.platform

import planday.shared.shared.notificationpreferences.domain.entity.DesiredSubscription

/** Reads notification subscriptions kept in the legacy preference storage. */
interface LegacyPreferenceImporter {
    /**
     * Not suspending and not wrapped in Result, unlike the other platform interfaces here.
     */
    fun importLegacyPreferences(): DesiredSubscription
}
