package planday.repositories.notificationPreferences

import planday.shared.shared.notificationpreferences.domain.entity.DesiredSubscription
import planday.shared.shared.notificationpreferences.domain.entity.SubscriptionType
import planday.shared.shared.notificationpreferences.domain.platform.LegacyPreferenceImporter

class LegacyNotificationPreferenceImporter(
    private val cache: NotificationsPrefCache
) : LegacyPreferenceImporter {

    /**
     * Reads only the cached legacy flags. A type whose legacy flag is off is disabled.
     */
    override fun importLegacyPreferences(): DesiredSubscription {
        // A type is subscribed unless its legacy preference disabled it
        val disabledTypes = buildSet {
            if (!cache.punchInReminderEnabled) add(SubscriptionType.PunchIn)
            if (!cache.punchOutReminderEnabled) add(SubscriptionType.PunchOut)
            if (!cache.openShiftsReminderEnabled) add(SubscriptionType.OpenShifts)
            if (!cache.messageNotificationEnabled) add(SubscriptionType.NewMessage)
        }
        return DesiredSubscription(
            disabledTypes = disabledTypes,
            chatEnabled = cache.chatMessageNotificationEnabled
        )
    }
}
