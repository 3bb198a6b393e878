/*
 * Holds one setting as a name string paired with a string value.
 */
package planday.domain.portal.entities

interface SettingEntity {
    val name: String

    val value: String
}
