/*
 * Describes one module by group and name, with availability and usage flags.
 */
package planday.domain.portal.entities

interface Module {
    val group: String

    val name: String

    val isAvailableToCurrentUser: Boolean

    val isInUse: Boolean
}
