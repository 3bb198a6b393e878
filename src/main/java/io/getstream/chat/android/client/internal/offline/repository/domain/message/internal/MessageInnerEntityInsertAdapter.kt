/*
 * Converts a MessageInnerEntity into one row of stream_chat_message for Room's insert path.
 * createQuery supplies a 52-placeholder INSERT OR IGNORE, and bind fills every placeholder in
 * column order. Plain strings and numbers are bound directly, dates go through DateConverter as
 * Long timestamps, and the sync status goes through SyncStatusConverter. Lists, maps and nested
 * objects go through the JSON converters owned by the MessageDao_Impl passed to the constructor.
 * The embedded channel info is flattened into the final five columns. The same column order is
 * repeated in MessageInnerEntityUpdateAdapter, so a change to one needs the matching change in the
 * other.
 */
package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.DateConverter
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.SyncStatusConverter
import io.getstream.chat.android.client.internal.offline.repository.domain.message.channelinfo.internal.ChannelInfoEntity

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
@JvmSuppressWildcards
internal class MessageInnerEntityInsertAdapter(
    private val dao: MessageDao_Impl,
) : EntityInsertAdapter<MessageInnerEntity>() {
    /**
     * OR IGNORE turns a conflicting insert into a no-op. If a stored row already clashes on a
     * uniqueness constraint, that row is kept untouched and this entity is dropped without an
     * error. This statement therefore never overwrites an existing message;
     * MessageInnerEntityUpdateAdapter is the one that rewrites a stored row.
     */
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `stream_chat_message` (`id`,`cid`,`userId`,`text`,`html`,`type`,`syncStatus`,`replyCount`,`deletedReplyCount`,`createdAt`,`createdLocallyAt`,`updatedAt`,`updatedLocallyAt`,`deletedAt`,`remoteMentionedUserIds`,`mentionedUsersId`,`mentionedHere`,`mentionedChannel`,`mentionedGroups`,`mentionedRoles`,`reactionCounts`,`reactionScores`,`reactionGroups`,`parentId`,`command`,`shadowed`,`i18n`,`showInChannel`,`silent`,`extraData`,`replyToId`,`pinned`,`pinnedAt`,`pinExpires`,`pinnedByUserId`,`threadParticipantsIds`,`skipPushNotification`,`skipEnrichUrl`,`moderationDetails`,`moderation`,`messageTextUpdatedAt`,`pollId`,`restrictedVisibility`,`reminder`,`sharedLocation`,`channelRole`,`deletedForMe`,`channel_infocid`,`channel_infoid`,`channel_infotype`,`channel_infomemberCount`,`channel_infoname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indexes 1 to 9 hold non-null fields and are bound without a null check. From index 10 on,
     * each nullable or converted value is checked and bound as NULL when absent, so all 52 indexes
     * are set on every path.
     */
    protected override fun bind(statement: SQLiteStatement, entity: MessageInnerEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.cid)
        statement.bindText(3, entity.userId)
        statement.bindText(4, entity.text)
        statement.bindText(5, entity.html)
        statement.bindText(6, entity.type)
        // syncStatus is stored as the integer that SyncStatusConverter assigns to it, so the
        // mapping in that converter decides what the stored numbers mean.
        statement.bindLong(7, SyncStatusConverter.syncStatusToInt(entity.syncStatus).toLong())
        statement.bindLong(8, entity.replyCount.toLong())
        statement.bindLong(9, entity.deletedReplyCount.toLong())
        // Each date is turned into a Long by DateConverter. A missing date leaves the column NULL
        // rather than 0.
        val _tmp_1: Long? = DateConverter.dateToTimestamp(entity.createdAt)
        if (_tmp_1 == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmp_1)
        }
        val _tmp_2: Long? = DateConverter.dateToTimestamp(entity.createdLocallyAt)
        if (_tmp_2 == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, _tmp_2)
        }
        val _tmp_3: Long? = DateConverter.dateToTimestamp(entity.updatedAt)
        if (_tmp_3 == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, _tmp_3)
        }
        val _tmp_4: Long? = DateConverter.dateToTimestamp(entity.updatedLocallyAt)
        if (_tmp_4 == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13, _tmp_4)
        }
        val _tmp_5: Long? = DateConverter.dateToTimestamp(entity.deletedAt)
        if (_tmp_5 == null) {
            statement.bindNull(14)
        } else {
            statement.bindLong(14, _tmp_5)
        }
        // Id lists are turned into JSON text by the DAO's list adapter. Its nullable result is
        // checked, so a null output becomes SQL NULL.
        val _tmp_6: String? = dao.listConverter.adapter.toJson(entity.remoteMentionedUserIds)
        if (_tmp_6 == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmp_6)
        }
        val _tmp_7: String? = dao.listConverter.adapter.toJson(entity.mentionedUsersId)
        if (_tmp_7 == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmp_7)
        }
        // Booleans become 0 or 1 integers; for example, mentionedHere = true binds 1 at index 17.
        val _tmp_8: Int = if (entity.mentionedHere) 1 else 0
        statement.bindLong(17, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.mentionedChannel) 1 else 0
        statement.bindLong(18, _tmp_9.toLong())
        // mentionedGroups is nullable, so the converter runs only when a value exists. A null
        // field skips conversion and binds NULL at index 19.
        val _tmp_10: String? = entity.mentionedGroups?.let { dao.userGroupConverter.adapter.toJson(it) }
        if (_tmp_10 == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, _tmp_10)
        }
        val _tmp_11: String? = dao.listConverter.adapter.toJson(entity.mentionedRoles)
        if (_tmp_11 == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, _tmp_11)
        }
        // Reaction counts and scores are maps converted by the int-valued map adapter.
        // reactionGroups goes through extraDataConverter, the same as extraData.
        val _tmp_12: String? = dao.mapConverter.intMapAdapter.toJson(entity.reactionCounts)
        if (_tmp_12 == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, _tmp_12)
        }
        val _tmp_13: String? = dao.mapConverter.intMapAdapter.toJson(entity.reactionScores)
        if (_tmp_13 == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, _tmp_13)
        }
        val _tmp_14: String? = dao.extraDataConverter.mapToString(entity.reactionGroups)
        if (_tmp_14 == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, _tmp_14)
        }
        val _tmp_15: String? = entity.parentId
        if (_tmp_15 == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, _tmp_15)
        }
        val _tmp_16: String? = entity.command
        if (_tmp_16 == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, _tmp_16)
        }
        val _tmp_17: Int = if (entity.shadowed) 1 else 0
        statement.bindLong(26, _tmp_17.toLong())
        // Translations are a string map converted by the string-valued map adapter and bound at
        // index 27.
        val _tmp_18: String? = dao.mapConverter.stringMapAdapter.toJson(entity.i18n)
        if (_tmp_18 == null) {
            statement.bindNull(27)
        } else {
            statement.bindText(27, _tmp_18)
        }
        val _tmp_19: Int = if (entity.showInChannel) 1 else 0
        statement.bindLong(28, _tmp_19.toLong())
        val _tmp_20: Int = if (entity.silent) 1 else 0
        statement.bindLong(29, _tmp_20.toLong())
        val _tmp_21: String? = dao.extraDataConverter.mapToString(entity.extraData)
        if (_tmp_21 == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, _tmp_21)
        }
        val _tmp_22: String? = entity.replyToId
        if (_tmp_22 == null) {
            statement.bindNull(31)
        } else {
            statement.bindText(31, _tmp_22)
        }
        val _tmp_23: Int = if (entity.pinned) 1 else 0
        statement.bindLong(32, _tmp_23.toLong())
        val _tmp_24: Long? = DateConverter.dateToTimestamp(entity.pinnedAt)
        if (_tmp_24 == null) {
            statement.bindNull(33)
        } else {
            statement.bindLong(33, _tmp_24)
        }
        val _tmp_25: Long? = DateConverter.dateToTimestamp(entity.pinExpires)
        if (_tmp_25 == null) {
            statement.bindNull(34)
        } else {
            statement.bindLong(34, _tmp_25)
        }
        val _tmp_26: String? = entity.pinnedByUserId
        if (_tmp_26 == null) {
            statement.bindNull(35)
        } else {
            statement.bindText(35, _tmp_26)
        }
        val _tmp_27: String? = dao.listConverter.adapter.toJson(entity.threadParticipantsIds)
        if (_tmp_27 == null) {
            statement.bindNull(36)
        } else {
            statement.bindText(36, _tmp_27)
        }
        val _tmp_28: Int = if (entity.skipPushNotification) 1 else 0
        statement.bindLong(37, _tmp_28.toLong())
        val _tmp_29: Int = if (entity.skipEnrichUrl) 1 else 0
        statement.bindLong(38, _tmp_29.toLong())
        // moderationDetails, moderation, reminder and sharedLocation follow the same pattern as
        // mentionedGroups. Each has its own converter from the DAO, which is called only for a
        // non-null value.
        val _tmp_30: String? = entity.moderationDetails?.let { dao.moderationDetailsConverter.adapter.toJson(it) }
        if (_tmp_30 == null) {
            statement.bindNull(39)
        } else {
            statement.bindText(39, _tmp_30)
        }
        val _tmp_31: String? = entity.moderation?.let { dao.moderationConverter.adapter.toJson(it) }
        if (_tmp_31 == null) {
            statement.bindNull(40)
        } else {
            statement.bindText(40, _tmp_31)
        }
        val _tmp_32: Long? = DateConverter.dateToTimestamp(entity.messageTextUpdatedAt)
        if (_tmp_32 == null) {
            statement.bindNull(41)
        } else {
            statement.bindLong(41, _tmp_32)
        }
        val _tmp_33: String? = entity.pollId
        if (_tmp_33 == null) {
            statement.bindNull(42)
        } else {
            statement.bindText(42, _tmp_33)
        }
        val _tmp_34: String? = dao.listConverter.adapter.toJson(entity.restrictedVisibility)
        if (_tmp_34 == null) {
            statement.bindNull(43)
        } else {
            statement.bindText(43, _tmp_34)
        }
        val _tmp_35: String? = entity.reminder?.let { dao.reminderInfoConverter.adapter.toJson(it) }
        if (_tmp_35 == null) {
            statement.bindNull(44)
        } else {
            statement.bindText(44, _tmp_35)
        }
        val _tmp_36: String? = entity.sharedLocation?.let { dao.locationConverter.adapter.toJson(it) }
        if (_tmp_36 == null) {
            statement.bindNull(45)
        } else {
            statement.bindText(45, _tmp_36)
        }
        val _tmp_37: String? = entity.channelRole
        if (_tmp_37 == null) {
            statement.bindNull(46)
        } else {
            statement.bindText(46, _tmp_37)
        }
        // deletedForMe is the last top-level column: index 47 holds a 0/1 flag, and only the
        // embedded channel columns follow it.
        val _tmp_38: Int = if (entity.deletedForMe) 1 else 0
        statement.bindLong(47, _tmp_38.toLong())
        // channelInfo is an embedded object spread over the channel_info-prefixed columns 48 to
        // 52. When it is absent, all five are bound NULL. When it is present, each inner field is
        // still checked on its own, so a channel with only a cid set stores that cid and four
        // NULLs.
        val _tmp_39: ChannelInfoEntity? = entity.channelInfo
        if (_tmp_39 != null) {
            val _tmp_40: String? = _tmp_39.cid
            if (_tmp_40 == null) {
                statement.bindNull(48)
            } else {
                statement.bindText(48, _tmp_40)
            }
            val _tmp_41: String? = _tmp_39.id
            if (_tmp_41 == null) {
                statement.bindNull(49)
            } else {
                statement.bindText(49, _tmp_41)
            }
            val _tmp_42: String? = _tmp_39.type
            if (_tmp_42 == null) {
                statement.bindNull(50)
            } else {
                statement.bindText(50, _tmp_42)
            }
            // memberCount is converted with toLong() only when present. For example, 12 binds 12
            // at index 51, and null binds NULL.
            val _tmp_43: Long? = _tmp_39.memberCount?.toLong()
            if (_tmp_43 == null) {
                statement.bindNull(51)
            } else {
                statement.bindLong(51, _tmp_43)
            }
            val _tmp_44: String? = _tmp_39.name
            if (_tmp_44 == null) {
                statement.bindNull(52)
            } else {
                statement.bindText(52, _tmp_44)
            }
        } else {
            statement.bindNull(48)
            statement.bindNull(49)
            statement.bindNull(50)
            statement.bindNull(51)
            statement.bindNull(52)
        }
    }
}
