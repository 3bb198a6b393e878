/*
 * Value type whose four notification flags are getters that always return false; equals, hashCode
 * and toString are written out by hand in the style of a data class, and they agree because every
 * instance carries the same values.
 */
package planday.domain.analytics.entities

class AppPushNotificationSettingsEntity {
    /**
     * A constant getter, not a stored field, so no constructor or setter can change it.
     */
    val isPunchInNotificationEnabled: Boolean
        get() = false

    val isPunchOutNotificationEnabled: Boolean
        get() = false

    val isPunchClockOngoingNotificationsEnabled: Boolean
        get() = false

    val isOpenShiftsNotificationsEnabled: Boolean
        get() = false

    // All settings are constant, so every instance is equal to every other.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AppPushNotificationSettingsEntity
    }

    override fun hashCode(): Int {
        // Boolean false hashes to 1237, so the result is ((1237*31+1237)*31+1237)*31+1237 =
        // 38079808 for every instance, which keeps it consistent with equals.
        var result = isPunchInNotificationEnabled.hashCode()
        result = result * 31 + isPunchOutNotificationEnabled.hashCode()
        result = result * 31 + isPunchClockOngoingNotificationsEnabled.hashCode()
        result = result * 31 + isOpenShiftsNotificationsEnabled.hashCode()
        return result
    }

    override fun toString(): String =
        "AppPushNotificationSettingsEntity(isPunchInNotificationEnabled=$isPunchInNotificationEnabled, " +
            "isPunchOutNotificationEnabled=$isPunchOutNotificationEnabled, " +
            "isPunchClockOngoingNotificationsEnabled=$isPunchClockOngoingNotificationsEnabled, " +
            "isOpenShiftsNotificationsEnabled=$isOpenShiftsNotificationsEnabled)"
}
