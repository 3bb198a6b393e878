/*
 * Declares a singleton object that has no members at all.
 */
package planday.domain.portal.entities

object PortalSettingsStrings {
}
