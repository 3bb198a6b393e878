/*
 * One named portal setting; name and value are both non-null.
 */
package planday.shared.shared.portal.domain.entity

data class PortalSettingEntry(val name: String, val value: String)
