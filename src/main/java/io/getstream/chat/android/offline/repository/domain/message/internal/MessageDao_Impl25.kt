/*
 * Reads every row of a prepared message query and turns each one into a MessageEntity that holds
 * the row's columns plus lists of related attachments and reactions. The work makes two passes
 * over one cursor. The first pass only records each row's id as a key in three maps, and those
 * maps are then handed to the owning MessageDao_Impl's loader methods. The second pass walks the
 * cursor again from its start, converts every column and attaches the lists stored under that
 * row's id. The database handle and all converters belong to the dao passed in, so this Callable
 * shares them rather than owning them.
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
import java.util.concurrent.Callable

/**
 * Runs the message query inside a transaction and joins each row with its attachments and reactions.
 */
@Suppress("UNCHECKED_CAST")
internal class MessageDao_Impl25(
    val dao: MessageDao_Impl,
    val statement: RoomSQLiteQuery
) :
        Callable<List<MessageEntity>> {

    /**
     * Builds the whole result list before returning it, so callers get either a complete list or
     * an exception, never a partial list. Any converter that throws, or any non-null field whose
     * converter gives null, aborts the call. The nested finally blocks still run in that case: the
     * cursor is closed, statement.d() is called, and then _db.i() is called.
     */
    override fun call(): List<MessageEntity> {
        // The handle and the two converters are read from the dao once, up front. Every row
        // therefore uses the same instances for the whole call.
        val _db = this.dao.__db
        val _mapConverter = this.dao.mapConverter
        val _listConverter = this.dao.listConverter
        // This call comes before the cursor is opened. Its counterpart _db.i() sits in the
        // outermost finally, so it runs whether the body returns or throws.
        _db.c()
        try {
            // The third argument is passed as true. The returned cursor is used for both passes
            // and is closed only in the inner finally, after the result list has been built.
            val _cursor = DBUtil.e(_db, this.statement, true)
            try {
                // Each value returned here for a column name is used as the column index in the
                // later getString, getInt, getLong and isNull calls. Computing them once, outside
                // the loops, avoids repeating the name lookup for every row.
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
                val _cursorIndexOfRemoteMentionedUserIds = CursorUtil.b(_cursor,
                        "remoteMentionedUserIds")
                val _cursorIndexOfMentionedUsersId = CursorUtil.b(_cursor, "mentionedUsersId")
                val _cursorIndexOfReactionCounts = CursorUtil.b(_cursor, "reactionCounts")
                val _cursorIndexOfReactionScores = CursorUtil.b(_cursor, "reactionScores")
                val _cursorIndexOfReactionGroups = CursorUtil.b(_cursor, "reactionGroups")
                val _cursorIndexOfParentId = CursorUtil.b(_cursor, "parentId")
                val _cursorIndexOfCommand = CursorUtil.b(_cursor, "command")
                val _cursorIndexOfShadowed = CursorUtil.b(_cursor, "shadowed")
                val _cursorIndexOfI18n = CursorUtil.b(_cursor, "i18n")
                val _cursorIndexOfShowInChannel =
                        CursorUtil.b(_cursor,
                        "showInChannel")
                val _cursorIndexOfSilent = CursorUtil.b(_cursor, "silent")
                val _cursorIndexOfExtraData = CursorUtil.b(_cursor, "extraData")
                val _cursorIndexOfReplyToId = CursorUtil.b(_cursor, "replyToId")
                val _cursorIndexOfPinned = CursorUtil.b(_cursor, "pinned")
                val _cursorIndexOfPinnedAt = CursorUtil.b(_cursor, "pinnedAt")
                val _cursorIndexOfPinExpires = CursorUtil.b(_cursor, "pinExpires")
                val _cursorIndexOfPinnedByUserId = CursorUtil.b(_cursor, "pinnedByUserId")
                val _cursorIndexOfThreadParticipantsIds =
                        CursorUtil.b(_cursor,
                        "threadParticipantsIds")
                val _cursorIndexOfSkipPushNotification =
                        CursorUtil.b(_cursor,
                        "skipPushNotification")
                val _cursorIndexOfSkipEnrichUrl = CursorUtil.b(_cursor, "skipEnrichUrl")
                val _cursorIndexOfModerationDetails = CursorUtil.b(_cursor, "moderationDetails")
                val _cursorIndexOfModeration = CursorUtil.b(_cursor, "moderation")
                val _cursorIndexOfMessageTextUpdatedAt = CursorUtil.b(_cursor,
                        "messageTextUpdatedAt")
                val _cursorIndexOfPollId = CursorUtil.b(_cursor, "pollId")
                val _cursorIndexOfRestrictedVisibility =
                        CursorUtil.b(_cursor, "restrictedVisibility")
                val _cursorIndexOfReminder = CursorUtil.b(_cursor, "reminder")
                val _cursorIndexOfSharedLocation = CursorUtil.b(_cursor, "sharedLocation")
                val _cursorIndexOfChannelRole = CursorUtil.b(_cursor, "channelRole")
                val _cursorIndexOfDeletedForMe = CursorUtil.b(_cursor, "deletedForMe")
                // The channel_info-prefixed names are separate result columns from the plain cid,
                // id and type columns above. They feed only the optional ChannelInfoEntity built
                // near the end of each row.
                val _cursorIndexOfCid_1 = CursorUtil.b(_cursor, "channel_infocid")
                val _cursorIndexOfId_1 = CursorUtil.b(_cursor, "channel_infoid")
                val _cursorIndexOfType_1 = CursorUtil.b(_cursor, "channel_infotype")
                val _cursorIndexOfMemberCount = CursorUtil.b(_cursor, "channel_infomemberCount")
                val _cursorIndexOfName = CursorUtil.b(_cursor, "channel_infoname")
                // These three maps are keyed by message id and start with capacity 0. They are
                // filled with empty lists in the first pass so that the loader calls can see every
                // id before any entity is built.
                val _collectionAttachments: ArrayMap<String, ArrayList<AttachmentEntity>> =
                        ArrayMap<String, ArrayList<AttachmentEntity>>(0)
                val _collectionReactions: ArrayMap<String, ArrayList<ReactionEntity>> =
                        ArrayMap<String, ArrayList<ReactionEntity>>(0)
                val _collectionReplies: ArrayMap<String, ArrayList<ReactionEntity>> =
                        ArrayMap<String, ArrayList<ReactionEntity>>(0)
                // The first pass reads nothing but the id column. It only prepares the keys for
                // the three maps.
                while (_cursor.moveToNext()) {
                    val _tmpKey = _cursor.getString(_cursorIndexOfId)
                    // The containsKey check keeps the first list for an id. If two rows share the
                    // same id, both rows later receive the very same list object instead of each
                    // getting a fresh one.
                    if (!_collectionAttachments.containsKey(_tmpKey)) {
                        _collectionAttachments.put(_tmpKey, ArrayList())
                    }
                    val _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
                    if (!_collectionReactions.containsKey(_tmpKey_1)) {
                        _collectionReactions.put(_tmpKey_1, ArrayList())
                    }
                    val _tmpKey_2 = _cursor.getString(_cursorIndexOfId)
                    if (!_collectionReplies.containsKey(_tmpKey_2)) {
                        _collectionReplies.put(_tmpKey_2, ArrayList())
                    }
                }
                // Moving the cursor to position -1 places it before the first row again. Without
                // this, the second loop's moveToNext would return false at once, because the first
                // loop left the cursor past the last row, and the result would be empty.
                _cursor.moveToPosition(-1)
                // The filled maps are passed to the dao's loaders. They must be called after the
                // first pass, so that every id is present, and before the second pass, which reads
                // the lists back by id.
                this.dao.loadAttachments(_collectionAttachments)
                this.dao.loadReactions(_collectionReactions)
                this.dao.loadReactions(_collectionReplies)
                // The initial capacity is the cursor's row count, which is also the size of the
                // finished list, since each row adds exactly one MessageEntity.
                val _result: ArrayList<MessageEntity> =
                        ArrayList<MessageEntity>(_cursor.getCount())
                // The second pass converts the columns of each row in turn. Nullable columns are
                // checked with isNull first, so a SQL NULL stays null instead of being read as a
                // number or a string.
                while (_cursor.moveToNext()) {
                    val _item: MessageInnerEntity
                    val _tmpId: String
                    // The id, cid, userId, text, html and type columns are read with no null
                    // check, straight into non-null String variables.
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                    val _tmpCid: String
                    _tmpCid = _cursor.getString(_cursorIndexOfCid)
                    val _tmpUserId: String
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                    val _tmpText: String
                    _tmpText = _cursor.getString(_cursorIndexOfText)
                    val _tmpHtml: String
                    _tmpHtml = _cursor.getString(_cursorIndexOfHtml)
                    val _tmpType: String
                    _tmpType = _cursor.getString(_cursorIndexOfType)
                    val _tmpSyncStatus: SyncStatus
                    val _tmp: Int
                    // The sync status is stored as an integer and mapped to the SyncStatus type by
                    // SyncStatusConverter. Columns read with getInt, such as replyCount and
                    // deletedReplyCount, are read with no null check.
                    _tmp = _cursor.getInt(_cursorIndexOfSyncStatus)
                    _tmpSyncStatus = SyncStatusConverter.toSyncStatus(_tmp)
                    val _tmpReplyCount: Int
                    _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount)
                    val _tmpDeletedReplyCount: Int
                    _tmpDeletedReplyCount = _cursor.getInt(_cursorIndexOfDeletedReplyCount)
                    // Every date column follows the same pattern: a nullable Long is read only
                    // when the column is not NULL and is then passed to DateConverter.toDate. A
                    // stored 0 and a NULL column therefore reach the converter as two different
                    // values, 0 and null.
                    val _tmpCreatedAt: java.util.Date?
                    val _tmp_1: Long?
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt)
                    }
                    val _tmp_2: java.util.Date?
                    _tmp_2 = DateConverter.toDate(_tmp_1)
                    _tmpCreatedAt = _tmp_2
                    val _tmpCreatedLocallyAt: java.util.Date?
                    val _tmp_3: Long?
                    if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedLocallyAt)
                    }
                    _tmpCreatedLocallyAt = DateConverter.toDate(_tmp_3)
                    val _tmpUpdatedAt: java.util.Date?
                    val _tmp_4: Long?
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                    }
                    _tmpUpdatedAt = DateConverter.toDate(_tmp_4)
                    val _tmpUpdatedLocallyAt: java.util.Date?
                    val _tmp_5: Long?
                    if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedLocallyAt)
                    }
                    _tmpUpdatedLocallyAt = DateConverter.toDate(_tmp_5)
                    val _tmpDeletedAt: java.util.Date?
                    val _tmp_6: Long?
                    if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _cursor.getLong(_cursorIndexOfDeletedAt)
                    }
                    _tmpDeletedAt = DateConverter.toDate(_tmp_6)
                    // List and map columns are stored as strings and parsed by the dao's
                    // converters. The raw string may be null when the column is NULL, but the
                    // entity field is non-null.
                    val _tmpRemoteMentionedUserIds: List<String>
                    val _tmp_7: String?
                    if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds)
                    }
                    // If stringToList returns null, this elvis throws IllegalStateException. That
                    // ends the whole call, not just this row, and no list is returned.
                    _tmpRemoteMentionedUserIds = _listConverter.stringToList(_tmp_7)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    val _tmpMentionedUsersId: List<String>
                    val _tmp_8: String?
                    if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfMentionedUsersId)
                    }
                    _tmpMentionedUsersId = _listConverter.stringToList(_tmp_8)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    // reactionCounts and reactionScores are both parsed with stringToIntMap into a
                    // String-to-Int map. Both have the same null rule as the list columns: a null
                    // result throws.
                    val _tmpReactionCounts: Map<String, Int>
                    val _tmp_9: String?
                    if (_cursor.isNull(_cursorIndexOfReactionCounts)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfReactionCounts)
                    }
                    _tmpReactionCounts = _mapConverter.stringToIntMap(_tmp_9)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                    val _tmpReactionScores: Map<String, Int>
                    val _tmp_10: String?
                    if (_cursor.isNull(_cursorIndexOfReactionScores)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfReactionScores)
                    }
                    _tmpReactionScores = _mapConverter.stringToIntMap(_tmp_10)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                    // Reaction groups use the dao's own reactionGroupConverter instead of the
                    // shared map converter. A null result throws here as well.
                    val _tmpReactionGroups: Map<String, ReactionGroupEntity>
                    val _tmp_11: String?
                    if (_cursor.isNull(_cursorIndexOfReactionGroups)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfReactionGroups)
                    }
                    _tmpReactionGroups = this.dao.reactionGroupConverter.stringToReactionGroups(_tmp_11)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.")
                    // parentId, command, replyToId, pinnedByUserId, pollId and channelRole are
                    // plain nullable strings. A NULL column gives null, and no converter is
                    // involved.
                    val _tmpParentId: String?
                    _tmpParentId = if (_cursor.isNull(_cursorIndexOfParentId)) {
                        null
                    } else {
                        _cursor.getString(_cursorIndexOfParentId)
                    }
                    val _tmpCommand: String?
                    _tmpCommand = if (_cursor.isNull(_cursorIndexOfCommand)) {
                        null
                    } else {
                        _cursor.getString(_cursorIndexOfCommand)
                    }
                    val _tmpShadowed: Boolean
                    val _tmp_12: Int
                    _tmp_12 = _cursor.getInt(_cursorIndexOfShadowed)
                    // Booleans are stored as integers, and any non-zero value counts as true. For
                    // example, 0 gives false, while 1 or 2 gives true.
                    _tmpShadowed = _tmp_12 != 0
                    val _tmpI18n: Map<String, String>
                    val _tmp_13: String?
                    if (_cursor.isNull(_cursorIndexOfI18n)) {
                        _tmp_13 = null
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfI18n)
                    }
                    // i18n is parsed as a String-to-String map and must come back non-null, or the
                    // call throws.
                    _tmpI18n = _mapConverter.stringToStringMap(_tmp_13)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
                    val _tmpShowInChannel: Boolean
                    val _tmp_14: Int
                    _tmp_14 = _cursor.getInt(_cursorIndexOfShowInChannel)
                    _tmpShowInChannel = _tmp_14 != 0
                    val _tmpSilent: Boolean
                    val _tmp_15: Int
                    _tmp_15 = _cursor.getInt(_cursorIndexOfSilent)
                    _tmpSilent = _tmp_15 != 0
                    val _tmpExtraData: Map<String, Any>
                    val _tmp_16: String?
                    if (_cursor.isNull(_cursorIndexOfExtraData)) {
                        _tmp_16 = null
                    } else {
                        _tmp_16 = _cursor.getString(_cursorIndexOfExtraData)
                    }
                    // extraData is parsed as a map of String to Any by the dao's
                    // extraDataConverter. A null result aborts the call like the other non-null
                    // maps.
                    _tmpExtraData = this.dao.extraDataConverter.stringToMap(_tmp_16)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
                    val _tmpReplyToId: String?
                    _tmpReplyToId = if (_cursor.isNull(_cursorIndexOfReplyToId)) {
                        null
                    } else {
                        _cursor.getString(_cursorIndexOfReplyToId)
                    }
                    val _tmpPinned: Boolean
                    val _tmp_17: Int
                    _tmp_17 = _cursor.getInt(_cursorIndexOfPinned)
                    _tmpPinned = _tmp_17 != 0
                    val _tmpPinnedAt: java.util.Date?
                    val _tmp_18: Long?
                    if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                        _tmp_18 = null
                    } else {
                        _tmp_18 = _cursor.getLong(_cursorIndexOfPinnedAt)
                    }
                    _tmpPinnedAt = DateConverter.toDate(_tmp_18)
                    val _tmpPinExpires: java.util.Date?
                    val _tmp_19: Long?
                    if (_cursor.isNull(_cursorIndexOfPinExpires)) {
                        _tmp_19 = null
                    } else {
                        _tmp_19 = _cursor.getLong(_cursorIndexOfPinExpires)
                    }
                    _tmpPinExpires = DateConverter.toDate(_tmp_19)
                    val _tmpPinnedByUserId: String?
                    _tmpPinnedByUserId = if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) {
                        null
                    } else {
                        _cursor.getString(_cursorIndexOfPinnedByUserId)
                    }
                    val _tmpThreadParticipantsIds: List<String>
                    val _tmp_20: String?
                    if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
                        _tmp_20 = null
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfThreadParticipantsIds)
                    }
                    _tmpThreadParticipantsIds = _listConverter.stringToList(_tmp_20)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    val _tmpSkipPushNotification: Boolean
                    val _tmp_21: Int
                    _tmp_21 = _cursor.getInt(_cursorIndexOfSkipPushNotification)
                    _tmpSkipPushNotification = _tmp_21 != 0
                    val _tmpSkipEnrichUrl: Boolean
                    val _tmp_22: Int
                    _tmp_22 = _cursor.getInt(_cursorIndexOfSkipEnrichUrl)
                    _tmpSkipEnrichUrl = _tmp_22 != 0
                    val _tmpModerationDetails: ModerationDetailsEntity?
                    val _tmp_23: String?
                    if (_cursor.isNull(_cursorIndexOfModerationDetails)) {
                        _tmp_23 = null
                    } else {
                        _tmp_23 = _cursor.getString(_cursorIndexOfModerationDetails)
                    }
                    // moderationDetails and moderation are nullable fields. Whatever their
                    // converters return, null included, is stored as it is, with no exception.
                    _tmpModerationDetails = this.dao.moderationDetailsConverter.stringToModerationDetails(_tmp_23)
                    val _tmpModeration: ModerationEntity?
                    val _tmp_24: String?
                    if (_cursor.isNull(_cursorIndexOfModeration)) {
                        _tmp_24 = null
                    } else {
                        _tmp_24 = _cursor.getString(_cursorIndexOfModeration)
                    }
                    _tmpModeration = this.dao.moderationConverter.stringToModeration(_tmp_24)
                    val _tmpMessageTextUpdatedAt: java.util.Date?
                    val _tmp_25: Long?
                    if (_cursor.isNull(_cursorIndexOfMessageTextUpdatedAt)) {
                        _tmp_25 = null
                    } else {
                        _tmp_25 = _cursor.getLong(_cursorIndexOfMessageTextUpdatedAt)
                    }
                    _tmpMessageTextUpdatedAt = DateConverter.toDate(_tmp_25)
                    val _tmpPollId: String?
                    _tmpPollId = if (_cursor.isNull(_cursorIndexOfPollId)) {
                        null
                    } else {
                        _cursor.getString(_cursorIndexOfPollId)
                    }
                    val _tmpRestrictedVisibility: List<String>
                    val _tmp_26: String?
                    if (_cursor.isNull(_cursorIndexOfRestrictedVisibility)) {
                        _tmp_26 = null
                    } else {
                        _tmp_26 = _cursor.getString(_cursorIndexOfRestrictedVisibility)
                    }
                    // restrictedVisibility is parsed with the same list converter as the mention
                    // lists, and a null result also throws.
                    _tmpRestrictedVisibility = _listConverter.stringToList(_tmp_26)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    val _tmpReminder: ReminderInfoEntity?
                    val _tmp_27: String?
                    if (_cursor.isNull(_cursorIndexOfReminder)) {
                        _tmp_27 = null
                    } else {
                        _tmp_27 = _cursor.getString(_cursorIndexOfReminder)
                    }
                    // The reminder and sharedLocation columns feed nullable fields, so a null
                    // converter result is kept without an exception.
                    _tmpReminder = this.dao.reminderInfoConverter.stringToReminderInfo(_tmp_27)
                    val _tmpSharedLocation: LocationEntity?
                    val _tmp_28: String?
                    if (_cursor.isNull(_cursorIndexOfSharedLocation)) {
                        _tmp_28 = null
                    } else {
                        _tmp_28 = _cursor.getString(_cursorIndexOfSharedLocation)
                    }
                    _tmpSharedLocation = this.dao.locationConverter.stringToLocation(_tmp_28)
                    val _tmpChannelRole: String?
                    _tmpChannelRole = if (_cursor.isNull(_cursorIndexOfChannelRole)) {
                        null
                    } else {
                        _cursor.getString(_cursorIndexOfChannelRole)
                    }
                    val _tmpDeletedForMe: Boolean
                    val _tmp_29: Int
                    _tmp_29 = _cursor.getInt(_cursorIndexOfDeletedForMe)
                    _tmpDeletedForMe = _tmp_29 != 0
                    // The channel info is null only when all five channel_info columns are NULL.
                    // If any one is set, for example only channel_infocid, an entity is built with
                    // that value and null for the other four.
                    val _tmpChannelInfo: ChannelInfoEntity?
                    if (_cursor.isNull(_cursorIndexOfCid_1) && _cursor.isNull(_cursorIndexOfId_1) &&
                            _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfMemberCount) &&
                            _cursor.isNull(_cursorIndexOfName)) {
                        _tmpChannelInfo = null
                    } else {
                        val _tmpCid_1: String?
                        _tmpCid_1 = if (_cursor.isNull(_cursorIndexOfCid_1)) {
                            null
                        } else {
                            _cursor.getString(_cursorIndexOfCid_1)
                        }
                        val _tmpId_1: String?
                        _tmpId_1 = if (_cursor.isNull(_cursorIndexOfId_1)) {
                            null
                        } else {
                            _cursor.getString(_cursorIndexOfId_1)
                        }
                        val _tmpType_1: String?
                        _tmpType_1 = if (_cursor.isNull(_cursorIndexOfType_1)) {
                            null
                        } else {
                            _cursor.getString(_cursorIndexOfType_1)
                        }
                        // memberCount is a nullable Int, so a NULL column stays null rather than
                        // becoming 0.
                        val _tmpMemberCount: Int?
                        if (_cursor.isNull(_cursorIndexOfMemberCount)) {
                            _tmpMemberCount = null
                        } else {
                            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount)
                        }
                        val _tmpName: String?
                        _tmpName = if (_cursor.isNull(_cursorIndexOfName)) {
                            null
                        } else {
                            _cursor.getString(_cursorIndexOfName)
                        }
                        _tmpChannelInfo = ChannelInfoEntity(_tmpCid_1,_tmpId_1,_tmpType_1,_tmpMemberCount,_tmpName)
                    }
                    // The arguments are passed by position. Their order must match the
                    // MessageInnerEntity constructor exactly, and channel info comes after
                    // showInChannel, not in cursor column order.
                    _item =
                            MessageInnerEntity(_tmpId,_tmpCid,_tmpUserId,_tmpText,_tmpHtml,_tmpType,_tmpSyncStatus,_tmpReplyCount,_tmpDeletedReplyCount,_tmpCreatedAt,_tmpCreatedLocallyAt,_tmpUpdatedAt,_tmpUpdatedLocallyAt,_tmpDeletedAt,_tmpRemoteMentionedUserIds,_tmpMentionedUsersId,_tmpReactionCounts,_tmpReactionScores,_tmpReactionGroups,_tmpParentId,_tmpCommand,_tmpShadowed,_tmpI18n,_tmpShowInChannel,_tmpChannelInfo,_tmpSilent,_tmpExtraData,_tmpReplyToId,_tmpPinned,_tmpPinnedAt,_tmpPinExpires,_tmpPinnedByUserId,_tmpThreadParticipantsIds,_tmpSkipPushNotification,_tmpSkipEnrichUrl,_tmpModerationDetails,_tmpModeration,_tmpMessageTextUpdatedAt,_tmpPollId,_tmpRestrictedVisibility,_tmpReminder,_tmpSharedLocation,_tmpChannelRole,_tmpDeletedForMe)
                    val _tmpAttachments: MutableList<AttachmentEntity>?
                    val _tmpKey_3 = _cursor.getString(_cursorIndexOfId)
                    // The lookup yields whatever list the map holds for this id after the loader
                    // call, or null if there is no entry. The cast only retypes the stored
                    // ArrayList as a MutableList.
                    _tmpAttachments = _collectionAttachments.get(_tmpKey_3) as MutableList<AttachmentEntity>?
                    val _tmpReactions: MutableList<ReactionEntity>?
                    val _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
                    _tmpReactions = _collectionReactions.get(_tmpKey_4)
                    val _tmpReplies: MutableList<ReactionEntity>?
                    val _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
                    _tmpReplies = _collectionReplies.get(_tmpKey_5)
                    val _item_1: MessageEntity
                    // The row's scalar fields, wrapped in MessageInnerEntity, are combined with
                    // the three related lists to form the final entity.
                    _item_1 =
                            MessageEntity(_item,_tmpAttachments,_tmpReactions,_tmpReplies)
                    _result.add(_item_1)
                }
                // _db.v() is reached only after every row has converted without an exception. Any
                // throw earlier skips it, while the finally blocks below still run.
                _db.v()
                return _result
            } finally {
                // The cursor is closed before statement.d() is called, and both happen before the
                // outer finally calls _db.i().
                _cursor.close()
                this.statement.d()
            }
        } finally {
            // This runs last on every path, after the inner finally has closed the cursor, and
            // also when the cursor could not be opened at all.
            _db.i()
        }
    }
}
