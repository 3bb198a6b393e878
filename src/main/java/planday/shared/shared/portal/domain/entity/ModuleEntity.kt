/*
 * Describes a plan module with nullable name, group and availability flags.
 */
package planday.shared.shared.portal.domain.entity

data class ModuleEntity(
    val name: String?,
    val group: String?,
    val inUse: Boolean?,
    val availableToCurrentUser: Boolean?,
)
