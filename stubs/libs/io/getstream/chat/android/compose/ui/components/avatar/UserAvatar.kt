// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.components.avatar.UserAvatar):
// written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.components.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.User

/** A round avatar holding the user's initials on a color picked from the user id. */
@Composable
public fun UserAvatar(
    user: User,
    modifier: Modifier = Modifier,
) {
    val name = user.name.ifBlank { user.id }
    // This stub draws only initials and never loads the user's image, unlike the SDK's UserAvatar,
    // which shows the image and falls back to initials only when there is none.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(avatarColor(user.id))
            .semantics { contentDescription = name },
        contentAlignment = Alignment.Center,
    ) {
        Text(text = initials(name), style = ChatTheme.typography.bodyBold, color = Color.White)
    }
}

internal fun initials(name: String): String =
    name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }

private val avatarColors = listOf(
    Color(0xFF005FFF), Color(0xFF20E070), Color(0xFFFF3742), Color(0xFFFFD646), Color(0xFF8A2BE2), Color(0xFF00A3A3),
)

private fun avatarColor(id: String): Color = avatarColors[Math.floorMod(id.hashCode(), avatarColors.size)]
