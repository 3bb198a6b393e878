/*
 * Holds one avatar's optional image URL and its initials for Avatar.
 */
package planday.ui.components.contentstructure

data class AvatarRowData(
    val avatarUrl: String?,
    val initials: String,
)
