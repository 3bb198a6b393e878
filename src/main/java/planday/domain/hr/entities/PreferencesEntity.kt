/*
 * Holds a user's locale; only the email notification flag can be changed after creation.
 */
package planday.domain.hr.entities

data class PreferencesEntity(
    val locale: String,
    var messageEmailNotificationEnabled: Boolean
)
