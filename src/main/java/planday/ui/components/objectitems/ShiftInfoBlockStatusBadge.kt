/*
 * Sealed badge: either an icon status or an avatar built from an image URL and initials.
 */
package planday.ui.components.objectitems

sealed class ShiftInfoBlockStatusBadge {
    data class Icon(val badge: ShiftInfoBlockIconStatus) : ShiftInfoBlockStatusBadge()
    /**
     * Both fields have defaults, so an avatar can be created without arguments.
     */
    data class Avatar(
        val avatarUrl: String = "",
        val initials: String = "CS",
    ) : ShiftInfoBlockStatusBadge()
}
