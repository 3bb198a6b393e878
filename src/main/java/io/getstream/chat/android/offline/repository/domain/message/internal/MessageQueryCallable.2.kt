/*
 * Builds one MessageEntity per row of the given query, pairing each row with attachment, reaction
 * and reaction-group lists keyed by the row's id column. The work takes two passes over one
 * cursor. The first pass collects every row's id into three ArrayMaps, each holding an empty list
 * per id, and hands them to dao methods. The cursor is then rewound, and the second pass decodes
 * each column into a MessageInnerEntity through static converters and the dao's converter fields,
 * then attaches the lists stored under that row's id. The dao's database calls c, v and i bracket
 * the whole read. The cursor and the query are released in an inner finally block.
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
import io.getstream.chat.android.offline.repository.domain.attachment.internal.AttachmentEntity
import io.getstream.chat.android.offline.repository.domain.message.channelinfo.internal.ChannelInfoEntity
import io.getstream.chat.android.offline.repository.domain.reaction.internal.ReactionEntity
import io.getstream.chat.android.offline.repository.domain.reaction.internal.ReactionGroupEntityInternal
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

/**
 * Runs [query] inside a transaction and maps each row to a [MessageEntity] together with its related entities.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST", "RemoveRedundantAssertion")
internal class MessageQueryCallable(
    private val dao: MessageDao_Impl,
    private val `query`: RoomSQLiteQuery,
) : Callable<List<MessageEntity>> {
    /**
     * Returns entities in cursor order, and an empty result set gives an empty list. Any
     * IllegalStateException thrown while mapping a row escapes the call, so no partial list is
     * ever returned.
     */
    public override fun call(): List<MessageEntity> {
        // c() is called before the cursor is opened, and it is paired with i() in the outer
        // finally block. That pairing makes i() run whether call returns normally or throws from
        // any later step.
        dao.__db.c()
        try {
            // This cursor is walked twice, once to collect keys and once to build entities, so it
            // must support the rewind done after the first loop.
            val _cursor: Cursor = DBUtil.query(dao.__db, query, true)
            try {
                // Each column position is resolved by name once, before any row is read. The same
                // positions are reused by both passes and by every row. The five
                // channel_info-prefixed names are the columns of the embedded ChannelInfoEntity
                // built further down.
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
                val _cursorIndexOfRemoteMentionedUserIds: Int = CursorUtil.b(_cursor, "remoteMentionedUserIds")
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
                val _cursorIndexOfThreadParticipantsIds: Int = CursorUtil.b(_cursor, "threadParticipantsIds")
                val _cursorIndexOfSkipPushNotification: Int = CursorUtil.b(_cursor, "skipPushNotification")
                val _cursorIndexOfSkipEnrichUrl: Int = CursorUtil.b(_cursor, "skipEnrichUrl")
                val _cursorIndexOfModerationDetails: Int = CursorUtil.b(_cursor, "moderationDetails")
                val _cursorIndexOfModeration: Int = CursorUtil.b(_cursor, "moderation")
                val _cursorIndexOfMessageTextUpdatedAt: Int = CursorUtil.b(_cursor, "messageTextUpdatedAt")
                val _cursorIndexOfPollId: Int = CursorUtil.b(_cursor, "pollId")
                val _cursorIndexOfRestrictedVisibility: Int = CursorUtil.b(_cursor, "restrictedVisibility")
                val _cursorIndexOfReminder: Int = CursorUtil.b(_cursor, "reminder")
                val _cursorIndexOfSharedLocation: Int = CursorUtil.b(_cursor, "sharedLocation")
                val _cursorIndexOfChannelRole: Int = CursorUtil.b(_cursor, "channelRole")
                val _cursorIndexOfDeletedForMe: Int = CursorUtil.b(_cursor, "deletedForMe")
                val _cursorIndexOfChannelInfocid: Int = CursorUtil.b(_cursor, "channel_infocid")
                val _cursorIndexOfChannelInfoid: Int = CursorUtil.b(_cursor, "channel_infoid")
                val _cursorIndexOfChannelInfotype: Int = CursorUtil.b(_cursor, "channel_infotype")
                val _cursorIndexOfChannelInfomemberCount: Int = CursorUtil.b(_cursor, "channel_infomemberCount")
                val _cursorIndexOfChannelInfoname: Int = CursorUtil.b(_cursor, "channel_infoname")
                // Each of these three maps is keyed by message id. Because an entry is added only
                // when the key is missing, rows that repeat an id share a single list rather than
                // getting one list each.
                val _collectionAttachments: ArrayMap<String, ArrayList<AttachmentEntity>> = ArrayMap<String, ArrayList<AttachmentEntity>>()
                val _collectionReactions: ArrayMap<String, ArrayList<ReactionEntity>> =
                    ArrayMap<String, ArrayList<ReactionEntity>>()
                val _collectionReactionGroups: ArrayMap<String, ArrayList<ReactionGroupEntityInternal>> =
                    ArrayMap<String, ArrayList<ReactionGroupEntityInternal>>()
                // The first pass only records keys and builds no entities. Each of the three maps
                // gets an empty ArrayList for every distinct id before any dao method sees the
                // maps.
                while (_cursor.moveToNext()) {
                    val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
                    if (!_collectionAttachments.containsKey(_tmpKey)) {
                        _collectionAttachments.put(_tmpKey, ArrayList<AttachmentEntity>())
                    }
                    // The id column is read again for each map. Within one row all three reads
                    // return the same key, so the three maps end up with identical key sets.
                    val _tmpKey_1: String = _cursor.getString(_cursorIndexOfId)
                    if (!_collectionReactions.containsKey(_tmpKey_1)) {
                        _collectionReactions.put(_tmpKey_1, ArrayList<ReactionEntity>())
                    }
                    val _tmpKey_2: String = _cursor.getString(_cursorIndexOfId)
                    if (!_collectionReactionGroups.containsKey(_tmpKey_2)) {
                        _collectionReactionGroups.put(_tmpKey_2, ArrayList<ReactionGroupEntityInternal>())
                    }
                }
                // Position -1 puts the cursor before the first row, so the next moveToNext lands
                // on row 0. Without this rewind the second loop would start after the last row and
                // return an empty list.
                _cursor.moveToPosition(-1)
                // These dao calls run after every key is collected and before any entity is built.
                // The second pass reads the map lists as they stand once these calls have
                // returned.
                dao.__fetchRelationshipattachmentAsiogetstreamChatAndroidOfflineRepositoryDomainAttachmentInternalAttachmentEntity(_collectionAttachments)
                dao.__fetchRelationshipreactionAsiogetstreamChatAndroidOfflineRepositoryDomainReactionInternalReactionEntity(_collectionReactions)
                dao.__fetchRelationshipreactionAsiogetstreamChatAndroidOfflineRepositoryDomainReactionInternalReactionEntity(_collectionReactionGroups)
                // The capacity comes from the row count, which equals the number of entities added
                // below, one per row.
                val _result: MutableList<MessageEntity> = ArrayList<MessageEntity>(_cursor.getCount())
                while (_cursor.moveToNext()) {
                    val _item_1: MessageEntity
                    val _tmpEntity: MessageInnerEntity
                    val _tmpId: String
                    // id, cid and userId are declared non-null String. The text, html and type
                    // columns that follow are declared String?, so a NULL in those columns becomes
                    // a null field.
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                    val _tmpCid: String
                    _tmpCid = _cursor.getString(_cursorIndexOfCid)
                    val _tmpUserId: String
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                    val _tmpText: String?
                    _tmpText = _cursor.getString(_cursorIndexOfText)
                    val _tmpHtml: String?
                    _tmpHtml = _cursor.getString(_cursorIndexOfHtml)
                    val _tmpType: String?
                    _tmpType = _cursor.getString(_cursorIndexOfType)
                    val _tmpSyncStatus: SyncStatus
                    val _tmp: Int
                    // The sync status is stored as an integer and turned back into a SyncStatus by
                    // SyncStatusConverter.fromInt.
                    _tmp = _cursor.getInt(_cursorIndexOfSyncStatus)
                    _tmpSyncStatus = SyncStatusConverter.fromInt(_tmp)
                    val _tmpReplyCount: Int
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
                    _tmpCreatedAt = DateConverter.toDate(_tmp_1)
                    val _tmpCreatedLocallyAt: Date?
                    val _tmp_2: Long?
                    if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedLocallyAt)
                    }
                    _tmpCreatedLocallyAt = DateConverter.toDate(_tmp_2)
                    val _tmpUpdatedAt: Date?
                    val _tmp_3: Long?
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                    }
                    _tmpUpdatedAt = DateConverter.toDate(_tmp_3)
                    val _tmpUpdatedLocallyAt: Date?
                    val _tmp_4: Long?
                    if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedLocallyAt)
                    }
                    _tmpUpdatedLocallyAt = DateConverter.toDate(_tmp_4)
                    val _tmpDeletedAt: Date?
                    val _tmp_5: Long?
                    if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt)
                    }
                    _tmpDeletedAt = DateConverter.toDate(_tmp_5)
                    val _tmpRemoteMentionedUserIdsJson: String?
                    if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
                        _tmpRemoteMentionedUserIdsJson = null
                    } else {
                        _tmpRemoteMentionedUserIdsJson = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds)
                    }
                    val _tmpRemoteMentionedUserIds: List<String>?
                    _tmpRemoteMentionedUserIds = dao.__listConverter.fromString(_tmpRemoteMentionedUserIdsJson)
                    // The entity field is a non-null List, so a null result from the converter
                    // aborts the whole call with IllegalStateException. In that case v() is
                    // skipped, while the finally blocks still close the cursor and run i().
                    if (_tmpRemoteMentionedUserIds == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    }
                    val _tmpMentionedUsersIdJson: String?
                    if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
                        _tmpMentionedUsersIdJson = null
                    } else {
                        _tmpMentionedUsersIdJson = _cursor.getString(_cursorIndexOfMentionedUsersId)
                    }
                    val _tmpMentionedUsersId: List<String>?
                    _tmpMentionedUsersId = dao.__listConverter.fromString(_tmpMentionedUsersIdJson)
                    if (_tmpMentionedUsersId == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    }
                    val _tmpReactionCountsJson: String?
                    if (_cursor.isNull(_cursorIndexOfReactionCounts)) {
                        _tmpReactionCountsJson = null
                    } else {
                        _tmpReactionCountsJson = _cursor.getString(_cursorIndexOfReactionCounts)
                    }
                    val _tmpReactionCounts: Map<String, Int>?
                    _tmpReactionCounts = dao.__mapConverter.fromIntMap(_tmpReactionCountsJson)
                    if (_tmpReactionCounts == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                    }
                    val _tmpReactionScoresJson: String?
                    if (_cursor.isNull(_cursorIndexOfReactionScores)) {
                        _tmpReactionScoresJson = null
                    } else {
                        _tmpReactionScoresJson = _cursor.getString(_cursorIndexOfReactionScores)
                    }
                    val _tmpReactionScores: Map<String, Int>?
                    _tmpReactionScores = dao.__mapConverter.fromIntMap(_tmpReactionScoresJson)
                    if (_tmpReactionScores == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                    }
                    val _tmpReactionGroupsJson: String?
                    if (_cursor.isNull(_cursorIndexOfReactionGroups)) {
                        _tmpReactionGroupsJson = null
                    } else {
                        _tmpReactionGroupsJson = _cursor.getString(_cursorIndexOfReactionGroups)
                    }
                    val _tmpReactionGroups: Map<String, ReactionGroupEntity>?
                    _tmpReactionGroups = dao.__reactionGroupConverter.fromString(_tmpReactionGroupsJson)
                    if (_tmpReactionGroups == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.")
                    }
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
                    val _tmp_6: Int
                    _tmp_6 = _cursor.getInt(_cursorIndexOfShadowed)
                    // Booleans are stored as integers, and any non-zero value counts as true. For
                    // example, 1 becomes true, 0 becomes false and 2 becomes true. shadowed,
                    // showInChannel, silent, pinned, skipPushNotification, skipEnrichUrl and
                    // deletedForMe all use this rule.
                    _tmpShadowed = _tmp_6 != 0
                    val _tmpI18nJson: String?
                    if (_cursor.isNull(_cursorIndexOfI18n)) {
                        _tmpI18nJson = null
                    } else {
                        _tmpI18nJson = _cursor.getString(_cursorIndexOfI18n)
                    }
                    val _tmpI18n: Map<String, String>?
                    _tmpI18n = dao.__mapConverter.fromStringMap(_tmpI18nJson)
                    if (_tmpI18n == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
                    }
                    val _tmpShowInChannel: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _cursor.getInt(_cursorIndexOfShowInChannel)
                    _tmpShowInChannel = _tmp_7 != 0
                    val _tmpSilent: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _cursor.getInt(_cursorIndexOfSilent)
                    _tmpSilent = _tmp_8 != 0
                    val _tmpExtraDataJson: String?
                    if (_cursor.isNull(_cursorIndexOfExtraData)) {
                        _tmpExtraDataJson = null
                    } else {
                        _tmpExtraDataJson = _cursor.getString(_cursorIndexOfExtraData)
                    }
                    val _tmpExtraData: Map<String, Any>?
                    _tmpExtraData = dao.__extraDataConverter.fromJson(_tmpExtraDataJson)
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
                    val _tmp_9: Int
                    _tmp_9 = _cursor.getInt(_cursorIndexOfPinned)
                    _tmpPinned = _tmp_9 != 0
                    val _tmpPinnedAt: Date?
                    val _tmp_10: Long?
                    if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _cursor.getLong(_cursorIndexOfPinnedAt)
                    }
                    // pinnedAt and pinExpires follow the nullable timestamp pattern, so an
                    // unpinned row with NULL in both columns gets two null dates.
                    _tmpPinnedAt = DateConverter.toDate(_tmp_10)
                    val _tmpPinExpires: Date?
                    val _tmp_11: Long?
                    if (_cursor.isNull(_cursorIndexOfPinExpires)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _cursor.getLong(_cursorIndexOfPinExpires)
                    }
                    _tmpPinExpires = DateConverter.toDate(_tmp_11)
                    val _tmpPinnedByUserId: String?
                    if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) {
                        _tmpPinnedByUserId = null
                    } else {
                        _tmpPinnedByUserId = _cursor.getString(_cursorIndexOfPinnedByUserId)
                    }
                    val _tmpThreadParticipantsIdsJson: String?
                    if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
                        _tmpThreadParticipantsIdsJson = null
                    } else {
                        _tmpThreadParticipantsIdsJson = _cursor.getString(_cursorIndexOfThreadParticipantsIds)
                    }
                    val _tmpThreadParticipantsIds: List<String>?
                    _tmpThreadParticipantsIds = dao.__listConverter.fromString(_tmpThreadParticipantsIdsJson)
                    if (_tmpThreadParticipantsIds == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    }
                    val _tmpSkipPushNotification: Boolean
                    val _tmp_12: Int
                    _tmp_12 = _cursor.getInt(_cursorIndexOfSkipPushNotification)
                    _tmpSkipPushNotification = _tmp_12 != 0
                    val _tmpSkipEnrichUrl: Boolean
                    val _tmp_13: Int
                    _tmp_13 = _cursor.getInt(_cursorIndexOfSkipEnrichUrl)
                    _tmpSkipEnrichUrl = _tmp_13 != 0
                    val _tmpModerationDetailsJson: String?
                    if (_cursor.isNull(_cursorIndexOfModerationDetails)) {
                        _tmpModerationDetailsJson = null
                    } else {
                        _tmpModerationDetailsJson = _cursor.getString(_cursorIndexOfModerationDetails)
                    }
                    val _tmpModerationDetails: ModerationDetailsEntity?
                    _tmpModerationDetails = dao.__moderationDetailsConverter.fromString(_tmpModerationDetailsJson)
                    val _tmpModerationJson: String?
                    if (_cursor.isNull(_cursorIndexOfModeration)) {
                        _tmpModerationJson = null
                    } else {
                        _tmpModerationJson = _cursor.getString(_cursorIndexOfModeration)
                    }
                    val _tmpModeration: ModerationEntity?
                    _tmpModeration = dao.__moderationConverter.fromString(_tmpModerationJson)
                    val _tmpMessageTextUpdatedAt: Date?
                    val _tmp_14: Long?
                    if (_cursor.isNull(_cursorIndexOfMessageTextUpdatedAt)) {
                        _tmp_14 = null
                    } else {
                        _tmp_14 = _cursor.getLong(_cursorIndexOfMessageTextUpdatedAt)
                    }
                    // messageTextUpdatedAt follows the same isNull-then-getLong pattern as the
                    // other timestamps.
                    _tmpMessageTextUpdatedAt = DateConverter.toDate(_tmp_14)
                    val _tmpPollId: String?
                    if (_cursor.isNull(_cursorIndexOfPollId)) {
                        _tmpPollId = null
                    } else {
                        _tmpPollId = _cursor.getString(_cursorIndexOfPollId)
                    }
                    val _tmpRestrictedVisibilityJson: String?
                    if (_cursor.isNull(_cursorIndexOfRestrictedVisibility)) {
                        _tmpRestrictedVisibilityJson = null
                    } else {
                        _tmpRestrictedVisibilityJson = _cursor.getString(_cursorIndexOfRestrictedVisibility)
                    }
                    val _tmpRestrictedVisibility: List<String>?
                    _tmpRestrictedVisibility = dao.__listConverter.fromString(_tmpRestrictedVisibilityJson)
                    if (_tmpRestrictedVisibility == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    }
                    val _tmpReminderJson: String?
                    if (_cursor.isNull(_cursorIndexOfReminder)) {
                        _tmpReminderJson = null
                    } else {
                        _tmpReminderJson = _cursor.getString(_cursorIndexOfReminder)
                    }
                    val _tmpReminder: ReminderInfoEntity?
                    _tmpReminder = dao.__reminderInfoConverter.fromString(_tmpReminderJson)
                    val _tmpSharedLocationJson: String?
                    if (_cursor.isNull(_cursorIndexOfSharedLocation)) {
                        _tmpSharedLocationJson = null
                    } else {
                        _tmpSharedLocationJson = _cursor.getString(_cursorIndexOfSharedLocation)
                    }
                    val _tmpSharedLocation: LocationEntity?
                    _tmpSharedLocation = dao.__locationConverter.fromString(_tmpSharedLocationJson)
                    val _tmpChannelRole: String?
                    if (_cursor.isNull(_cursorIndexOfChannelRole)) {
                        _tmpChannelRole = null
                    } else {
                        _tmpChannelRole = _cursor.getString(_cursorIndexOfChannelRole)
                    }
                    val _tmpDeletedForMe: Boolean
                    val _tmp_15: Int
                    _tmp_15 = _cursor.getInt(_cursorIndexOfDeletedForMe)
                    _tmpDeletedForMe = _tmp_15 != 0
                    val _tmpChannelInfo: ChannelInfoEntity?
                    if (_cursor.isNull(_cursorIndexOfChannelInfocid) && _cursor.isNull(_cursorIndexOfChannelInfoid) && _cursor.isNull(_cursorIndexOfChannelInfotype) && _cursor.isNull(_cursorIndexOfChannelInfomemberCount) && _cursor.isNull(_cursorIndexOfChannelInfoname)) {
                        _tmpChannelInfo = null
                    } else {
                        val _tmpCid_1: String?
                        if (_cursor.isNull(_cursorIndexOfChannelInfocid)) {
                            _tmpCid_1 = null
                        } else {
                            _tmpCid_1 = _cursor.getString(_cursorIndexOfChannelInfocid)
                        }
                        val _tmpId_1: String?
                        if (_cursor.isNull(_cursorIndexOfChannelInfoid)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _cursor.getString(_cursorIndexOfChannelInfoid)
                        }
                        val _tmpType_1: String?
                        if (_cursor.isNull(_cursorIndexOfChannelInfotype)) {
                            _tmpType_1 = null
                        } else {
                            _tmpType_1 = _cursor.getString(_cursorIndexOfChannelInfotype)
                        }
                        val _tmpMemberCount: Int?
                        if (_cursor.isNull(_cursorIndexOfChannelInfomemberCount)) {
                            _tmpMemberCount = null
                        } else {
                            // memberCount is Int?, so a NULL column stays null instead of being
                            // read as a number.
                            _tmpMemberCount = _cursor.getInt(_cursorIndexOfChannelInfomemberCount)
                        }
                        val _tmpName: String?
                        if (_cursor.isNull(_cursorIndexOfChannelInfoname)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfChannelInfoname)
                        }
                        _tmpChannelInfo = ChannelInfoEntity(_tmpCid_1,_tmpId_1,_tmpType_1,_tmpMemberCount,_tmpName)
                    }
                    // All arguments are passed by position, so their order must match
                    // MessageInnerEntity's parameter list exactly. Note that channelInfo goes
                    // between showInChannel and silent, even though its columns are read after
                    // deletedForMe. Reordering the arguments here without matching the constructor
                    // would put values into the wrong fields.
                    _tmpEntity =
                        MessageInnerEntity(_tmpId,_tmpCid,_tmpUserId,_tmpText,_tmpHtml,_tmpType,_tmpSyncStatus,_tmpReplyCount,_tmpDeletedReplyCount,_tmpCreatedAt,_tmpCreatedLocallyAt,_tmpUpdatedAt,_tmpUpdatedLocallyAt,_tmpDeletedAt,_tmpRemoteMentionedUserIds,_tmpMentionedUsersId,_tmpReactionCounts,_tmpReactionScores,_tmpReactionGroups,_tmpParentId,_tmpCommand,_tmpShadowed,_tmpI18n,_tmpShowInChannel,_tmpChannelInfo,_tmpSilent,_tmpExtraData,_tmpReplyToId,_tmpPinned,_tmpPinnedAt,_tmpPinExpires,_tmpPinnedByUserId,_tmpThreadParticipantsIds,_tmpSkipPushNotification,_tmpSkipEnrichUrl,_tmpModerationDetails,_tmpModeration,_tmpMessageTextUpdatedAt,_tmpPollId,_tmpRestrictedVisibility,_tmpReminder,_tmpSharedLocation,_tmpChannelRole,_tmpDeletedForMe)
                    val _tmpAttachmentsCollection: ArrayList<AttachmentEntity>?
                    val _key: String = _cursor.getString(_cursorIndexOfId)
                    _tmpAttachmentsCollection = _collectionAttachments.get(_key)
                    val _tmpAttachments: List<AttachmentEntity>
                    // get returns null only when the id is absent from the map. In that case an
                    // empty list is attached, so the entity never holds a null attachment list.
                    if (_tmpAttachmentsCollection == null) {
                        _tmpAttachments = emptyList()
                    } else {
                        _tmpAttachments = _tmpAttachmentsCollection
                    }
                    val _tmpReactionCollection: ArrayList<ReactionEntity>?
                    val _key_1: String = _cursor.getString(_cursorIndexOfId)
                    // Reactions are looked up by the same id, with the same empty-list fallback.
                    _tmpReactionCollection = _collectionReactions.get(_key_1)
                    val _tmpReactions: List<ReactionEntity>
                    if (_tmpReactionCollection == null) {
                        _tmpReactions = emptyList()
                    } else {
                        _tmpReactions = _tmpReactionCollection
                    }
                    val _tmpReactionGroupCollection: ArrayList<ReactionGroupEntityInternal>?
                    val _key_2: String = _cursor.getString(_cursorIndexOfId)
                    // Reaction-group entities are looked up by the same id, with the same
                    // empty-list fallback.
                    _tmpReactionGroupCollection = _collectionReactionGroups.get(_key_2)
                    val _tmpReactionGroupEntities: List<ReactionGroupEntityInternal>
                    if (_tmpReactionGroupCollection == null) {
                        _tmpReactionGroupEntities = emptyList()
                    } else {
                        _tmpReactionGroupEntities = _tmpReactionGroupCollection
                    }
                    // Pairs the decoded row with its three lists. Rows that share an id also share
                    // the list instances taken from the maps.
                    _item_1 = MessageEntity(_tmpEntity,_tmpAttachments,_tmpReactions,_tmpReactionGroupEntities)
                    _result.add(_item_1)
                }
                // v() is reached only after every row has mapped without an exception, and it runs
                // before the finally blocks call close, d and i.
                dao.__db.v()
                return _result
            } finally {
                // The inner finally block closes the cursor and calls d() on the query on every
                // path. This happens before the outer finally block runs i().
                _cursor.close()
                query.d()
            }
        } finally {
            dao.__db.i()
        }
    }
}
