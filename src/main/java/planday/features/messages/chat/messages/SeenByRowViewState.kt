/*
 * One reader row: user for the avatar, display name, formatted read time.
 */
package planday.features.messages.chat.messages

import io.getstream.chat.android.models.User

data class SeenByRowViewState(
    val user: User,
    val displayName: String,
    val formattedReadTime: String,
) {
    companion object
}
