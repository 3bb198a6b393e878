/*
 * Runs a prepared Room query for messages and turns every returned row into a MessageEntity that
 * carries its attachments and two reaction lists. The cursor is walked twice: the first pass puts
 * each message id as a key into three maps, and these maps go to the DAO's relationship helpers.
 * The second pass builds the inner message from the row's columns and joins it with the lists
 * stored under that row's id. Column values go through the DAO's converters and through
 * DateConverter and SyncStatusConverter, and a null from a required converter aborts the whole
 * call with IllegalStateException. The cursor is closed and __query.d() and __db.i() run on every
 * exit, while __db.v() is reached only after every row has been mapped.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import android.database.Cursor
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
 * Pairs the DAO, whose database, converters and relationship helpers are used, with the query to
 * run. Being a Callable, it does no work until call() is invoked, and all reading happens inside
 * that one call.
 */
internal class MessageDao_Impl27(
    val __dao: MessageDao_Impl,
    val __query: RoomSQLiteQuery
) : Callable<List<MessageEntity>> {
    /**
     * Returns one MessageEntity per cursor row, in cursor order, so a query that yields the same
     * message id twice produces two items; an empty result set gives an empty list after both
     * passes run zero times.
     */
    override fun call(): List<MessageEntity> {
        // The one database object is kept in a local so that c(), the cursor, v() and i() all act
        // on the same instance.
        val __db = __dao.__db
        // c() sits before the outer try, so i() in the outer finally only runs once c() has
        // returned; if c() itself throws, neither block is entered.
        __db.c()
        try {
            // The inner try starts right after the cursor exists, so every later failure still
            // reaches _cursor.close() and __query.d().
            val _cursor: Cursor = DBUtil.e(__db, __query, true)
            try {
                // Each column is resolved by name once per call rather than once per row, and
                // every getter below uses these ints as column positions, so the order of columns
                // in the SELECT does not matter to the mapping.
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
                val _cursorIndexOfRemoteMentionedUserIds: Int = CursorUtil.b(_cursor,
                    "remoteMentionedUserIds")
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
                val _cursorIndexOfThreadParticipantsIds: Int = CursorUtil.b(_cursor,
                    "threadParticipantsIds")
                val _cursorIndexOfSkipPushNotification: Int = CursorUtil.b(_cursor,
                    "skipPushNotification")
                val _cursorIndexOfSkipEnrichUrl: Int = CursorUtil.b(_cursor, "skipEnrichUrl")
                val _cursorIndexOfModerationDetails: Int = CursorUtil.b(_cursor, "moderationDetails")
                val _cursorIndexOfModeration: Int = CursorUtil.b(_cursor, "moderation")
                val _cursorIndexOfMessageTextUpdatedAt: Int = CursorUtil.b(_cursor,
                    "messageTextUpdatedAt")
                val _cursorIndexOfPollId: Int = CursorUtil.b(_cursor, "pollId")
                val _cursorIndexOfRestrictedVisibility: Int = CursorUtil.b(_cursor,
                    "restrictedVisibility")
                val _cursorIndexOfReminder: Int = CursorUtil.b(_cursor, "reminder")
                val _cursorIndexOfSharedLocation: Int = CursorUtil.b(_cursor, "sharedLocation")
                val _cursorIndexOfChannelRole: Int = CursorUtil.b(_cursor, "channelRole")
                val _cursorIndexOfDeletedForMe: Int = CursorUtil.b(_cursor, "deletedForMe")
                // The channel_info-prefixed columns feed only the embedded ChannelInfoEntity built
                // further down, never the top-level message fields.
                val _cursorIndexOfChannelInfoCid: Int = CursorUtil.b(_cursor, "channel_infocid")
                val _cursorIndexOfChannelInfoId: Int = CursorUtil.b(_cursor, "channel_infoid")
                val _cursorIndexOfChannelInfoType: Int = CursorUtil.b(_cursor, "channel_infotype")
                val _cursorIndexOfChannelInfoMemberCount: Int = CursorUtil.b(_cursor,
                    "channel_infomemberCount")
                val _cursorIndexOfChannelInfoName: Int = CursorUtil.b(_cursor, "channel_infoname")
                // All three maps are keyed by message id and start with capacity 0, growing as the
                // first pass adds ids; their key sets end up identical.
                val _collectionAttachments: ArrayMap<String, ArrayList<AttachmentEntity>> =
                    ArrayMap<String, ArrayList<AttachmentEntity>>(0)
                val _collectionReactions: ArrayMap<String, ArrayList<ReactionEntity>> =
                    ArrayMap<String, ArrayList<ReactionEntity>>(0)
                val _collectionLatestReactions: ArrayMap<String, ArrayList<ReactionEntity>> =
                    ArrayMap<String, ArrayList<ReactionEntity>>(0)
                // First pass: collect the message ids so related rows can be loaded in bulk.
                while (_cursor.moveToNext()) {
                    // The containsKey guard keeps the first list stored for an id, so repeated ids
                    // share one list: rows with ids a, b, a leave two keys, and both a items later
                    // receive the same list instance.
                    val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
                    if (!_collectionAttachments.containsKey(_tmpKey)) {
                        _collectionAttachments.put(_tmpKey, ArrayList<AttachmentEntity>())
                    }
                    // The id is re-read from the same column for each map, so every map is keyed
                    // by exactly the same strings.
                    val _tmpKey_1: String = _cursor.getString(_cursorIndexOfId)
                    if (!_collectionReactions.containsKey(_tmpKey_1)) {
                        _collectionReactions.put(_tmpKey_1, ArrayList<ReactionEntity>())
                    }
                    val _tmpKey_2: String = _cursor.getString(_cursorIndexOfId)
                    if (!_collectionLatestReactions.containsKey(_tmpKey_2)) {
                        _collectionLatestReactions.put(_tmpKey_2, ArrayList<ReactionEntity>())
                    }
                }
                // Rewinds to before the first row; without it the second moveToNext loop would
                // start past the end and return an empty list even when rows exist.
                _cursor.moveToPosition(-1)
                // The maps are handed over by reference, and the second pass reads lists back out
                // of these same map objects, so whatever the helpers place in them must be there
                // before the loop below starts.
                __dao.__fetchRelationshipattachmentsAscomIoGetstreamChatAndroidOfflineRepositoryDomainMessageInternalAttachmentEntity(_collectionAttachments)
                __dao.__fetchRelationshipreactionsAscomIoGetstreamChatAndroidOfflineRepositoryDomainMessageInternalReactionEntity(_collectionReactions)
                // The latest-reactions map goes to the same helper as the reactions map, each with
                // its own list objects under identical keys.
                __dao.__fetchRelationshipreactionsAscomIoGetstreamChatAndroidOfflineRepositoryDomainMessageInternalReactionEntity(_collectionLatestReactions)
                // Sized from the row count so the list never resizes; its final size equals the
                // number of rows mapped.
                val _result:
                        ArrayList<MessageEntity> = ArrayList<MessageEntity>(_cursor.getCount())
                // Second pass: builds the entities in cursor order, now that the relationship maps
                // have been handed to the helpers.
                while (_cursor.moveToNext()) {
                    val _item: MessageEntity
                    val _tmpId: String
                    // id, cid, userId, text, html and type are read straight into non-null String
                    // declarations with no isNull check, unlike the optional columns below.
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
                    // syncStatus is stored as an integer and only becomes a SyncStatus through
                    // SyncStatusConverter; there is no isNull branch for it.
                    _tmp = _cursor.getInt(_cursorIndexOfSyncStatus)
                    _tmpSyncStatus = SyncStatusConverter.intToSyncStatus(_tmp)
                    val _tmpReplyCount: Int
                    // Both counters are plain integer columns copied without conversion.
                    _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount)
                    val _tmpDeletedReplyCount: Int
                    _tmpDeletedReplyCount = _cursor.getInt(_cursorIndexOfDeletedReplyCount)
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
                    val _tmpRemoteMentionedUserIds: List<String>
                    val _tmp_6: String?
                    if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds)
                    }
                    _tmpRemoteMentionedUserIds = __dao.__listConverter.stringToStringList(_tmp_6)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    val _tmpMentionedUsersId: List<String>
                    val _tmp_7: String?
                    if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfMentionedUsersId)
                    }
                    _tmpMentionedUsersId = __dao.__listConverter.stringToStringList(_tmp_7)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    // reactionCounts and reactionScores both come from the same string-to-int map
                    // conversion and are both required, so either one yielding null fails the
                    // whole query.
                    val _tmpReactionCounts: Map<String, Int>
                    val _tmp_8: String?
                    if (_cursor.isNull(_cursorIndexOfReactionCounts)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfReactionCounts)
                    }
                    _tmpReactionCounts = __dao.__mapConverter.stringToIntMap(_tmp_8)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                    val _tmpReactionScores: Map<String, Int>
                    val _tmp_9: String?
                    if (_cursor.isNull(_cursorIndexOfReactionScores)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfReactionScores)
                    }
                    _tmpReactionScores = __dao.__mapConverter.stringToIntMap(_tmp_9)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                    // Reaction groups use their own converter into ReactionGroupEntity values and
                    // are required in the same way as the other map columns.
                    val _tmpReactionGroups: Map<String, ReactionGroupEntity>
                    val _tmp_10: String?
                    if (_cursor.isNull(_cursorIndexOfReactionGroups)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfReactionGroups)
                    }
                    _tmpReactionGroups = __dao.__reactionGroupConverter.stringToReactionGroupMap(_tmp_10)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.")
                    // Optional text columns such as parentId and command need no converter: NULL
                    // stays null, any other value is copied as is.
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
                    // Flags are stored as integers and any non-zero value counts as true: 1 gives
                    // true, 0 gives false, and -1 or 2 also give true.
                    _tmp_11 = _cursor.getInt(_cursorIndexOfShadowed)
                    _tmpShadowed = _tmp_11 != 0
                    val _tmpI18n: Map<String, String>
                    val _tmp_12: String?
                    if (_cursor.isNull(_cursorIndexOfI18n)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfI18n)
                    }
                    // The i18n column is converted to a string-to-string map and is required in
                    // the same way as the other map columns.
                    _tmpI18n = __dao.__mapConverter.stringToStringMap(_tmp_12)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
                    val _tmpShowInChannel: Boolean
                    val _tmp_13: Int
                    _tmp_13 = _cursor.getInt(_cursorIndexOfShowInChannel)
                    _tmpShowInChannel = _tmp_13 != 0
                    val _tmpSilent: Boolean
                    val _tmp_14: Int
                    _tmp_14 = _cursor.getInt(_cursorIndexOfSilent)
                    _tmpSilent = _tmp_14 != 0
                    val _tmpExtraData: Map<String, Any>
                    val _tmp_15: String?
                    if (_cursor.isNull(_cursorIndexOfExtraData)) {
                        _tmp_15 = null
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfExtraData)
                    }
                    // extraData goes through the extra-data converter into a map of arbitrary
                    // values and is required as well.
                    _tmpExtraData = __dao.__extraDataConverter.stringToMap(_tmp_15)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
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
                    // pinned, pinnedAt, pinExpires and pinnedByUserId are read independently, so
                    // the flag and the dates are not checked against one another here.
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
                    val _tmpThreadParticipantsIds: List<String>
                    val _tmp_19: String?
                    if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
                        _tmp_19 = null
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfThreadParticipantsIds)
                    }
                    // Thread participant ids are a required list column in the same way as the
                    // mention lists above.
                    _tmpThreadParticipantsIds = __dao.__listConverter.stringToStringList(_tmp_19)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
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
                    // Unlike the list and map columns, moderationDetails takes a nullable
                    // converter result, so a null here is stored on the entity instead of
                    // throwing.
                    _tmpModerationDetails = __dao.__moderationDetailsConverter.stringToModerationDetails(_tmp_22)
                    val _tmpModeration: ModerationEntity?
                    val _tmp_23: String?
                    if (_cursor.isNull(_cursorIndexOfModeration)) {
                        _tmp_23 = null
                    } else {
                        _tmp_23 = _cursor.getString(_cursorIndexOfModeration)
                    }
                    // Moderation is optional in the same way as moderationDetails.
                    _tmpModeration = __dao.__moderationConverter.stringToModeration(_tmp_23)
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
                    val _tmpRestrictedVisibility: List<String>
                    val _tmp_25: String?
                    if (_cursor.isNull(_cursorIndexOfRestrictedVisibility)) {
                        _tmp_25 = null
                    } else {
                        _tmp_25 = _cursor.getString(_cursorIndexOfRestrictedVisibility)
                    }
                    // restrictedVisibility is required, so a null from the list converter aborts
                    // the call like the other list columns.
                    _tmpRestrictedVisibility = __dao.__listConverter.stringToStringList(_tmp_25)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    val _tmpReminder: ReminderInfoEntity?
                    val _tmp_26: String?
                    if (_cursor.isNull(_cursorIndexOfReminder)) {
                        _tmp_26 = null
                    } else {
                        _tmp_26 = _cursor.getString(_cursorIndexOfReminder)
                    }
                    // Reminder and shared location are optional: their converters may return null
                    // without an exception.
                    _tmpReminder = __dao.__reminderInfoConverter.stringToReminderInfo(_tmp_26)
                    val _tmpSharedLocation: LocationEntity?
                    val _tmp_27: String?
                    if (_cursor.isNull(_cursorIndexOfSharedLocation)) {
                        _tmp_27 = null
                    } else {
                        _tmp_27 = _cursor.getString(_cursorIndexOfSharedLocation)
                    }
                    _tmpSharedLocation = __dao.__locationConverter.stringToLocation(_tmp_27)
                    val _tmpChannelRole: String?
                    if (_cursor.isNull(_cursorIndexOfChannelRole)) {
                        _tmpChannelRole = null
                    } else {
                        _tmpChannelRole = _cursor.getString(_cursorIndexOfChannelRole)
                    }
                    val _tmpDeletedForMe: Boolean
                    val _tmp_28: Int
                    _tmp_28 = _cursor.getInt(_cursorIndexOfDeletedForMe)
                    // deletedForMe follows the same non-zero-is-true rule as the other flags.
                    _tmpDeletedForMe = _tmp_28 != 0
                    // The embedded channel info is only built when at least one of its columns is set.
                    val _tmpChannelInfo: ChannelInfoEntity?
                    if (!(_cursor.isNull(_cursorIndexOfChannelInfoCid)
                            && _cursor.isNull(_cursorIndexOfChannelInfoId)
                            && _cursor.isNull(_cursorIndexOfChannelInfoType)
                            && _cursor.isNull(_cursorIndexOfChannelInfoMemberCount)
                            && _cursor.isNull(_cursorIndexOfChannelInfoName))) {
                        // Inside the branch each channel column is still null-checked on its own,
                        // so a row with only channel_infoname set yields ChannelInfoEntity(null,
                        // null, null, null, name).
                        val _tmpCid_1: String?
                        if (_cursor.isNull(_cursorIndexOfChannelInfoCid)) {
                            _tmpCid_1 = null
                        } else {
                            _tmpCid_1 = _cursor.getString(_cursorIndexOfChannelInfoCid)
                        }
                        val _tmpId_1: String?
                        if (_cursor.isNull(_cursorIndexOfChannelInfoId)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _cursor.getString(_cursorIndexOfChannelInfoId)
                        }
                        val _tmpType_1: String?
                        if (_cursor.isNull(_cursorIndexOfChannelInfoType)) {
                            _tmpType_1 = null
                        } else {
                            _tmpType_1 = _cursor.getString(_cursorIndexOfChannelInfoType)
                        }
                        val _tmpMemberCount: Int?
                        if (_cursor.isNull(_cursorIndexOfChannelInfoMemberCount)) {
                            _tmpMemberCount = null
                        } else {
                            // memberCount is read with getInt only when the column is not NULL, so
                            // a missing count stays null instead of becoming 0.
                            _tmpMemberCount = _cursor.getInt(_cursorIndexOfChannelInfoMemberCount)
                        }
                        val _tmpName: String?
                        if (_cursor.isNull(_cursorIndexOfChannelInfoName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfChannelInfoName)
                        }
                        _tmpChannelInfo =
                            ChannelInfoEntity(_tmpCid_1,_tmpId_1,_tmpType_1,_tmpMemberCount,_tmpName)
                    } else {
                        // Reached only when all five channel_info columns are NULL, which leaves
                        // the message without a channel info object.
                        _tmpChannelInfo = null
                    }
                    // The arguments are positional, so their order must match the
                    // MessageInnerEntity constructor; _tmpChannelInfo sits between
                    // _tmpShowInChannel and _tmpSilent rather than following the column order, and
                    // moving it would misplace values or fail to compile.
                    val _tmpMessage: MessageInnerEntity = MessageInnerEntity(_tmpId,_tmpCid,_tmpUserId,_tmpText,_tmpHtml,_tmpType,_tmpSyncStatus,_tmpReplyCount,_tmpDeletedReplyCount,_tmpCreatedAt,_tmpCreatedLocallyAt,_tmpUpdatedAt,_tmpUpdatedLocallyAt,_tmpDeletedAt,_tmpRemoteMentionedUserIds,_tmpMentionedUsersId,_tmpReactionCounts,_tmpReactionScores,_tmpReactionGroups,_tmpParentId,_tmpCommand,_tmpShadowed,_tmpI18n,_tmpShowInChannel,_tmpChannelInfo,_tmpSilent,_tmpExtraData,_tmpReplyToId,_tmpPinned,_tmpPinnedAt,_tmpPinExpires,_tmpPinnedByUserId,_tmpThreadParticipantsIds,_tmpSkipPushNotification,_tmpSkipEnrichUrl,_tmpModerationDetails,_tmpModeration,_tmpMessageTextUpdatedAt,_tmpPollId,_tmpRestrictedVisibility,_tmpReminder,_tmpSharedLocation,_tmpChannelRole,_tmpDeletedForMe)
                    // Each lookup re-reads the row's id. The first pass stored a key for every id
                    // in each map, so the lists found here are the ones the helpers were handed.
                    val _tmpAttachments_1: ArrayList<AttachmentEntity>? =
                        _collectionAttachments.get(_cursor.getString(_cursorIndexOfId))
                    val _tmpRepliedMessageRelations_1: ArrayList<ReactionEntity>? =
                        _collectionReactions.get(_cursor.getString(_cursorIndexOfId))
                    val _tmpLatestReactionRelations_1: ArrayList<ReactionEntity>? =
                        _collectionLatestReactions.get(_cursor.getString(_cursorIndexOfId))
                    // Combines the inner message with the three looked-up lists; items for
                    // repeated ids hold shared list instances.
                    _item =
                        MessageEntity(_tmpMessage,_tmpAttachments_1,_tmpRepliedMessageRelations_1,_tmpLatestReactionRelations_1)
                    _result.add(_item)
                }
                // v() is reached only after the loop finishes; any exception while mapping a row
                // skips it and goes straight to the finally blocks.
                __db.v()
                // The return sits inside both try blocks, so the cursor is closed and __query.d()
                // and __db.i() run before the caller receives the list.
                return _result
            } finally {
                // The cursor is closed before __query.d(), and both run whether the passes
                // succeeded or threw.
                _cursor.close()
                __query.d()
            }
        } finally {
            // Runs on every exit path once c() has returned, including after an
            // IllegalStateException from a converter.
            __db.i()
        }
    }
}
