/*
 * Holds avatar data: an image URI that defaults to null, and required initials.
 */
package planday.feature.schedule.view.components.shifttile

data class ShiftTileAvatar(
    val uri: String? = null,
    val initials: String,
)
