/*
 * Carries the profile screen's display state: portal and employee identity, the chosen language,
 * and flags for notifications, language and delete options.
 */
package planday.feature.profile.profile.viewmodel

data class ProfileViewData(
    val portalName: String,
    val employeeId: Long,
    val firstName: String,
    val lastName: String,
    val selectedLanguage: String,
    val notificationsEnabled: Boolean,
    val languageEnabled: Boolean,
    val isDeleteVisible: Boolean
) {
    /**
     * This empty companion object lets functions be declared as extensions on
     * ProfileViewData.Companion.
     */
    companion object {}
}
