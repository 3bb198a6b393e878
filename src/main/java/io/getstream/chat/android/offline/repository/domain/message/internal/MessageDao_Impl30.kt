/*
 * Reads a single message row, with its attachment and reaction lists, from a prepared Room query
 * and turns it into a MessageEntity, or null when the query returns no rows. The call makes two
 * passes over one cursor. The first pass collects every row's id as a key in three maps, each
 * holding an empty list. Those maps are handed to the owning MessageDao_Impl's loaders, and the
 * second pass builds the entity from the first row only, then attaches the lists stored under that
 * row's id. The database, the column converters and the loaders all come from the MessageDao_Impl
 * passed in, so this class only works together with that instance.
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
import java.util.Date
import java.util.concurrent.Callable

/**
 * A Callable, so the query runs whenever the caller invokes call(), not when the object is built.
 * The statement is supplied from outside and is used once: after the cursor is closed, the finally
 * block calls d() on it, so the same instance should not be run a second time.
 */
internal class MessageDao_Impl30(
    private val messageDao: MessageDao_Impl,
    private val _statement: RoomSQLiteQuery,
) : Callable<MessageEntity?> {
    /**
     * Returns null when the cursor has no rows. Otherwise it returns a MessageEntity for the first
     * row only, even if the query returned more. Any IllegalStateException from a required
     * converted column leaves call() through both finally blocks, so the cursor and the statement
     * are still closed.
     */
    override fun call(): MessageEntity? {
        val query = this._statement
        // The database, the map converter and the list converter are read from the owning DAO
        // once, at the start. Every row then uses these same instances; the other converters are
        // read from messageDao each time they are used.
        val _db = messageDao.__db
        val _mapConverter = messageDao.mapConverter
        val _listConverter = messageDao.listConverter
        // The matching i() call sits in the outer finally, so it runs whether the body returns or
        // throws. v() is reached only on the path that finishes building the result.
        _db.c()
        try {
            // The cursor opened here is closed in the inner finally, before the outer finally
            // runs. Each exit path therefore closes the cursor first and then reaches _db.i().
            val _cursor = DBUtil.query(_db, query, true)
            try {
                // Each value looked up here is later passed to Cursor getters as a column index.
                // These lookups happen once per query, not once per row, so the name matching is
                // not repeated for every row.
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
                val _cursorIndexOfRemoteMentionedUserIds = CursorUtil.b(_cursor, "remoteMentionedUserIds")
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
                val _cursorIndexOfThreadParticipantsIds = CursorUtil.b(_cursor, "threadParticipantsIds")
                val _cursorIndexOfSkipPushNotification = CursorUtil.b(_cursor, "skipPushNotification")
                val _cursorIndexOfSkipEnrichUrl = CursorUtil.b(_cursor, "skipEnrichUrl")
                val _cursorIndexOfModerationDetails = CursorUtil.b(_cursor, "moderationDetails")
                val _cursorIndexOfModeration = CursorUtil.b(_cursor, "moderation")
                val _cursorIndexOfMessageTextUpdatedAt = CursorUtil.b(_cursor, "messageTextUpdatedAt")
                val _cursorIndexOfPollId = CursorUtil.b(_cursor, "pollId")
                val _cursorIndexOfRestrictedVisibility = CursorUtil.b(_cursor, "restrictedVisibility")
                val _cursorIndexOfReminder = CursorUtil.b(_cursor, "reminder")
                val _cursorIndexOfSharedLocation = CursorUtil.b(_cursor, "sharedLocation")
                val _cursorIndexOfChannelRole = CursorUtil.b(_cursor, "channelRole")
                val _cursorIndexOfDeletedForMe = CursorUtil.b(_cursor, "deletedForMe")
                // These five names carry the channel_info prefix. They are kept apart from the
                // plain cid, id and type columns, which hold the message's own fields.
                val _cursorIndexOfCid_1 = CursorUtil.b(_cursor, "channel_infocid")
                val _cursorIndexOfId_1 = CursorUtil.b(_cursor, "channel_infoid")
                val _cursorIndexOfType_1 = CursorUtil.b(_cursor, "channel_infotype")
                val _cursorIndexOfMemberCount = CursorUtil.b(_cursor, "channel_infomemberCount")
                val _cursorIndexOfName = CursorUtil.b(_cursor, "channel_infoname")
                // The three maps are keyed by message id and start empty. The first cursor pass
                // only adds keys with empty lists. Filling the lists is left to the DAO loaders,
                // which get each map as a whole after that pass ends.
                val _collectionAttachments: ArrayMap<String, ArrayList<Attachment>> = ArrayMap<String, ArrayList<Attachment>>(0)
                val _collectionReactions: ArrayMap<String, ArrayList<ReactionEntity>> = ArrayMap<String, ArrayList<ReactionEntity>>(0)
                val _collectionLatestReactions: ArrayMap<String, ArrayList<ReactionEntity>> = ArrayMap<String, ArrayList<ReactionEntity>>(0)
                // With zero rows this loop body never runs. The loaders then get empty maps, and
                // moveToFirst below returns false, so the result is null.
                while (_cursor.moveToNext()) {
                    val _tmpKey = _cursor.getString(_cursorIndexOfId)
                    // The containsKey check keeps the first list created for an id. If two rows
                    // share id "m1", both point at the single list made on the first visit, and a
                    // later row does not replace a list that already exists.
                    if (!_collectionAttachments.containsKey(_tmpKey)) {
                        _collectionAttachments.put(_tmpKey, ArrayList())
                    }
                    val _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
                    if (!_collectionReactions.containsKey(_tmpKey_1)) {
                        _collectionReactions.put(_tmpKey_1, ArrayList())
                    }
                    val _tmpKey_2 = _cursor.getString(_cursorIndexOfId)
                    if (!_collectionLatestReactions.containsKey(_tmpKey_2)) {
                        _collectionLatestReactions.put(_tmpKey_2, ArrayList())
                    }
                }
                // Moving to position -1 puts the cursor back before the first row after the key
                // pass. Only moveToFirst is used on it after this point.
                _cursor.moveToPosition(-1)
                // The loaders run only after every key is in place. This lets each loader see the
                // full set of ids at once, instead of being called once per row.
                messageDao.loadAttachments(_collectionAttachments)
                messageDao.loadReactions(_collectionReactions)
                // The latest-reactions map is passed to the same loadReactions method as the map
                // on the line above. The two maps are separate objects, though, so they keep
                // separate lists under each id.
                messageDao.loadReactions(_collectionLatestReactions)
                // Assigned exactly once in each branch below: a built entity when the cursor has a
                // first row, otherwise null.
                val _result: MessageEntity?
                if (_cursor.moveToFirst()) {
                    val _tmpMessage: MessageInnerEntity
                    val _tmpId: String
                    // Columns declared as non-null Strings, namely id, cid, userId, text, html and
                    // type, are read directly with no isNull check, unlike the nullable columns
                    // further down.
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
                    // syncStatus is stored as an integer column. SyncStatusConverter.fromInt turns
                    // that integer back into the SyncStatus value placed in the entity.
                    _tmp = _cursor.getInt(_cursorIndexOfSyncStatus)
                    _tmpSyncStatus = SyncStatusConverter.fromInt(_tmp)
                    val _tmpReplyCount: Int
                    _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount)
                    val _tmpDeletedReplyCount: Int
                    _tmpDeletedReplyCount = _cursor.getInt(_cursorIndexOfDeletedReplyCount)
                    // Every date column uses the same pattern. isNull is checked before getLong,
                    // so a SQL NULL becomes a null Long instead of being read as a number, and
                    // that nullable Long is what DateConverter.fromTimestamp receives.
                    val _tmpCreatedAt: Date?
                    val _tmp_1: Long?
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt)
                    }
                    _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_1)
                    val _tmpCreatedLocallyAt: Date?
                    val _tmp_2: Long?
                    if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedLocallyAt)
                    }
                    _tmpCreatedLocallyAt = DateConverter.fromTimestamp(_tmp_2)
                    val _tmpUpdatedAt: Date?
                    val _tmp_3: Long?
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                    }
                    _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_3)
                    val _tmpUpdatedLocallyAt: Date?
                    val _tmp_4: Long?
                    if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedLocallyAt)
                    }
                    _tmpUpdatedLocallyAt = DateConverter.fromTimestamp(_tmp_4)
                    val _tmpDeletedAt: Date?
                    val _tmp_5: Long?
                    if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt)
                    }
                    _tmpDeletedAt = DateConverter.fromTimestamp(_tmp_5)
                    // List columns are stored as text. A NULL column passes null into
                    // _listConverter.fromString instead of calling getString on it.
                    val _tmpRemoteMentionedUserIds: List<String>?
                    val _tmp_6: String?
                    if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds)
                    }
                    _tmpRemoteMentionedUserIds = _listConverter.fromString(_tmp_6)
                    // The entity needs a non-null list here. If the converter returns null,
                    // whether the column was NULL or not, call() throws IllegalStateException and
                    // no entity is returned. The same check guards the other required list and map
                    // columns below.
                    if (_tmpRemoteMentionedUserIds == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    }
                    val _tmpMentionedUsersId: List<String>?
                    val _tmp_7: String?
                    if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfMentionedUsersId)
                    }
                    _tmpMentionedUsersId = _listConverter.fromString(_tmp_7)
                    if (_tmpMentionedUsersId == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    }
                    val _tmpReactionCounts: Map<String, Int>?
                    val _tmp_8: String?
                    if (_cursor.isNull(_cursorIndexOfReactionCounts)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfReactionCounts)
                    }
                    // reactionCounts and reactionScores both use toIntMap, and each result must be
                    // non-null. A null result from either one aborts the whole read with
                    // IllegalStateException.
                    _tmpReactionCounts = _mapConverter.toIntMap(_tmp_8)
                    if (_tmpReactionCounts == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                    }
                    val _tmpReactionScores: Map<String, Int>?
                    val _tmp_9: String?
                    if (_cursor.isNull(_cursorIndexOfReactionScores)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfReactionScores)
                    }
                    _tmpReactionScores = _mapConverter.toIntMap(_tmp_9)
                    if (_tmpReactionScores == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                    }
                    val _tmpReactionGroups: Map<String, ReactionGroupEntity>?
                    val _tmp_10: String?
                    if (_cursor.isNull(_cursorIndexOfReactionGroups)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfReactionGroups)
                    }
                    // Reaction groups are converted with the DAO's own reactionGroupConverter, not
                    // the shared map converter. The null check that follows makes this map a
                    // required field as well.
                    _tmpReactionGroups = messageDao.reactionGroupConverter.toReactionGroups(_tmp_10)
                    if (_tmpReactionGroups == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.")
                    }
                    // parentId, command, replyToId, pinnedByUserId, pollId and channelRole are
                    // plain nullable text columns. They need no converter and no non-null check,
                    // so NULL simply stays null.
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
                    val _tmp_11: Int
                    _tmp_11 = _cursor.getInt(_cursorIndexOfShadowed)
                    // Booleans are stored as integers and any nonzero value counts as true. For
                    // example, 1 gives true, 0 gives false, and 2 also gives true. shadowed,
                    // showInChannel, silent, pinned, skipPushNotification, skipEnrichUrl and
                    // deletedForMe all follow this rule.
                    _tmpShadowed = _tmp_11 != 0
                    val _tmpI18n: Map<String, String>?
                    val _tmp_12: String?
                    if (_cursor.isNull(_cursorIndexOfI18n)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfI18n)
                    }
                    // i18n is converted with toStringMap, unlike the integer maps above. The
                    // non-null check after it makes this map required too.
                    _tmpI18n = _mapConverter.toStringMap(_tmp_12)
                    if (_tmpI18n == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
                    }
                    val _tmpShowInChannel: Boolean
                    val _tmp_13: Int
                    _tmp_13 = _cursor.getInt(_cursorIndexOfShowInChannel)
                    _tmpShowInChannel = _tmp_13 != 0
                    val _tmpSilent: Boolean
                    val _tmp_14: Int
                    _tmp_14 = _cursor.getInt(_cursorIndexOfSilent)
                    _tmpSilent = _tmp_14 != 0
                    val _tmpExtraData: MutableMap<String, Any?>?
                    val _tmp_15: String?
                    if (_cursor.isNull(_cursorIndexOfExtraData)) {
                        _tmp_15 = null
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfExtraData)
                    }
                    // extraData comes from the DAO's extraDataConverter as a mutable map. It is
                    // required like the other maps, so a null result throws instead of being
                    // stored.
                    _tmpExtraData = messageDao.extraDataConverter.toMap(_tmp_15)
                    if (_tmpExtraData == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
                    }
                    val _tmpReplyToId: String?
                    if (_cursor.isNull(_cursorIndexOfReplyToId)) {
                        _tmpReplyToId = null
                    } else {
                        _tmpReplyToId = _cursor.getString(_cursorIndexOfReplyToId)
                    }
                    val _tmpPinned: Boolean
                    val _tmp_16: Int
                    _tmp_16 = _cursor.getInt(_cursorIndexOfPinned)
                    _tmpPinned = _tmp_16 != 0
                    val _tmpPinnedAt: Date?
                    val _tmp_17: Long?
                    if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                        _tmp_17 = null
                    } else {
                        _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt)
                    }
                    _tmpPinnedAt = DateConverter.fromTimestamp(_tmp_17)
                    val _tmpPinExpires: Date?
                    val _tmp_18: Long?
                    if (_cursor.isNull(_cursorIndexOfPinExpires)) {
                        _tmp_18 = null
                    } else {
                        _tmp_18 = _cursor.getLong(_cursorIndexOfPinExpires)
                    }
                    _tmpPinExpires = DateConverter.fromTimestamp(_tmp_18)
                    val _tmpPinnedByUserId: String?
                    if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) {
                        _tmpPinnedByUserId = null
                    } else {
                        _tmpPinnedByUserId = _cursor.getString(_cursorIndexOfPinnedByUserId)
                    }
                    val _tmpThreadParticipantIds: List<String>?
                    val _tmp_19: String?
                    if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
                        _tmp_19 = null
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfThreadParticipantsIds)
                    }
                    // threadParticipantsIds and restrictedVisibility go through the same list
                    // converter and the same non-null check as the mention id lists.
                    _tmpThreadParticipantIds = _listConverter.fromString(_tmp_19)
                    if (_tmpThreadParticipantIds == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    }
                    val _tmpSkipPushNotification: Boolean
                    val _tmp_20: Int
                    _tmp_20 = _cursor.getInt(_cursorIndexOfSkipPushNotification)
                    _tmpSkipPushNotification = _tmp_20 != 0
                    val _tmpSkipEnrichUrl: Boolean
                    val _tmp_21: Int
                    _tmp_21 = _cursor.getInt(_cursorIndexOfSkipEnrichUrl)
                    _tmpSkipEnrichUrl = _tmp_21 != 0
                    val _tmpModerationDetails: ModerationDetailsEntity?
                    val _tmp_22: String?
                    if (_cursor.isNull(_cursorIndexOfModerationDetails)) {
                        _tmp_22 = null
                    } else {
                        _tmp_22 = _cursor.getString(_cursorIndexOfModerationDetails)
                    }
                    // moderationDetails, moderation, reminder and sharedLocation are converted by
                    // their own DAO converters. None of their results is checked for null, so a
                    // null result is stored as null in the entity.
                    _tmpModerationDetails = messageDao.moderationDetailsConverter.toModerationDetails(_tmp_22)
                    val _tmpModeration: ModerationEntity?
                    val _tmp_23: String?
                    if (_cursor.isNull(_cursorIndexOfModeration)) {
                        _tmp_23 = null
                    } else {
                        _tmp_23 = _cursor.getString(_cursorIndexOfModeration)
                    }
                    _tmpModeration = messageDao.moderationConverter.toModeration(_tmp_23)
                    val _tmpMessageTextUpdatedAt: Date?
                    val _tmp_24: Long?
                    if (_cursor.isNull(_cursorIndexOfMessageTextUpdatedAt)) {
                        _tmp_24 = null
                    } else {
                        _tmp_24 = _cursor.getLong(_cursorIndexOfMessageTextUpdatedAt)
                    }
                    _tmpMessageTextUpdatedAt = DateConverter.fromTimestamp(_tmp_24)
                    val _tmpPollId: String?
                    if (_cursor.isNull(_cursorIndexOfPollId)) {
                        _tmpPollId = null
                    } else {
                        _tmpPollId = _cursor.getString(_cursorIndexOfPollId)
                    }
                    val _tmpRestrictedVisibility: List<String>?
                    val _tmp_25: String?
                    if (_cursor.isNull(_cursorIndexOfRestrictedVisibility)) {
                        _tmp_25 = null
                    } else {
                        _tmp_25 = _cursor.getString(_cursorIndexOfRestrictedVisibility)
                    }
                    _tmpRestrictedVisibility = _listConverter.fromString(_tmp_25)
                    if (_tmpRestrictedVisibility == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    }
                    val _tmpReminder: ReminderInfoEntity?
                    val _tmp_26: String?
                    if (_cursor.isNull(_cursorIndexOfReminder)) {
                        _tmp_26 = null
                    } else {
                        _tmp_26 = _cursor.getString(_cursorIndexOfReminder)
                    }
                    _tmpReminder = messageDao.reminderInfoConverter.toReminderInfo(_tmp_26)
                    val _tmpSharedLocation: LocationEntity?
                    val _tmp_27: String?
                    if (_cursor.isNull(_cursorIndexOfSharedLocation)) {
                        _tmp_27 = null
                    } else {
                        _tmp_27 = _cursor.getString(_cursorIndexOfSharedLocation)
                    }
                    _tmpSharedLocation = messageDao.locationConverter.toLocation(_tmp_27)
                    val _tmpChannelRole: String?
                    if (_cursor.isNull(_cursorIndexOfChannelRole)) {
                        _tmpChannelRole = null
                    } else {
                        _tmpChannelRole = _cursor.getString(_cursorIndexOfChannelRole)
                    }
                    val _tmpDeletedForMe: Boolean
                    val _tmp_28: Int
                    _tmp_28 = _cursor.getInt(_cursorIndexOfDeletedForMe)
                    _tmpDeletedForMe = _tmp_28 != 0
                    // channelInfo is null only when all five channel_info columns are NULL. If
                    // even one has a value, an object is built and the NULL columns inside it stay
                    // null. For example, a row with only channel_infocid set gives
                    // ChannelInfoEntity(cid, null, null, null, null).
                    val _tmpChannelInfo: ChannelInfoEntity?
                    if (_cursor.isNull(_cursorIndexOfCid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfMemberCount) && _cursor.isNull(_cursorIndexOfName)) {
                        _tmpChannelInfo = null
                    } else {
                        // Inside this branch, each of the five channel_info fields gets its own
                        // isNull check, because some of them may be NULL even when the object is
                        // created.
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
                            // memberCount is read with getInt only after isNull has ruled out
                            // NULL. A missing count therefore stays null instead of becoming a
                            // number.
                            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount)
                        }
                        val _tmpName: String?
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName)
                        }
                        _tmpChannelInfo = ChannelInfoEntity(_tmpCid_1, _tmpId_1, _tmpType_1, _tmpMemberCount, _tmpName)
                    }
                    // The arguments are positional. channelInfo comes between showInChannel and
                    // silent rather than with the other text fields, so any change to the
                    // constructor's parameter order has to be matched here.
                    _tmpMessage = MessageInnerEntity(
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
                        _tmpThreadParticipantIds,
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
                    val _tmpAttachments: List<Attachment>?
                    val _tmpKey_3: String
                    _tmpKey_3 = _cursor.getString(_cursorIndexOfId)
                    // The lists are found by the id read from this same first row. The first pass
                    // added that id as a key, so the lookup returns the list stored under it after
                    // the loaders ran.
                    _tmpAttachments = _collectionAttachments.get(_tmpKey_3)
                    val _tmpReactionsCollection: List<ReactionEntity>?
                    val _tmpKey_4: String
                    _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
                    _tmpReactionsCollection = _collectionReactions.get(_tmpKey_4)
                    val _tmpLatestReactions: List<ReactionEntity>?
                    val _tmpKey_5: String
                    _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
                    _tmpLatestReactions = _collectionLatestReactions.get(_tmpKey_5)
                    // The message fields, attachments, reactions and latest reactions are combined
                    // into one MessageEntity. Only this first row's lists are used; lists stored
                    // under ids from other rows are dropped.
                    _result = MessageEntity(_tmpMessage, _tmpAttachments, _tmpReactionsCollection, _tmpLatestReactions)
                } else {
                    // An empty cursor takes this branch. Even so, execution still reaches the v()
                    // call and the cleanup in both finally blocks.
                    _result = null
                }
                // v() runs after the result is fully built and before return. A throw in any
                // earlier step skips it, while the finally blocks below still run.
                _db.v()
                return _result
            } finally {
                // The cursor is closed before d() is called on the statement, and this happens on
                // both the normal path and the error path.
                _cursor.close()
                query.d()
            }
        } finally {
            // This is the outermost cleanup step. It runs after the cursor and statement are
            // closed, whether call() returned normally or threw.
            _db.i()
        }
    }
}
