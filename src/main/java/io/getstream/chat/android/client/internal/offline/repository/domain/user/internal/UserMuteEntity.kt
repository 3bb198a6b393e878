package io.getstream.chat.android.client.internal.offline.repository.domain.user.internal

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Data class representing a user mute entity.
 *
 * @property userId The ID of the user who muted the target user.
 * @property targetId The ID of the muted user.
 * @property createdAt The date when the mute was created.
 * @property updatedAt The date when the mute was last updated.
 * @property expires The date when the mute expires, if applicable.
 */
@JsonClass(generateAdapter = true)
public data class UserMuteEntity(
    val userId: String?,
    val targetId: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val expires: Date?,
)
