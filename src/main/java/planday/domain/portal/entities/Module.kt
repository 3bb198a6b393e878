package planday.domain.portal.entities

/**
 * Availability to the current user and being in use are separate flags.
 */
interface Module {
    fun getGroup(): String

    fun getName(): String

    fun isAvailableToCurrentUser(): Boolean

    fun isInUse(): Boolean
}
