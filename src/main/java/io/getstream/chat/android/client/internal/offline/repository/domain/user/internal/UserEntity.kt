package io.getstream.chat.android.client.internal.offline.repository.domain.user.internal

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.getstream.chat.android.client.internal.offline.repository.domain.push.internal.PushPreferenceEntity
import java.util.Date

/**
 * Room table keyed on id. Each column name here must match the strings in UserDao_Impl's insert
 * query and getColumnIndexOrThrow calls. Date, list, map and settings fields are stored through
 * converters, not as native SQLite types.
 */
@Entity(tableName = "stream_chat_user")
internal data class UserEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "originalId") val originalId: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "image") val image: String,
    /** Id of the role of the user. */
    @ColumnInfo(name = "role") val role: String,
    /** The date of creation. */
    @ColumnInfo(name = "createdAt") val createdAt: Date?,
    /** The date of the last update. */
    @ColumnInfo(name = "updatedAt") val updatedAt: Date?,
    /** The date of the last activity performed by the user. */
    @ColumnInfo(name = "lastActive") val lastActive: Date?,
    /** who's currently invisible to other users. */
    @ColumnInfo(name = "invisible") val invisible: Boolean,
    /** All the privacy settings */
    @ColumnInfo(name = "privacySettings") val privacySettings: PrivacySettingsEntity?,
    /** Info about whether a user is banned or not. */
    @ColumnInfo(name = "banned") val banned: Boolean,
    @ColumnInfo(name = "mutes") val mutes: List<UserMuteEntity>?,
    @ColumnInfo(name = "teams") val teams: List<String>,
    @ColumnInfo(name = "teamsRole") val teamsRole: Map<String, String>,
    @ColumnInfo(name = "extraData") val extraData: Map<String, @JvmSuppressWildcards Any>,
    @ColumnInfo(name = "avgResponseTime") val avgResponseTime: Long?,
    @ColumnInfo(name = "pushPreference") val pushPreference: PushPreferenceEntity?,
)
