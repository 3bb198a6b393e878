/*
 * Runs one database query and turns each result row into a MessageEntity, which wraps the flat
 * message columns in a MessageInnerEntity and pairs it with three lists keyed by message id. The
 * cursor is walked four times. Three passes each collect every distinct message id as a key in
 * their own ArrayMap. The DAO's load methods are then handed those maps, and a final pass reads
 * the columns and looks up each message's lists by id. Column positions are resolved once and
 * reused for every row, and encoded columns go through converter objects held by the DAO.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.offline.repository.database.converter.internal.DateConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.SyncStatusConverter
import io.getstream.chat.android.offline.repository.domain.message.channelinfo.internal.ChannelInfoEntity
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

/**
 * Runs the query and maps each row to a [MessageEntity] together with its related rows.
 */
internal class MessageDao_Impl33(
    private val dao: MessageDao_Impl,
    private val query: RoomSQLiteQuery,
) : Callable<Any> {
    /**
     * Returns an ArrayList<MessageEntity> typed as Any to fit Callable<Any>, so callers must cast
     * the result. It holds one entry per cursor row, in cursor order. An empty result set still
     * reaches the load calls, with empty maps, and yields an empty list. Any exception thrown
     * while reading or converting a row propagates out of this method, so no partial list is ever
     * returned.
     */
    override fun call(): Any {
        // The database and the map and list converters are read from the DAO once here and reused
        // for every row; the other converters are read from dao inside the row loop.
        val db = dao.__db
        val mapConverter = dao.mapConverter
        val listConverter = dao.listConverter
        // This method owns the cursor opened here and closes it only in the finally block below,
        // so every step after this line must stay inside the try.
        val _cursor = DBUtil.query(db, query, true)
        try {
            // Each value stored here is used as that column's position in every later read of
            // every row. They are resolved once, before any row is read. The string names must
            // match the query's column labels exactly.
            val _cursorIndexOfId = CursorUtil.b(_cursor, "id")
            val _cursorIndexOfCid = CursorUtil.b(_cursor, "cid")
            val _cursorIndexOfUserId = CursorUtil.b(_cursor, "userId")
            val _cursorIndexOfText = CursorUtil.b(_cursor, "text")
            val _cursorIndexOfHtml = CursorUtil.b(_cursor, "html")
            val _cursorIndexOfType = CursorUtil.b(_cursor, "type")
            val _cursorIndexOfSyncStatus = CursorUtil.b(_cursor, "syncStatus")
            val _cursorIndexOfReplyCount = CursorUtil.b(_cursor, "replyCount")
            val _cursorIndexOfDeletedReplyCount = CursorUtil.b(_cursor, "deletedReplyCount")
            val _cursorIndexOfCreatedAt = CursorUtil.b(_cursor, "createdAt")
            val _cursorIndexOfCreatedLocallyAt = CursorUtil.b(_cursor, "createdLocallyAt")
            val _cursorIndexOfUpdatedAt = CursorUtil.b(_cursor, "updatedAt")
            val _cursorIndexOfUpdatedLocallyAt = CursorUtil.b(_cursor, "updatedLocallyAt")
            val _cursorIndexOfDeletedAt = CursorUtil.b(_cursor, "deletedAt")
            val _cursorIndexOfRemoteMentionedUserIds =
                CursorUtil.b(_cursor, "remoteMentionedUserIds")
            val _cursorIndexOfMentionedUsersId = CursorUtil.b(_cursor, "mentionedUsersId")
            val _cursorIndexOfReactionCounts = CursorUtil.b(_cursor, "reactionCounts")
            val _cursorIndexOfReactionScores = CursorUtil.b(_cursor, "reactionScores")
            val _cursorIndexOfReactionGroups = CursorUtil.b(_cursor, "reactionGroups")
            val _cursorIndexOfParentId = CursorUtil.b(_cursor, "parentId")
            val _cursorIndexOfCommand = CursorUtil.b(_cursor, "command")
            val _cursorIndexOfShadowed = CursorUtil.b(_cursor, "shadowed")
            val _cursorIndexOfI18n = CursorUtil.b(_cursor, "i18n")
            val _cursorIndexOfShowInChannel = CursorUtil.b(_cursor, "showInChannel")
            val _cursorIndexOfSilent = CursorUtil.b(_cursor, "silent")
            val _cursorIndexOfExtraData = CursorUtil.b(_cursor, "extraData")
            val _cursorIndexOfReplyToId = CursorUtil.b(_cursor, "replyToId")
            val _cursorIndexOfPinned = CursorUtil.b(_cursor, "pinned")
            val _cursorIndexOfPinnedAt = CursorUtil.b(_cursor, "pinnedAt")
            val _cursorIndexOfPinExpires = CursorUtil.b(_cursor, "pinExpires")
            val _cursorIndexOfPinnedByUserId = CursorUtil.b(_cursor, "pinnedByUserId")
            val _cursorIndexOfThreadParticipantsIds =
                CursorUtil.b(_cursor, "threadParticipantsIds")
            val _cursorIndexOfSkipPushNotification =
                CursorUtil.b(_cursor, "skipPushNotification")
            val _cursorIndexOfSkipEnrichUrl = CursorUtil.b(_cursor, "skipEnrichUrl")
            val _cursorIndexOfModerationDetails = CursorUtil.b(_cursor, "moderationDetails")
            val _cursorIndexOfModeration = CursorUtil.b(_cursor, "moderation")
            val _cursorIndexOfMessageTextUpdatedAt =
                CursorUtil.b(_cursor, "messageTextUpdatedAt")
            val _cursorIndexOfPollId = CursorUtil.b(_cursor, "pollId")
            val _cursorIndexOfRestrictedVisibility =
                CursorUtil.b(_cursor, "restrictedVisibility")
            val _cursorIndexOfReminder = CursorUtil.b(_cursor, "reminder")
            val _cursorIndexOfSharedLocation = CursorUtil.b(_cursor, "sharedLocation")
            val _cursorIndexOfChannelRole = CursorUtil.b(_cursor, "channelRole")
            val _cursorIndexOfDeletedForMe = CursorUtil.b(_cursor, "deletedForMe")
            // These five positions belong to the channel info columns, which carry a channel_info
            // prefix so they stay apart from the message's own cid, id and type columns.
            val _cursorIndexOfCid_1 = CursorUtil.b(_cursor, "channel_infocid")
            val _cursorIndexOfId_1 = CursorUtil.b(_cursor, "channel_infoid")
            val _cursorIndexOfType_1 = CursorUtil.b(_cursor, "channel_infotype")
            val _cursorIndexOfMemberCount = CursorUtil.b(_cursor, "channel_infomemberCount")
            val _cursorIndexOfName = CursorUtil.b(_cursor, "channel_infoname")
            // Each map is keyed by message id, and each value is the list later attached to every
            // MessageEntity with that id. Each map is filled with keys only, then handed as a
            // whole to a DAO load call.
            val _collectionAttachments: ArrayMap<String, ArrayList<Any>> = ArrayMap()
            val _collectionReactions: ArrayMap<String, ArrayList<Any>> = ArrayMap()
            val _collectionRepliedMessage: ArrayMap<String, ArrayList<Any>> = ArrayMap()
            // Collect the message ids so the related rows can be loaded before mapping.
            while (_cursor.moveToNext()) {
                // The containsKey check keeps one list per id. If two rows share an id, for
                // example "m1" twice, the map gets a single entry and both rows later receive the
                // same list object.
                val _key = _cursor.getString(_cursorIndexOfId)
                if (!_collectionAttachments.containsKey(_key)) {
                    _collectionAttachments[_key] = arrayListOf()
                }
            }
            // Rewinds to before the first row so the next pass's moveToNext starts at row 0.
            // Without this, the cursor would still sit after the last row and the next loop would
            // add no keys.
            _cursor.moveToPosition(-1)
            // The second pass repeats the id collection for the reactions map, using the same id
            // column and the same one-list-per-id rule.
            while (_cursor.moveToNext()) {
                val _key_1 = _cursor.getString(_cursorIndexOfId)
                if (!_collectionReactions.containsKey(_key_1)) {
                    _collectionReactions[_key_1] = arrayListOf()
                }
            }
            // Rewinds again so the third pass also covers every row from the start.
            _cursor.moveToPosition(-1)
            // The third pass collects the same ids for the map that becomes each entity's fourth
            // constructor argument.
            while (_cursor.moveToNext()) {
                val _key_2 = _cursor.getString(_cursorIndexOfId)
                if (!_collectionRepliedMessage.containsKey(_key_2)) {
                    _collectionRepliedMessage[_key_2] = arrayListOf()
                }
            }
            // The final rewind lets the mapping loop below start from row 0 after the three key
            // passes have run to the end of the cursor.
            _cursor.moveToPosition(-1)
            // The load calls run after every key is collected and before any row is mapped. This
            // order means the lists looked up in the mapping loop are the same ones these calls
            // were handed.
            dao.loadAttachments(_collectionAttachments)
            dao.loadReactions(_collectionReactions)
            dao.loadReactions(_collectionRepliedMessage)
            // Capacity is preset to the row count, because exactly one entity is added per row.
            val _result: ArrayList<MessageEntity> = ArrayList(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item:
                    MessageEntity
                val _tmpId: String
                // The id, cid, userId and type columns are read without a NULL check, because
                // MessageInnerEntity takes them as non-null Strings.
                _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpCid: String
                _tmpCid = _cursor.getString(_cursorIndexOfCid)
                val _tmpUserId: String
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                val _tmpText: String?
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText)
                }
                val _tmpHtml: String?
                if (_cursor.isNull(_cursorIndexOfHtml)) {
                    _tmpHtml = null
                } else {
                    _tmpHtml = _cursor.getString(_cursorIndexOfHtml)
                }
                val _tmpType: String
                _tmpType = _cursor.getString(_cursorIndexOfType)
                val _tmpSyncStatus: SyncStatus
                // The sync status is stored as an integer and mapped through SyncStatusConverter.
                // There is no NULL check, so the value always goes through getInt.
                _tmpSyncStatus = SyncStatusConverter.intToSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus))
                val _tmpReplyCount: Int
                // The reply counts are read directly with getInt and have no NULL branch, unlike
                // the nullable columns around them.
                _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount)
                val _tmpDeletedReplyCount: Int
                _tmpDeletedReplyCount = _cursor.getInt(_cursorIndexOfDeletedReplyCount)
                val _tmpCreatedAt: Date?
                val _tmp: Long?
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
                }
                _tmpCreatedAt = DateConverter.longToDate(_tmp)
                val _tmpCreatedLocallyAt: Date?
                val _tmp_1: Long?
                if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedLocallyAt)
                }
                _tmpCreatedLocallyAt = DateConverter.longToDate(_tmp_1)
                val _tmpUpdatedAt: Date?
                val _tmp_2: Long?
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                }
                _tmpUpdatedAt = DateConverter.longToDate(_tmp_2)
                val _tmpUpdatedLocallyAt: Date?
                val _tmp_3: Long?
                if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedLocallyAt)
                }
                _tmpUpdatedLocallyAt = DateConverter.longToDate(_tmp_3)
                val _tmpDeletedAt: Date?
                val _tmp_4: Long?
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDeletedAt)
                }
                _tmpDeletedAt = DateConverter.longToDate(_tmp_4)
                val _tmpRemoteMentionedUserIds: List<String>
                val _tmp_5: String?
                if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds)
                }
                // MessageInnerEntity needs this list as non-null. The raw string, or null for an
                // SQL NULL, is handed to the list converter. If the converter returns null, the
                // whole call ends with an IllegalStateException naming the expected type, and no
                // row after this one is mapped.
                _tmpRemoteMentionedUserIds =
                    listConverter.stringToStringList(_tmp_5) ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                val _tmpMentionedUsersId: List<String>
                val _tmp_6: String?
                if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfMentionedUsersId)
                }
                // The mentioned users list follows the same throw-on-null rule as the remote
                // mentioned ids just above.
                _tmpMentionedUsersId =
                    listConverter.stringToStringList(_tmp_6) ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                val _tmpReactionCounts: Map<String, Int>
                val _tmp_7: String?
                if (_cursor.isNull(_cursorIndexOfReactionCounts)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfReactionCounts)
                }
                // Reaction counts and scores are decoded into Map<String, Int> by mapConverter. A
                // null result from the converter aborts the whole query with
                // IllegalStateException.
                _tmpReactionCounts =
                    mapConverter.stringToIntMap(_tmp_7) ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                val _tmpReactionScores: Map<String, Int>
                val _tmp_8: String?
                if (_cursor.isNull(_cursorIndexOfReactionScores)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfReactionScores)
                }
                _tmpReactionScores =
                    mapConverter.stringToIntMap(_tmp_8) ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                val _tmpReactionGroups: Map<String, ReactionGroupEntity>
                val _tmp_9: String?
                if (_cursor.isNull(_cursorIndexOfReactionGroups)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfReactionGroups)
                }
                // Reaction groups use the DAO's reactionGroupConverter instead of mapConverter,
                // but keep the same rule: a null map throws rather than being stored.
                _tmpReactionGroups =
                    dao.reactionGroupConverter.stringToReactionGroupMap(_tmp_9) ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.")
                val _tmpParentId: String?
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId)
                }
                val _tmpCommand: String?
                if (_cursor.isNull(_cursorIndexOfCommand)) {
                    _tmpCommand = null
                } else {
                    _tmpCommand = _cursor.getString(_cursorIndexOfCommand)
                }
                val _tmpShadowed: Boolean
                val _tmp_10: Int
                // Booleans are stored as integers and any non-zero value counts as true. For
                // example, 1 gives true, 0 gives false, and 2 also gives true.
                _tmp_10 = _cursor.getInt(_cursorIndexOfShadowed)
                _tmpShadowed = _tmp_10 != 0
                val _tmpI18n: Map<String, String>
                val _tmp_11: String?
                if (_cursor.isNull(_cursorIndexOfI18n)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfI18n)
                }
                // Translations come back as a String-to-String map. Like the other required maps,
                // a null converter result throws instead of falling back to an empty map.
                _tmpI18n =
                    mapConverter.stringToStringMap(_tmp_11) ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
                val _tmpShowInChannel: Boolean
                val _tmp_12: Int
                _tmp_12 = _cursor.getInt(_cursorIndexOfShowInChannel)
                _tmpShowInChannel = _tmp_12 != 0
                val _tmpSilent: Boolean
                val _tmp_13: Int
                _tmp_13 = _cursor.getInt(_cursorIndexOfSilent)
                _tmpSilent = _tmp_13 != 0
                val _tmpExtraData: Map<String, Any>
                val _tmp_14: String?
                if (_cursor.isNull(_cursorIndexOfExtraData)) {
                    _tmp_14 = null
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfExtraData)
                }
                // Extra data goes through the DAO's extraDataConverter into Map<String, Any>. A
                // null result throws IllegalStateException, like the other required collections.
                _tmpExtraData =
                    dao.extraDataConverter.stringToMap(_tmp_14) ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
                val _tmpReplyToId: String?
                if (_cursor.isNull(_cursorIndexOfReplyToId)) {
                    _tmpReplyToId = null
                } else {
                    _tmpReplyToId = _cursor.getString(_cursorIndexOfReplyToId)
                }
                val _tmpPinned: Boolean
                val _tmp_15: Int
                _tmp_15 = _cursor.getInt(_cursorIndexOfPinned)
                _tmpPinned = _tmp_15 != 0
                val _tmpPinnedAt: Date?
                val _tmp_16: Long?
                if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                    _tmp_16 = null
                } else {
                    _tmp_16 = _cursor.getLong(_cursorIndexOfPinnedAt)
                }
                _tmpPinnedAt = DateConverter.longToDate(_tmp_16)
                val _tmpPinExpires: Date?
                val _tmp_17: Long?
                if (_cursor.isNull(_cursorIndexOfPinExpires)) {
                    _tmp_17 = null
                } else {
                    _tmp_17 = _cursor.getLong(_cursorIndexOfPinExpires)
                }
                _tmpPinExpires = DateConverter.longToDate(_tmp_17)
                val _tmpPinnedByUserId: String?
                if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) {
                    _tmpPinnedByUserId = null
                } else {
                    _tmpPinnedByUserId = _cursor.getString(_cursorIndexOfPinnedByUserId)
                }
                val _tmpThreadParticipantsIds: List<String>
                val _tmp_18: String?
                if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
                    _tmp_18 = null
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfThreadParticipantsIds)
                }
                // The thread participants list is required and non-null, so it uses the same
                // throw-on-null conversion as the mention lists.
                _tmpThreadParticipantsIds =
                    listConverter.stringToStringList(_tmp_18) ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                val _tmpSkipPushNotification: Boolean
                val _tmp_19: Int
                _tmp_19 = _cursor.getInt(_cursorIndexOfSkipPushNotification)
                _tmpSkipPushNotification = _tmp_19 != 0
                val _tmpSkipEnrichUrl: Boolean
                val _tmp_20: Int
                _tmp_20 = _cursor.getInt(_cursorIndexOfSkipEnrichUrl)
                _tmpSkipEnrichUrl = _tmp_20 != 0
                val _tmpModerationDetails: ModerationDetailsEntity?
                val _tmp_21: String?
                if (_cursor.isNull(_cursorIndexOfModerationDetails)) {
                    _tmp_21 = null
                } else {
                    _tmp_21 = _cursor.getString(_cursorIndexOfModerationDetails)
                }
                // Moderation details are nullable in the entity, so whatever the converter
                // returns, null included, is stored without a check. The same holds for
                // moderation, reminder and shared location below.
                _tmpModerationDetails = dao.moderationDetailsConverter.stringToModerationDetails(_tmp_21)
                val _tmpModeration: ModerationEntity?
                val _tmp_22: String?
                if (_cursor.isNull(_cursorIndexOfModeration)) {
                    _tmp_22 = null
                } else {
                    _tmp_22 = _cursor.getString(_cursorIndexOfModeration)
                }
                _tmpModeration = dao.moderationConverter.stringToModeration(_tmp_22)
                val _tmpMessageTextUpdatedAt: Date?
                val _tmp_23: Long?
                if (_cursor.isNull(_cursorIndexOfMessageTextUpdatedAt)) {
                    _tmp_23 = null
                } else {
                    _tmp_23 = _cursor.getLong(_cursorIndexOfMessageTextUpdatedAt)
                }
                _tmpMessageTextUpdatedAt = DateConverter.longToDate(_tmp_23)
                val _tmpPollId: String?
                if (_cursor.isNull(_cursorIndexOfPollId)) {
                    _tmpPollId = null
                } else {
                    _tmpPollId = _cursor.getString(_cursorIndexOfPollId)
                }
                val _tmpRestrictedVisibility: List<String>
                val _tmp_24: String?
                if (_cursor.isNull(_cursorIndexOfRestrictedVisibility)) {
                    _tmp_24 = null
                } else {
                    _tmp_24 = _cursor.getString(_cursorIndexOfRestrictedVisibility)
                }
                // The restricted visibility list is required and non-null: a null converter result
                // throws, unlike the nullable moderation, reminder and location fields around it.
                _tmpRestrictedVisibility =
                    listConverter.stringToStringList(_tmp_24) ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                val _tmpReminder: ReminderInfoEntity?
                val _tmp_25: String?
                if (_cursor.isNull(_cursorIndexOfReminder)) {
                    _tmp_25 = null
                } else {
                    _tmp_25 = _cursor.getString(_cursorIndexOfReminder)
                }
                _tmpReminder = dao.reminderInfoConverter.stringToReminderInfo(_tmp_25)
                val _tmpSharedLocation: LocationEntity?
                val _tmp_26: String?
                if (_cursor.isNull(_cursorIndexOfSharedLocation)) {
                    _tmp_26 = null
                } else {
                    _tmp_26 = _cursor.getString(_cursorIndexOfSharedLocation)
                }
                _tmpSharedLocation = dao.locationConverter.stringToLocation(_tmp_26)
                val _tmpChannelRole: String?
                if (_cursor.isNull(_cursorIndexOfChannelRole)) {
                    _tmpChannelRole = null
                } else {
                    _tmpChannelRole = _cursor.getString(_cursorIndexOfChannelRole)
                }
                val _tmpDeletedForMe: Boolean
                val _tmp_27: Int
                _tmp_27 = _cursor.getInt(_cursorIndexOfDeletedForMe)
                _tmpDeletedForMe = _tmp_27 != 0
                // Channel info is built only when at least one of its five columns is non-NULL;
                // when all five are NULL the message gets null channel info. For example, if only
                // channel_infoname holds "general", the result is ChannelInfoEntity(null, null,
                // null, null, "general").
                val _tmpChannelInfo: ChannelInfoEntity?
                if (!(_cursor.isNull(_cursorIndexOfCid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfMemberCount) && _cursor.isNull(
                        _cursorIndexOfName,
                    ))
                ) {
                    // Inside the branch, each field is still checked on its own, because any
                    // subset of the five columns may be NULL.
                    val _tmpCid_1: String?
                    if (_cursor.isNull(_cursorIndexOfCid_1)) {
                        _tmpCid_1 = null
                    } else {
                        _tmpCid_1 = _cursor.getString(_cursorIndexOfCid_1)
                    }
                    val _tmpId_1: String?
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmpId_1 = null
                    } else {
                        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1)
                    }
                    val _tmpType_1: String?
                    if (_cursor.isNull(_cursorIndexOfType_1)) {
                        _tmpType_1 = null
                    } else {
                        _tmpType_1 = _cursor.getString(_cursorIndexOfType_1)
                    }
                    val _tmpMemberCount: Int?
                    if (_cursor.isNull(_cursorIndexOfMemberCount)) {
                        _tmpMemberCount = null
                    } else {
                        // The member count is read with getInt only when the column is not NULL,
                        // so a missing count stays null instead of becoming 0.
                        _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount)
                    }
                    val _tmpName: String?
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                    }
                    _tmpChannelInfo =
                        ChannelInfoEntity(_tmpCid_1, _tmpId_1, _tmpType_1, _tmpMemberCount, _tmpName)
                } else {
                    _tmpChannelInfo = null
                }
                // Arguments are positional and must follow the MessageInnerEntity constructor's
                // parameter order. For example, _tmpChannelInfo sits between _tmpShowInChannel and
                // _tmpSilent. Several neighbours share a type (String?, Date?, Boolean), so
                // reordering them would compile and silently swap values.
                val _tmpInnerEntity = MessageInnerEntity(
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
                    _tmpChannelInfo,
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
                    _tmpReminder,
                    _tmpSharedLocation,
                    _tmpChannelRole,
                    _tmpDeletedForMe,
                )
                // Each lookup uses the current row's id, read from the same column as the keys
                // collected earlier. The result is typed nullable because ArrayMap returns null
                // for a key it does not hold.
                val _tmpAttachments: ArrayList<Any>? = _collectionAttachments[_cursor.getString(
                    _cursorIndexOfId,
                )]
                val _tmpReactions: ArrayList<Any>? = _collectionReactions[_cursor.getString(
                    _cursorIndexOfId,
                )]
                val _tmpRepliedMessage: ArrayList<Any>? =
                    _collectionRepliedMessage[_cursor.getString(
                        _cursorIndexOfId,
                    )]
                // MessageEntity pairs the inner entity with the three looked-up lists in this
                // fixed order.
                _item = MessageEntity(
                    _tmpInnerEntity,
                    _tmpAttachments,
                    _tmpReactions,
                    _tmpRepliedMessage,
                )
                // Rows are appended in cursor order, so the returned list keeps whatever ordering
                // the query produced.
                _result.add(_item)
            }
            return _result
        } finally {
            // This block runs on both the normal return and any exception thrown while mapping, so
            // the cursor does not stay open. query.d() is called after the close on both paths.
            _cursor.close()
            query.d()
        }
    }
}
