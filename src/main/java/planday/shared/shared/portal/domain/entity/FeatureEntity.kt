/*
 * Describes one plan feature by its group and name, both nullable.
 */
package planday.shared.shared.portal.domain.entity

data class FeatureEntity(val group: String?, val name: String?)
