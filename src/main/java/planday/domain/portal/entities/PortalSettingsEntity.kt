/*
 * Holds the full list of settings, each a name and value pair.
 */
package planday.domain.portal.entities

interface PortalSettingsEntity {
    val settings: List<SettingEntity>
}
