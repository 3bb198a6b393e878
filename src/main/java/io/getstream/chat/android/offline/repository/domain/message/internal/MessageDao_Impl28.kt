/*
 * Runs one message query inside a database transaction and turns each result row into a
 * MessageEntity that carries its attachments, its reactions and its latest reactions. call makes
 * two passes over the same cursor. The first pass gives every distinct message id an empty list in
 * three id-keyed maps, and the loaders on the shared MessageDao_Impl then fill those maps in bulk.
 * The second pass decodes each row's columns into a MessageInnerEntity and pairs it with the lists
 * stored for that row's id. The list, map, reaction-group, extra-data and other converters all
 * come from that one MessageDao_Impl, and the query is released before call returns.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import android.database.Cursor
import androidx.collection.ArrayMap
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
 * A Callable, so the caller decides which thread runs the read. It holds only the DAO whose
 * database, converters and relation loaders it uses, plus the query to run.
 */
internal class MessageDao_Impl28 constructor(
  private val Message: MessageDao_Impl,
  private val query: RoomSQLiteQuery,
) : Callable<List<MessageEntity>> {
  /**
   * Returns one MessageEntity per cursor row, in cursor order, or an empty list when the query
   * matches nothing. In that case all three maps stay empty and the loaders get empty maps. Any
   * exception from a converter, a column lookup or a relation loader leaves the transaction
   * unmarked, and nothing is returned.
   */
  public override fun call(): List<MessageEntity> {
    // The column indexes are declared before the try blocks and assigned once inside them, after
    // the cursor exists. Both passes then reuse the same positions instead of looking names up per
    // row.
    val _cursorIndexOfId: Int
    val _cursorIndexOfCid: Int
    val _cursorIndexOfUserId: Int
    val _cursorIndexOfText: Int
    val _cursorIndexOfHtml: Int
    val _cursorIndexOfType: Int
    val _cursorIndexOfSyncStatus: Int
    val _cursorIndexOfReplyCount: Int
    val _cursorIndexOfDeletedReplyCount: Int
    val _cursorIndexOfCreatedAt: Int
    val _cursorIndexOfCreatedLocallyAt: Int
    val _cursorIndexOfUpdatedAt: Int
    val _cursorIndexOfUpdatedLocallyAt: Int
    val _cursorIndexOfDeletedAt: Int
    val _cursorIndexOfRemoteMentionedUserIds: Int
    val _cursorIndexOfMentionedUsersId: Int
    val _cursorIndexOfReactionCounts: Int
    val _cursorIndexOfReactionScores: Int
    val _cursorIndexOfReactionGroups: Int
    val _cursorIndexOfParentId: Int
    val _cursorIndexOfCommand: Int
    val _cursorIndexOfShadowed: Int
    val _cursorIndexOfI18n: Int
    val _cursorIndexOfShowInChannel: Int
    val _cursorIndexOfSilent: Int
    val _cursorIndexOfExtraData: Int
    val _cursorIndexOfReplyToId: Int
    val _cursorIndexOfPinned: Int
    val _cursorIndexOfPinnedAt: Int
    val _cursorIndexOfPinExpires: Int
    val _cursorIndexOfPinnedByUserId: Int
    val _cursorIndexOfThreadParticipantsIds: Int
    val _cursorIndexOfSkipPushNotification: Int
    val _cursorIndexOfSkipEnrichUrl: Int
    val _cursorIndexOfModerationDetails: Int
    val _cursorIndexOfModeration: Int
    val _cursorIndexOfMessageTextUpdatedAt: Int
    val _cursorIndexOfPollId: Int
    val _cursorIndexOfRestrictedVisibility: Int
    val _cursorIndexOfReminder: Int
    val _cursorIndexOfSharedLocation: Int
    val _cursorIndexOfChannelRole: Int
    val _cursorIndexOfDeletedForMe: Int
    val _cursorIndexOfChannelInfoCid: Int
    val _cursorIndexOfChannelInfoId: Int
    val _cursorIndexOfChannelInfoType: Int
    val _cursorIndexOfChannelInfoMemberCount: Int
    val _cursorIndexOfChannelInfoName: Int
    // Copied into locals once so the row loop does not go back through the DAO for them on every
    // column.
    val _mapConverter: MapConverter = Message.mapConverter
    val _listConverter: ListConverter = Message.listConverter
    // The transaction opens before the query runs, so the main rows and the relation rows read by
    // the loaders come from the same transaction. It is marked successful only after every row has
    // been built.
    Message.__db.beginTransaction()
    try {
      // The cursor is walked twice, and moveToPosition(-1) between the passes relies on it being
      // able to rewind.
      val _cursor: Cursor = DBUtil.query(Message.__db, query, true)
      try {
        // getColumnIndexOrThrow fails at once if the result set lacks the named column. A query
        // that leaves out any of these columns throws here, before any row is read.
        _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
        _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid")
        _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId")
        _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text")
        _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html")
        _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
        _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus")
        _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount")
        _cursorIndexOfDeletedReplyCount =
            CursorUtil.getColumnIndexOrThrow(_cursor, "deletedReplyCount")
        _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
        _cursorIndexOfCreatedLocallyAt =
            CursorUtil.getColumnIndexOrThrow(_cursor, "createdLocallyAt")
        _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt")
        _cursorIndexOfUpdatedLocallyAt =
            CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyAt")
        _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt")
        _cursorIndexOfRemoteMentionedUserIds =
            CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMentionedUserIds")
        _cursorIndexOfMentionedUsersId =
            CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedUsersId")
        _cursorIndexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCounts")
        _cursorIndexOfReactionScores = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionScores")
        _cursorIndexOfReactionGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionGroups")
        _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId")
        _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command")
        _cursorIndexOfShadowed = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowed")
        _cursorIndexOfI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "i18n")
        _cursorIndexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "showInChannel")
        _cursorIndexOfSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "silent")
        _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData")
        _cursorIndexOfReplyToId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToId")
        _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned")
        _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedAt")
        _cursorIndexOfPinExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "pinExpires")
        _cursorIndexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedByUserId")
        _cursorIndexOfThreadParticipantsIds =
            CursorUtil.getColumnIndexOrThrow(_cursor, "threadParticipantsIds")
        _cursorIndexOfSkipPushNotification =
            CursorUtil.getColumnIndexOrThrow(_cursor, "skipPushNotification")
        _cursorIndexOfSkipEnrichUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skipEnrichUrl")
        _cursorIndexOfModerationDetails =
            CursorUtil.getColumnIndexOrThrow(_cursor, "moderationDetails")
        _cursorIndexOfModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderation")
        _cursorIndexOfMessageTextUpdatedAt =
            CursorUtil.getColumnIndexOrThrow(_cursor, "messageTextUpdatedAt")
        _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId")
        _cursorIndexOfRestrictedVisibility =
            CursorUtil.getColumnIndexOrThrow(_cursor, "restrictedVisibility")
        _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder")
        _cursorIndexOfSharedLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedLocation")
        _cursorIndexOfChannelRole = CursorUtil.getColumnIndexOrThrow(_cursor, "channelRole")
        _cursorIndexOfDeletedForMe = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedForMe")
        // The five channel info columns carry the channel_info prefix in front of their field
        // names, so they read as one nested ChannelInfoEntity.
        _cursorIndexOfChannelInfoCid = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infocid")
        _cursorIndexOfChannelInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoid")
        _cursorIndexOfChannelInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infotype")
        _cursorIndexOfChannelInfoMemberCount =
            CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infomemberCount")
        _cursorIndexOfChannelInfoName =
            CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoname")
        // These maps start with capacity 0 and grow as ids are added. After the loaders run, each
        // holds one list per distinct id.
        val _collectionAttachments: ArrayMap<String, ArrayList<AttachmentEntity>> = ArrayMap(0)
        val _collectionReactions: ArrayMap<String, ArrayList<ReactionEntity>> = ArrayMap(0)
        val _collectionLatestReactions: ArrayMap<String, ArrayList<ReactionEntity>> = ArrayMap(0)
        // One empty bucket per message id, filled in bulk by the relation loaders below.
        while (_cursor.moveToNext()) {
          // Each map is keyed by the row's id, read fresh for each of the three maps. A NULL id
          // becomes a null key, which ArrayMap accepts.
          val _tmpKey: String?
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfId)
          }
          // The containsKey check keeps one bucket per id. If two rows share id m1, only the first
          // puts a list, and both rows later receive that same ArrayList instance.
          if (!_collectionAttachments.containsKey(_tmpKey)) {
            _collectionAttachments.put(_tmpKey, ArrayList())
          }
          val _tmpKey_1: String?
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
          }
          // Same bucket rule for the reactions map. The id is re-read rather than reusing the key
          // from the attachments map.
          if (!_collectionReactions.containsKey(_tmpKey_1)) {
            _collectionReactions.put(_tmpKey_1, ArrayList())
          }
          val _tmpKey_2: String?
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId)
          }
          // Same bucket rule for the latest reactions map, so all three maps end this loop with
          // identical key sets.
          if (!_collectionLatestReactions.containsKey(_tmpKey_2)) {
            _collectionLatestReactions.put(_tmpKey_2, ArrayList())
          }
        }
        // Moves back to before the first row, so the next moveToNext lands on row 0 again for the
        // second pass.
        _cursor.moveToPosition(-1)
        // Each loader receives a map whose keys are the ids collected above and adds related rows
        // into the matching lists. That is why the loaders run after the first pass and before any
        // MessageEntity is built.
        Message.loadAttachments(_collectionAttachments)
        Message.loadReactions(_collectionReactions)
        // The latest reactions map goes through the same loadReactions method as the reactions
        // map, as a separate map object with its own lists.
        Message.loadReactions(_collectionLatestReactions)
        // Presized to the row count, since the second pass adds exactly one item per row.
        val _result: MutableList<MessageEntity> = ArrayList<MessageEntity>(_cursor.getCount())
        // Second pass: every column of the current row is decoded in turn, then the three related
        // lists are attached.
        while (_cursor.moveToNext()) {
          val _item: MessageEntity
          // The id is read as nullable here. Later the constructor's id argument applies !! to it,
          // so a row with a NULL id throws a NullPointerException there.
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId)
          }
          val _tmp_1: String
          // cid, userId, text, html and type are read without an isNull check, unlike most other
          // text columns.
          _tmp_1 = _cursor.getString(_cursorIndexOfCid)
          val _tmp_2: String
          _tmp_2 = _cursor.getString(_cursorIndexOfUserId)
          val _tmp_3: String
          _tmp_3 = _cursor.getString(_cursorIndexOfText)
          val _tmp_4: String
          _tmp_4 = _cursor.getString(_cursorIndexOfHtml)
          val _tmp_5: String
          _tmp_5 = _cursor.getString(_cursorIndexOfType)
          val _tmp_6: SyncStatus
          // The stored integer is handed straight to SyncStatusConverter.fromInt, so the mapping
          // from number to SyncStatus lives entirely in that converter.
          _tmp_6 = SyncStatusConverter.fromInt(_cursor.getInt(_cursorIndexOfSyncStatus))
          val _tmp_7: Int
          _tmp_7 = _cursor.getInt(_cursorIndexOfReplyCount)
          val _tmp_8: Int
          _tmp_8 = _cursor.getInt(_cursorIndexOfDeletedReplyCount)
          // Each date column follows one pattern. A SQL NULL becomes a null Long, a stored number
          // becomes a Long, and either one is passed to DateConverter.fromTimestamp to produce the
          // Date or null.
          val _tmp_9: Date?
          val _tmp_10: Long?
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfCreatedAt)
          }
          _tmp_9 = DateConverter.fromTimestamp(_tmp_10)
          val _tmp_11: Date?
          val _tmp_12: Long?
          if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _cursor.getLong(_cursorIndexOfCreatedLocallyAt)
          }
          _tmp_11 = DateConverter.fromTimestamp(_tmp_12)
          val _tmp_13: Date?
          val _tmp_14: Long?
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedAt)
          }
          _tmp_13 = DateConverter.fromTimestamp(_tmp_14)
          val _tmp_15: Date?
          val _tmp_16: Long?
          if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _cursor.getLong(_cursorIndexOfUpdatedLocallyAt)
          }
          _tmp_15 = DateConverter.fromTimestamp(_tmp_16)
          val _tmp_17: Date?
          val _tmp_18: Long?
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _cursor.getLong(_cursorIndexOfDeletedAt)
          }
          _tmp_17 = DateConverter.fromTimestamp(_tmp_18)
          val _tmp_19: String?
          if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds)
          }
          val _tmp_20: List<String>
          // List columns may be NULL in the table, but the entity needs a non-null list. The raw
          // string, possibly null, goes to the list converter, and if the converter returns null
          // the row fails with IllegalStateException.
          _tmp_20 = _listConverter.fromString(_tmp_19)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          val _tmp_21: String?
          if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
            _tmp_21 = null
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfMentionedUsersId)
          }
          val _tmp_22: List<String>
          _tmp_22 = _listConverter.fromString(_tmp_21)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          val _tmp_23: String?
          if (_cursor.isNull(_cursorIndexOfReactionCounts)) {
            _tmp_23 = null
          } else {
            _tmp_23 = _cursor.getString(_cursorIndexOfReactionCounts)
          }
          val _tmp_24: MutableMap<String, Int>
          // Reaction counts and scores are decoded into mutable String-to-Int maps. A null result
          // from the map converter aborts the whole call with IllegalStateException, just as for
          // the list columns.
          _tmp_24 = _mapConverter.fromStringToIntMap(_tmp_23)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
          val _tmp_25: String?
          if (_cursor.isNull(_cursorIndexOfReactionScores)) {
            _tmp_25 = null
          } else {
            _tmp_25 = _cursor.getString(_cursorIndexOfReactionScores)
          }
          val _tmp_26: MutableMap<String, Int>
          _tmp_26 = _mapConverter.fromStringToIntMap(_tmp_25)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
          val _tmp_27: String?
          if (_cursor.isNull(_cursorIndexOfReactionGroups)) {
            _tmp_27 = null
          } else {
            _tmp_27 = _cursor.getString(_cursorIndexOfReactionGroups)
          }
          val _tmp_28: Map<String, ReactionGroupEntity>
          // Reaction groups use the DAO's own converter rather than the shared map converter, and
          // the result must still be non-null.
          _tmp_28 = Message.__reactionGroupConverter.fromString(_tmp_27)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.")
          val _tmp_29: String?
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmp_29 = null
          } else {
            _tmp_29 = _cursor.getString(_cursorIndexOfParentId)
          }
          val _tmp_30: String?
          if (_cursor.isNull(_cursorIndexOfCommand)) {
            _tmp_30 = null
          } else {
            _tmp_30 = _cursor.getString(_cursorIndexOfCommand)
          }
          val _tmp_31: Boolean
          // Boolean columns are stored as integers. Any non-zero value reads as true, so 1 or 2
          // gives true and 0 gives false.
          _tmp_31 = _cursor.getInt(_cursorIndexOfShadowed) != 0
          val _tmp_32: String?
          if (_cursor.isNull(_cursorIndexOfI18n)) {
            _tmp_32 = null
          } else {
            _tmp_32 = _cursor.getString(_cursorIndexOfI18n)
          }
          val _tmp_33: MutableMap<String, String>
          // i18n is decoded into a String-to-String map and must not come back null.
          _tmp_33 = _mapConverter.fromStringToStringMap(_tmp_32)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
          val _tmp_34: Boolean
          _tmp_34 = _cursor.getInt(_cursorIndexOfShowInChannel) != 0
          val _tmp_35: Boolean
          _tmp_35 = _cursor.getInt(_cursorIndexOfSilent) != 0
          val _tmp_36: String?
          if (_cursor.isNull(_cursorIndexOfExtraData)) {
            _tmp_36 = null
          } else {
            _tmp_36 = _cursor.getString(_cursorIndexOfExtraData)
          }
          val _tmp_37: MutableMap<String, Any>
          // Extra data goes through the DAO's extra data converter into a map of String to Any,
          // and a null result throws.
          _tmp_37 = Message.__extraDataConverter.fromString(_tmp_36)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
          val _tmp_38: String?
          if (_cursor.isNull(_cursorIndexOfReplyToId)) {
            _tmp_38 = null
          } else {
            _tmp_38 = _cursor.getString(_cursorIndexOfReplyToId)
          }
          val _tmp_39: Boolean
          _tmp_39 = _cursor.getInt(_cursorIndexOfPinned) != 0
          val _tmp_40: Date?
          val _tmp_41: Long?
          if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
            _tmp_41 = null
          } else {
            _tmp_41 = _cursor.getLong(_cursorIndexOfPinnedAt)
          }
          _tmp_40 = DateConverter.fromTimestamp(_tmp_41)
          val _tmp_42: Date?
          val _tmp_43: Long?
          if (_cursor.isNull(_cursorIndexOfPinExpires)) {
            _tmp_43 = null
          } else {
            _tmp_43 = _cursor.getLong(_cursorIndexOfPinExpires)
          }
          _tmp_42 = DateConverter.fromTimestamp(_tmp_43)
          val _tmp_44: String?
          if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) {
            _tmp_44 = null
          } else {
            _tmp_44 = _cursor.getString(_cursorIndexOfPinnedByUserId)
          }
          val _tmp_45: String?
          if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
            _tmp_45 = null
          } else {
            _tmp_45 = _cursor.getString(_cursorIndexOfThreadParticipantsIds)
          }
          val _tmp_46: List<String>
          // Thread participant ids use the same list converter and the same non-null rule as the
          // mention lists.
          _tmp_46 = _listConverter.fromString(_tmp_45)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          val _tmp_47: Boolean
          _tmp_47 = _cursor.getInt(_cursorIndexOfSkipPushNotification) != 0
          val _tmp_48: Boolean
          _tmp_48 = _cursor.getInt(_cursorIndexOfSkipEnrichUrl) != 0
          val _tmp_49: String?
          if (_cursor.isNull(_cursorIndexOfModerationDetails)) {
            _tmp_49 = null
          } else {
            _tmp_49 = _cursor.getString(_cursorIndexOfModerationDetails)
          }
          val _tmp_50: ModerationDetailsEntity?
          _tmp_50 = Message.__moderationDetailsConverter.fromString(_tmp_49)
          val _tmp_51: String?
          if (_cursor.isNull(_cursorIndexOfModeration)) {
            _tmp_51 = null
          } else {
            _tmp_51 = _cursor.getString(_cursorIndexOfModeration)
          }
          val _tmp_52: ModerationEntity?
          _tmp_52 = Message.__moderationConverter.fromString(_tmp_51)
          val _tmp_53: Date?
          val _tmp_54: Long?
          if (_cursor.isNull(_cursorIndexOfMessageTextUpdatedAt)) {
            _tmp_54 = null
          } else {
            _tmp_54 = _cursor.getLong(_cursorIndexOfMessageTextUpdatedAt)
          }
          _tmp_53 = DateConverter.fromTimestamp(_tmp_54)
          val _tmp_55: String?
          if (_cursor.isNull(_cursorIndexOfPollId)) {
            _tmp_55 = null
          } else {
            _tmp_55 = _cursor.getString(_cursorIndexOfPollId)
          }
          val _tmp_56: String?
          if (_cursor.isNull(_cursorIndexOfRestrictedVisibility)) {
            _tmp_56 = null
          } else {
            _tmp_56 = _cursor.getString(_cursorIndexOfRestrictedVisibility)
          }
          val _tmp_57: List<String>
          // Restricted visibility is a non-null list, with the same throw-on-null rule as the
          // other list columns.
          _tmp_57 = _listConverter.fromString(_tmp_56)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          val _tmp_58: String?
          if (_cursor.isNull(_cursorIndexOfReminder)) {
            _tmp_58 = null
          } else {
            _tmp_58 = _cursor.getString(_cursorIndexOfReminder)
          }
          val _tmp_59: ReminderInfoEntity?
          _tmp_59 = Message.__reminderInfoConverter.fromString(_tmp_58)
          val _tmp_60: String?
          if (_cursor.isNull(_cursorIndexOfSharedLocation)) {
            _tmp_60 = null
          } else {
            _tmp_60 = _cursor.getString(_cursorIndexOfSharedLocation)
          }
          val _tmp_61: LocationEntity?
          _tmp_61 = Message.__locationConverter.fromString(_tmp_60)
          val _tmp_62: String?
          if (_cursor.isNull(_cursorIndexOfChannelRole)) {
            _tmp_62 = null
          } else {
            _tmp_62 = _cursor.getString(_cursorIndexOfChannelRole)
          }
          val _tmp_63: Boolean
          // deletedForMe follows the same integer-to-boolean rule, with any non-zero value meaning
          // true.
          _tmp_63 = _cursor.getInt(_cursorIndexOfDeletedForMe) != 0
          // The embedded channel info is null only when all five of its columns are NULL. If even
          // one is set, an entity is built, so a row with only channel_infocid set gives a
          // ChannelInfoEntity holding that cid and four nulls.
          val _tmp_64: ChannelInfoEntity?
          if (_cursor.isNull(_cursorIndexOfChannelInfoCid) &&
            _cursor.isNull(_cursorIndexOfChannelInfoId) &&
            _cursor.isNull(_cursorIndexOfChannelInfoType) &&
            _cursor.isNull(_cursorIndexOfChannelInfoMemberCount) &&
            _cursor.isNull(_cursorIndexOfChannelInfoName)
          ) {
            _tmp_64 = null
          } else {
            val _tmp_cid: String?
            if (_cursor.isNull(_cursorIndexOfChannelInfoCid)) {
              _tmp_cid = null
            } else {
              _tmp_cid = _cursor.getString(_cursorIndexOfChannelInfoCid)
            }
            val _tmp_id: String?
            if (_cursor.isNull(_cursorIndexOfChannelInfoId)) {
              _tmp_id = null
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfChannelInfoId)
            }
            val _tmp_type: String?
            if (_cursor.isNull(_cursorIndexOfChannelInfoType)) {
              _tmp_type = null
            } else {
              _tmp_type = _cursor.getString(_cursorIndexOfChannelInfoType)
            }
            // memberCount stays nullable, so a NULL count is kept as null rather than read as 0.
            val _tmp_memberCount: Int?
            if (_cursor.isNull(_cursorIndexOfChannelInfoMemberCount)) {
              _tmp_memberCount = null
            } else {
              _tmp_memberCount = _cursor.getInt(_cursorIndexOfChannelInfoMemberCount)
            }
            val _tmp_name: String?
            if (_cursor.isNull(_cursorIndexOfChannelInfoName)) {
              _tmp_name = null
            } else {
              _tmp_name = _cursor.getString(_cursorIndexOfChannelInfoName)
            }
            _tmp_64 = ChannelInfoEntity(_tmp_cid, _tmp_id, _tmp_type, _tmp_memberCount, _tmp_name)
          }
          // Arguments are passed by name, so the order in which the columns were decoded above
          // need not match the constructor's parameter order.
          val _tmp_65 = MessageInnerEntity(
            id = _tmp!!,
            cid = _tmp_1,
            userId = _tmp_2,
            text = _tmp_3,
            html = _tmp_4,
            type = _tmp_5,
            syncStatus = _tmp_6,
            replyCount = _tmp_7,
            deletedReplyCount = _tmp_8,
            createdAt = _tmp_9,
            createdLocallyAt = _tmp_11,
            updatedAt = _tmp_13,
            updatedLocallyAt = _tmp_15,
            deletedAt = _tmp_17,
            remoteMentionedUserIds = _tmp_20,
            mentionedUsersId = _tmp_22,
            reactionCounts = _tmp_24,
            reactionScores = _tmp_26,
            reactionGroups = _tmp_28,
            parentId = _tmp_29,
            command = _tmp_30,
            shadowed = _tmp_31,
            i18n = _tmp_33,
            showInChannel = _tmp_34,
            channelInfo = _tmp_64,
            silent = _tmp_35,
            extraData = _tmp_37,
            replyToId = _tmp_38,
            pinned = _tmp_39,
            pinnedAt = _tmp_40,
            pinExpires = _tmp_42,
            pinnedByUserId = _tmp_44,
            threadParticipantsIds = _tmp_46,
            skipPushNotification = _tmp_47,
            skipEnrichUrl = _tmp_48,
            moderationDetails = _tmp_50,
            moderation = _tmp_52,
            messageTextUpdatedAt = _tmp_53,
            pollId = _tmp_55,
            restrictedVisibility = _tmp_57,
            reminder = _tmp_59,
            sharedLocation = _tmp_61,
            channelRole = _tmp_62,
            deletedForMe = _tmp_63,
          )
          val _tmpAttachmentsCollection: ArrayList<AttachmentEntity>?
          val _tmp_66: String?
          _tmp_66 = _cursor.getString(_cursorIndexOfId)
          _tmpAttachmentsCollection = _collectionAttachments.get(_tmp_66)
          val _tmpReactionsCollection: ArrayList<ReactionEntity>?
          val _tmp_67: String?
          _tmp_67 = _cursor.getString(_cursorIndexOfId)
          _tmpReactionsCollection = _collectionReactions.get(_tmp_67)
          val _tmpLatestReactionsCollection: ArrayList<ReactionEntity>?
          val _tmp_68: String?
          _tmp_68 = _cursor.getString(_cursorIndexOfId)
          _tmpLatestReactionsCollection = _collectionLatestReactions.get(_tmp_68)
          // The three lists are the map's own instances, not copies, so messages sharing an id
          // share the same lists.
          _item = MessageEntity(_tmp_65, _tmpAttachmentsCollection!!, _tmpReactionsCollection!!,
              _tmpLatestReactionsCollection!!)
          _result.add(_item)
        }
        // Reached only after every row has been converted. If anything above threw, the
        // transaction ends without being marked successful.
        Message.__db.setTransactionSuccessful()
        // The finally blocks still run before the list reaches the caller: first the cursor is
        // closed and the query released, then the transaction ends.
        return _result
      } finally {
        // The cursor is closed and the query released whether or not the rows converted, and both
        // happen before the transaction ends in the outer finally block.
        _cursor.close()
        query.release()
      }
    } finally {
      // Runs last on both the success path and the failure path, so the transaction opened at the
      // start is always ended, even if the query itself threw.
      Message.__db.endTransaction()
    }
  }
}
