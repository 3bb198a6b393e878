/*
 * Runs a prepared message query against the DAO's Room database and turns every result row into a
 * MessageEntity that carries its attachments and two reaction lists. The cursor is walked twice.
 * The first pass records each row's id as a key in three maps. The DAO's loadAttachments and
 * loadReactions then fill those maps, and after a rewind the second pass converts the row's
 * columns into a MessageInnerEntity and looks up the related lists by the same id. Scalar columns
 * are read directly, while dates, sync status, lists, maps and nested objects pass through
 * converters taken from the DAO or from static converter objects. The cursor is closed in a
 * finally block, so a converter exception or a failed load still releases it.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.offline.repository.database.converter.internal.DateConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.ListConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.MapConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.SyncStatusConverter
import io.getstream.chat.android.offline.repository.domain.message.channelinfo.internal.ChannelInfoEntity
import java.util.Date
import java.util.concurrent.Callable

/**
 * Holds the DAO and one prepared query. The DAO supplies the database, the converter instances and
 * the bulk loaders that call relies on, so this class keeps no other state.
 */
internal class MessageEntityQueryCallable(
    val dao: MessageDao_Impl,
    val query: RoomSQLiteQuery,
) : Callable<List<MessageEntity>> {

    /**
     * Returns one MessageEntity per cursor row, in cursor order, so the list size equals the row
     * count. A query with no rows yields an empty list, although the loaders are still called with
     * empty maps. A null result from a converter for a non-null column aborts the call with
     * IllegalStateException.
     */
    override fun call(): List<MessageEntity> {
        // The map and list converters are pulled into locals once because several columns on every
        // row use them; the other converters are read from the DAO at each use.
        val __db: RoomDatabase = dao.__db
        val _mapConverter: MapConverter = dao.mapConverter
        val _listConverter: ListConverter = dao.listConverter
        // The cursor is opened before the try, so a failure here leaves nothing to close; from
        // this point on the finally block is responsible for closing it.
        val _cursor: Cursor = DBUtil.query(__db, query, true)

        try {
            // Each column position is looked up by name once, before any row is read, and the same
            // index is reused for every row of both passes. Because the lookups go by exact column
            // name, a column renamed in the query must be renamed here too.
            val _cursorIndexOfId: Int = CursorUtil.b(_cursor, "id")
            val _cursorIndexOfCid: Int = CursorUtil.b(_cursor, "cid")
            val _cursorIndexOfUserId: Int = CursorUtil.b(_cursor, "userId")
            val _cursorIndexOfText: Int = CursorUtil.b(_cursor, "text")
            val _cursorIndexOfHtml: Int = CursorUtil.b(_cursor, "html")
            val _cursorIndexOfType: Int = CursorUtil.b(_cursor, "type")
            val _cursorIndexOfSyncStatus: Int = CursorUtil.b(_cursor, "syncStatus")
            val _cursorIndexOfReplyCount: Int = CursorUtil.b(_cursor, "replyCount")
            val _cursorIndexOfDeletedReplyCount: Int = CursorUtil.b(_cursor, "deletedReplyCount")
            val _cursorIndexOfCreatedAt: Int = CursorUtil.b(_cursor, "createdAt")
            val _cursorIndexOfCreatedLocallyAt: Int = CursorUtil.b(_cursor, "createdLocallyAt")
            val _cursorIndexOfUpdatedAt: Int = CursorUtil.b(_cursor, "updatedAt")
            val _cursorIndexOfUpdatedLocallyAt: Int = CursorUtil.b(_cursor, "updatedLocallyAt")
            val _cursorIndexOfDeletedAt: Int = CursorUtil.b(_cursor, "deletedAt")
            val _cursorIndexOfRemoteMentionedUserIds: Int =
                CursorUtil.b(_cursor, "remoteMentionedUserIds")
            val _cursorIndexOfMentionedUsersId: Int = CursorUtil.b(_cursor, "mentionedUsersId")
            val _cursorIndexOfReactionCounts: Int = CursorUtil.b(_cursor, "reactionCounts")
            val _cursorIndexOfReactionScores: Int = CursorUtil.b(_cursor, "reactionScores")
            val _cursorIndexOfReactionGroups: Int = CursorUtil.b(_cursor, "reactionGroups")
            val _cursorIndexOfParentId: Int = CursorUtil.b(_cursor, "parentId")
            val _cursorIndexOfCommand: Int = CursorUtil.b(_cursor, "command")
            val _cursorIndexOfShadowed: Int = CursorUtil.b(_cursor, "shadowed")
            val _cursorIndexOfI18n: Int = CursorUtil.b(_cursor, "i18n")
            val _cursorIndexOfShowInChannel: Int = CursorUtil.b(_cursor, "showInChannel")
            val _cursorIndexOfSilent: Int = CursorUtil.b(_cursor, "silent")
            val _cursorIndexOfExtraData: Int = CursorUtil.b(_cursor, "extraData")
            val _cursorIndexOfReplyToId: Int = CursorUtil.b(_cursor, "replyToId")
            val _cursorIndexOfPinned: Int = CursorUtil.b(_cursor, "pinned")
            val _cursorIndexOfPinnedAt: Int = CursorUtil.b(_cursor, "pinnedAt")
            val _cursorIndexOfPinExpires: Int = CursorUtil.b(_cursor, "pinExpires")
            val _cursorIndexOfPinnedByUserId: Int = CursorUtil.b(_cursor, "pinnedByUserId")
            val _cursorIndexOfThreadParticipantsIds: Int =
                CursorUtil.b(_cursor, "threadParticipantsIds")
            val _cursorIndexOfSkipPushNotification: Int =
                CursorUtil.b(_cursor, "skipPushNotification")
            val _cursorIndexOfSkipEnrichUrl: Int = CursorUtil.b(_cursor, "skipEnrichUrl")
            val _cursorIndexOfModerationDetails: Int = CursorUtil.b(_cursor, "moderationDetails")
            // These two columns are looked up under their own unprefixed names, unlike the channel
            // info columns below.
            val _cursorIndexOfModerationDetails_moderation: Int =
                CursorUtil.b(_cursor, "moderation")
            val _cursorIndexOfModerationDetails_messageTextUpdatedAt: Int =
                CursorUtil.b(_cursor, "messageTextUpdatedAt")
            val _cursorIndexOfPollId: Int = CursorUtil.b(_cursor, "pollId")
            val _cursorIndexOfRestrictedVisibility: Int =
                CursorUtil.b(_cursor, "restrictedVisibility")
            val _cursorIndexOfReminder: Int = CursorUtil.b(_cursor, "reminder")
            val _cursorIndexOfSharedLocation: Int = CursorUtil.b(_cursor, "sharedLocation")
            val _cursorIndexOfChannelRole: Int = CursorUtil.b(_cursor, "channelRole")
            val _cursorIndexOfDeletedForMe: Int = CursorUtil.b(_cursor, "deletedForMe")
            // The embedded channel info columns carry a channel_info prefix that keeps them apart
            // from the message's own cid, id and type columns; the _1 suffix marks the same split
            // in the variable names.
            val _cursorIndexOfCid_1: Int = CursorUtil.b(_cursor, "channel_infocid")
            val _cursorIndexOfId_1: Int = CursorUtil.b(_cursor, "channel_infoid")
            val _cursorIndexOfType_1: Int = CursorUtil.b(_cursor, "channel_infotype")
            val _cursorIndexOfMemberCount: Int = CursorUtil.b(_cursor, "channel_infomemberCount")
            val _cursorIndexOfName: Int = CursorUtil.b(_cursor, "channel_infoname")
            // The three maps are keyed by message id and start empty with capacity 0, growing as
            // the first pass adds ids. Each map receives its own freshly created lists, so the two
            // reaction collections are separate list objects even though the same loader fills
            // both.
            val _collectionAttachments: ArrayMap<String, ArrayList<AttachmentEntity>> =
                ArrayMap<String, ArrayList<AttachmentEntity>>(0)
            val _collectionMessageReactionEntity:
                ArrayMap<String, ArrayList<ReactionEntity>> =
                ArrayMap<String, ArrayList<ReactionEntity>>(0)
            val _collectionLatestMessageReactionEntity:
                ArrayMap<String, ArrayList<ReactionEntity>> =
                ArrayMap<String, ArrayList<ReactionEntity>>(0)

            // First pass: collect message ids so related rows can be loaded in bulk.
            while (_cursor.moveToNext()) {
                // An id seen on an earlier row is not added again, so duplicate rows share one
                // list. For rows with ids a, b, a, the map ends with the two keys a and b, and
                // both a rows later receive the same list.
                val _tmpKey1: String = _cursor.getString(_cursorIndexOfId)
                if (!_collectionAttachments.containsKey(_tmpKey1)) {
                    _collectionAttachments.put(_tmpKey1, ArrayList<AttachmentEntity>())
                }

                // The id is read again for each map instead of being reused from the previous
                // read; all three reads hit the same column of the same row, so the three maps end
                // with identical key sets.
                val _tmpKey2: String = _cursor.getString(_cursorIndexOfId)
                if (!_collectionMessageReactionEntity.containsKey(_tmpKey2)) {
                    _collectionMessageReactionEntity.put(_tmpKey2, ArrayList<ReactionEntity>())
                }

                val _tmpKey3: String = _cursor.getString(_cursorIndexOfId)
                if (!_collectionLatestMessageReactionEntity.containsKey(_tmpKey3)) {
                    _collectionLatestMessageReactionEntity.put(_tmpKey3, ArrayList<ReactionEntity>())
                }

            }

            // Rewinds to before the first row so the second loop's moveToNext lands on row 0;
            // without the rewind the cursor stays past the last row and the result would be empty.
            _cursor.moveToPosition(-1)
            // The loaders run after the key pass and before any entity is built, because the
            // second pass reads the filled lists straight from these maps.
            dao.loadAttachments(_collectionAttachments)
            dao.loadReactions(_collectionMessageReactionEntity)
            // Both reaction maps go to the same loader, so the message reactions and latest
            // reactions of each entity are filled by identical calls on separate lists.
            dao.loadReactions(_collectionLatestMessageReactionEntity)

            // Presized to the row count, which is also the final size, since each row adds exactly
            // one entity.
            val _result: ArrayList<MessageEntity> =
                ArrayList<MessageEntity>(_cursor.count)

            while (_cursor.moveToNext()) {

                val _tmpId: String = _cursor.getString(_cursorIndexOfId)
                val _tmpCid: String = _cursor.getString(_cursorIndexOfCid)
                val _tmpUserId: String = _cursor.getString(_cursorIndexOfUserId)
                val _tmpText: String = _cursor.getString(_cursorIndexOfText)
                val _tmpHtml: String = _cursor.getString(_cursorIndexOfHtml)
                val _tmpType: String = _cursor.getString(_cursorIndexOfType)
                // Sync status is stored as an integer and mapped back by SyncStatusConverter. Like
                // the counts below, it is read with getInt and no null check.
                val _tmpSyncStatus: SyncStatus = SyncStatusConverter.intToSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus))
                val _tmpReplyCount: Int = _cursor.getInt(_cursorIndexOfReplyCount)
                val _tmpDeletedReplyCount: Int = _cursor.getInt(_cursorIndexOfDeletedReplyCount)
                // A nullable date column is read as a Long only when it is not null, and the
                // possibly null timestamp is handed to DateConverter, which produces the Date?
                // stored in the entity.
                val _tmp: Long? = if (_cursor.isNull(_cursorIndexOfCreatedAt)) null else _cursor.getLong(_cursorIndexOfCreatedAt)
                val _tmpCreatedAt: Date? = DateConverter.fromTimestamp(_tmp)
                val _tmp_1: Long? = if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) null else _cursor.getLong(_cursorIndexOfCreatedLocallyAt)
                val _tmpCreatedLocallyAt: Date? = DateConverter.fromTimestamp(_tmp_1)
                val _tmp_2: Long? = if (_cursor.isNull(_cursorIndexOfUpdatedAt)) null else _cursor.getLong(_cursorIndexOfUpdatedAt)
                val _tmpUpdatedAt: Date? = DateConverter.fromTimestamp(_tmp_2)
                val _tmp_3: Long? = if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) null else _cursor.getLong(_cursorIndexOfUpdatedLocallyAt)
                val _tmpUpdatedLocallyAt: Date? = DateConverter.fromTimestamp(_tmp_3)
                val _tmp_4: Long? = if (_cursor.isNull(_cursorIndexOfDeletedAt)) null else _cursor.getLong(_cursorIndexOfDeletedAt)
                val _tmpDeletedAt: Date? = DateConverter.fromTimestamp(_tmp_4)
                val _tmp_5: String? = if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) null else _cursor.getString(_cursorIndexOfRemoteMentionedUserIds)
                // Columns that are non-null in the entity are converted and then checked. If the
                // converter returns null, the whole call fails with IllegalStateException and the
                // finally block still closes the cursor. The same guard covers the mention ids,
                // reaction counts, scores and groups, i18n, extra data, thread participants and
                // restricted visibility.
                val _tmpRemoteMentionedUserIds: List<String> = _listConverter.stringToStringList(_tmp_5)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                val _tmp_6: String? = if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) null else _cursor.getString(_cursorIndexOfMentionedUsersId)
                val _tmpMentionedUsersId: List<String> = _listConverter.stringToStringList(_tmp_6)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                val _tmp_7: String? = if (_cursor.isNull(_cursorIndexOfReactionCounts)) null else _cursor.getString(_cursorIndexOfReactionCounts)
                val _tmpReactionCounts: Map<String, Int> = _mapConverter.stringToIntMap(_tmp_7)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                val _tmp_8: String? = if (_cursor.isNull(_cursorIndexOfReactionScores)) null else _cursor.getString(_cursorIndexOfReactionScores)
                val _tmpReactionScores: Map<String, Int> = _mapConverter.stringToIntMap(_tmp_8)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                val _tmp_9: String? = if (_cursor.isNull(_cursorIndexOfReactionGroups)) null else _cursor.getString(_cursorIndexOfReactionGroups)
                val _tmpReactionGroups: Map<String, ReactionGroupEntity> = dao.reactionGroupConverter
                    .stringToReactionGroups(_tmp_9)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.")
                // Optional text columns such as parentId and command keep null as null, with no
                // converter involved.
                val _tmpParentId: String? = if (_cursor.isNull(_cursorIndexOfParentId)) null else _cursor.getString(_cursorIndexOfParentId)
                val _tmpCommand: String? = if (_cursor.isNull(_cursorIndexOfCommand)) null else _cursor.getString(_cursorIndexOfCommand)
                // Booleans are stored as integers: 0 gives false and any other value, such as 1,
                // gives true.
                val _tmpShadowed: Boolean = _cursor.getInt(_cursorIndexOfShadowed) != 0
                val _tmp_10: String? = if (_cursor.isNull(_cursorIndexOfI18n)) null else _cursor.getString(_cursorIndexOfI18n)
                val _tmpI18n: Map<String, String> = _mapConverter.stringToStringMap(_tmp_10)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
                val _tmpShowInChannel: Boolean = _cursor.getInt(_cursorIndexOfShowInChannel) != 0
                val _tmpSilent: Boolean = _cursor.getInt(_cursorIndexOfSilent) != 0
                val _tmp_11: String? = if (_cursor.isNull(_cursorIndexOfExtraData)) null else _cursor.getString(_cursorIndexOfExtraData)
                val _tmpExtraData: Map<String, Any> = dao.extraDataConverter
                    .stringToMap(_tmp_11)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
                val _tmpReplyToId: String? = if (_cursor.isNull(_cursorIndexOfReplyToId)) null else _cursor.getString(_cursorIndexOfReplyToId)
                val _tmpPinned: Boolean = _cursor.getInt(_cursorIndexOfPinned) != 0
                val _tmp_12: Long? = if (_cursor.isNull(_cursorIndexOfPinnedAt)) null else _cursor.getLong(_cursorIndexOfPinnedAt)
                val _tmpPinnedAt: Date? = DateConverter.fromTimestamp(_tmp_12)
                val _tmp_13: Long? = if (_cursor.isNull(_cursorIndexOfPinExpires)) null else _cursor.getLong(_cursorIndexOfPinExpires)
                val _tmpPinExpires: Date? = DateConverter.fromTimestamp(_tmp_13)
                val _tmpPinnedByUserId: String? = if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) null else _cursor.getString(_cursorIndexOfPinnedByUserId)
                val _tmp_14: String? = if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) null else _cursor.getString(_cursorIndexOfThreadParticipantsIds)
                val _tmpThreadParticipantsIds: List<String> = _listConverter.stringToStringList(_tmp_14)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                val _tmpSkipPushNotification: Boolean = _cursor.getInt(_cursorIndexOfSkipPushNotification) != 0
                val _tmpSkipEnrichUrl: Boolean = _cursor.getInt(_cursorIndexOfSkipEnrichUrl) != 0
                val _tmp_15: String? = if (_cursor.isNull(_cursorIndexOfModerationDetails)) null else _cursor.getString(_cursorIndexOfModerationDetails)
                // Moderation details, moderation, reminder and shared location are nullable, so
                // their converter results are passed on without a null check.
                val _tmpModerationDetails: ModerationDetailsEntity? = dao.moderationDetailsConverter
                    .stringToModerationDetails(_tmp_15)
                val _tmp_16: String? = if (_cursor.isNull(_cursorIndexOfModerationDetails_moderation)) null else _cursor.getString(_cursorIndexOfModerationDetails_moderation)
                val _tmpModeration: ModerationEntity? = dao.moderationConverter
                    .stringToModeration(_tmp_16)
                val _tmp_17: Long? = if (_cursor.isNull(_cursorIndexOfModerationDetails_messageTextUpdatedAt)) null else _cursor.getLong(_cursorIndexOfModerationDetails_messageTextUpdatedAt)
                val _tmpMessageTextUpdatedAt: Date? = DateConverter.fromTimestamp(_tmp_17)
                val _tmpPollId: String? = if (_cursor.isNull(_cursorIndexOfPollId)) null else _cursor.getString(_cursorIndexOfPollId)
                val _tmp_18: String? = if (_cursor.isNull(_cursorIndexOfRestrictedVisibility)) null else _cursor.getString(_cursorIndexOfRestrictedVisibility)
                val _tmpRestrictedVisibility: List<String> = _listConverter.stringToStringList(_tmp_18)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                val _tmp_19: String? = if (_cursor.isNull(_cursorIndexOfReminder)) null else _cursor.getString(_cursorIndexOfReminder)
                val _tmpReminderEntity: ReminderInfoEntity? = dao.reminderInfoConverter
                    .stringToReminderInfo(_tmp_19)
                val _tmp_20: String? = if (_cursor.isNull(_cursorIndexOfSharedLocation)) null else _cursor.getString(_cursorIndexOfSharedLocation)
                val _tmpSharedLocationEntity: LocationEntity? = dao.locationConverter
                    .stringToLocation(_tmp_20)
                val _tmpChannelRole: String? = if (_cursor.isNull(_cursorIndexOfChannelRole)) null else _cursor.getString(_cursorIndexOfChannelRole)
                val _tmpDeletedForMe: Boolean = _cursor.getInt(_cursorIndexOfDeletedForMe) != 0
                // The embedded channel info is absent when all of its columns are null.
                val _tmpChannelInfoEntity: ChannelInfoEntity?
                if (_cursor.isNull(_cursorIndexOfCid_1) &&
                    _cursor.isNull(_cursorIndexOfId_1) &&
                    _cursor.isNull(_cursorIndexOfType_1) &&
                    _cursor.isNull(_cursorIndexOfMemberCount) &&
                    _cursor.isNull(_cursorIndexOfName)
                ) {
                    // The inner entity gets null channel info only when all five prefixed columns
                    // are null.
                    _tmpChannelInfoEntity = null
                } else {
                    // If any one of the five columns has a value, an entity is built with the
                    // others left null; a row with only channel_infocid set yields
                    // ChannelInfoEntity(cid, null, null, null, null).
                    val _tmpCid_1: String?
                    _tmpCid_1 = if (_cursor.isNull(_cursorIndexOfCid_1)) null else _cursor.getString(_cursorIndexOfCid_1)
                    val _tmpId_1: String?
                    _tmpId_1 = if (_cursor.isNull(_cursorIndexOfId_1)) null else _cursor.getString(_cursorIndexOfId_1)
                    val _tmpType_1: String?
                    _tmpType_1 = if (_cursor.isNull(_cursorIndexOfType_1)) null else _cursor.getString(_cursorIndexOfType_1)
                    val _tmpMemberCount: Int?
                    _tmpMemberCount = if (_cursor.isNull(_cursorIndexOfMemberCount)) null else _cursor.getInt(_cursorIndexOfMemberCount)
                    val _tmpName: String?
                    _tmpName = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName)
                    _tmpChannelInfoEntity = ChannelInfoEntity(_tmpCid_1,_tmpId_1,_tmpType_1,_tmpMemberCount,_tmpName)
                }
                // The arguments are positional, so their order must match MessageInnerEntity's
                // constructor; channel info sits between showInChannel and silent.
                val _tmpMessageInner: MessageInnerEntity = MessageInnerEntity(
                    _tmpId,
                    _tmpCid,
                    _tmpUserId,
                    _tmpText,
                    _tmpHtml,
                    _tmpType,
                    _tmpSyncStatus,
                    _tmpReplyCount,
                    _tmpDeletedReplyCount,
                    _tmpCreatedAt,
                    _tmpCreatedLocallyAt,
                    _tmpUpdatedAt,
                    _tmpUpdatedLocallyAt,
                    _tmpDeletedAt,
                    _tmpRemoteMentionedUserIds,
                    _tmpMentionedUsersId,
                    _tmpReactionCounts,
                    _tmpReactionScores,
                    _tmpReactionGroups,
                    _tmpParentId,
                    _tmpCommand,
                    _tmpShadowed,
                    _tmpI18n,
                    _tmpShowInChannel,
                    _tmpChannelInfoEntity,
                    _tmpSilent,
                    _tmpExtraData,
                    _tmpReplyToId,
                    _tmpPinned,
                    _tmpPinnedAt,
                    _tmpPinExpires,
                    _tmpPinnedByUserId,
                    _tmpThreadParticipantsIds,
                    _tmpSkipPushNotification,
                    _tmpSkipEnrichUrl,
                    _tmpModerationDetails,
                    _tmpModeration,
                    _tmpMessageTextUpdatedAt,
                    _tmpPollId,
                    _tmpRestrictedVisibility,
                    _tmpReminderEntity,
                    _tmpSharedLocationEntity,
                    _tmpChannelRole,
                    _tmpDeletedForMe,
                )

                // Each lookup uses the current row's id, which the first pass added as a key. The
                // declared types stay nullable because a map lookup returns a nullable value.
                val _tmpAttachmentsCollection: List<AttachmentEntity>? = _collectionAttachments[_cursor.getString(_cursorIndexOfId)]
                val _tmpMessageReactionCollection: List<ReactionEntity>? = _collectionMessageReactionEntity[_cursor.getString(_cursorIndexOfId)]
                val _tmpLatestMessageReactionCollection: List<ReactionEntity>? = _collectionLatestMessageReactionEntity[_cursor.getString(_cursorIndexOfId)]
                // Combines the converted row with its three lists; appending here keeps the
                // cursor's row order in the result.
                _result.add(MessageEntity(
                    _tmpMessageInner,
                    _tmpAttachmentsCollection,
                    _tmpMessageReactionCollection,
                    _tmpLatestMessageReactionCollection,
                ))
            }

            return _result
        } finally {
            // Runs on success and on any exception, including converter failures; the cursor is
            // closed before the query call that follows.
            _cursor.close()
            query.d()
        }

    }

}
