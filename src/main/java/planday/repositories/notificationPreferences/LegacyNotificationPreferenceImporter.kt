package planday.repositories.notificationPreferences

import planday.shared.shared.notificationpreferences.domain.entity.DesiredSubscription
import planday.shared.shared.notificationpreferences.domain.entity.SubscriptionType
import planday.shared.shared.notificationpreferences.domain.platform.LegacyPreferenceImporter

class LegacyNotificationPreferenceImporter(
    private val cache: NotificationsPrefCache
) : LegacyPreferenceImporter {

    /**
     * Reads only the cached legacy flags. If every flag is disabled, the returned set is empty.
     */
    override fun importLegacyPreferences(): DesiredSubscription {
        // A type is subscribed unless its legacy preference disabled it
        val types = buildSet {
            if (!cache.punchInDisabled) add(SubscriptionType.PunchIn)
            if (!cache.punchOutDisabled) add(SubscriptionType.PunchOut)
            if (!cache.openShiftsDisabled) add(SubscriptionType.OpenShifts)
            if (!cache.newMessageDisabled) add(SubscriptionType.NewMessage)
        }
        // muteAll is copied as is and does not clear the types, so both stay as they were.
        return DesiredSubscription(
            types = types,
            muteAll = cache.muteAll
        )
    }
}
