/*
 * Bundles preferences, personal details, portal, security and an untyped settings map into one
 * profile.
 */
package planday.domain.hr.entities

data class ProfileEntity(
    val preferences: PreferencesEntity,
    val personalDetails: PersonalDetailsEntity,
    val portal: PortalEntity,
    val security: SecurityEntity,
    val settings: Map<Any?, Any?>
)
