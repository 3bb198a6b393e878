/*
 * Runs the given Room query against the message DAO's database and turns every result row into a
 * MessageEntity together with its attachments, reactions and latest reactions. The cursor is read
 * twice. The first pass only collects message ids as keys of three maps. The DAO's loaders then
 * fill those maps in bulk, and after a rewind the second pass converts each row's columns and
 * pairs the row with the lists stored under its id. The DAO supplies the database and most of the
 * converters, so call depends on those being set up before it runs.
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
 * Pairs a DAO, which supplies the database and converters, with one prepared query, packaged as a
 * Callable that returns the mapped message list.
 */
internal class MessageDaoQueryCallable(
  val messageDao: MessageDao_Impl,
  val query: RoomSQLiteQuery
) : Callable<List<MessageEntity>> {
  /**
   * Returns entities in cursor order. An exception from any converter or non-null check aborts the
   * whole call rather than skipping the row, and both finally blocks below still run.
   */
  public override fun call(): List<MessageEntity> {
    // The database and the two converters used most often are read from the DAO once, before any
    // row, and reused for every row.
    val _db: RoomDatabase = messageDao.database
    val _mapConverter: MapConverter = messageDao.mapConverter
    val _listConverter: ListConverter = messageDao.listConverter
    // Made before the cursor opens. The outer finally at the end makes the matching call on the
    // same database on every path out, including exceptions.
    _db.c()
    try {
      val _cursor: Cursor = DBUtil.query(_db, query, true)
      try {
        // Every column position is looked up once by name before any row is read and reused across
        // both passes. The five names with the channel_info prefix at the end feed the
        // ChannelInfoEntity built in the second pass.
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
        val _cursorIndexOfCid_1: Int = CursorUtil.b(_cursor, "channel_infocid")
        val _cursorIndexOfId_1: Int = CursorUtil.b(_cursor, "channel_infoid")
        val _cursorIndexOfType_1: Int = CursorUtil.b(_cursor, "channel_infotype")
        val _cursorIndexOfMemberCount: Int = CursorUtil.b(_cursor, "channel_infomemberCount")
        val _cursorIndexOfName: Int = CursorUtil.b(_cursor, "channel_infoname")
        // Three maps keyed by message id, starting empty. Each entry's list is created in the
        // first pass, filled by the DAO loaders, and then handed as the same object to the
        // entities built from matching rows.
        val _collectionAttachments: ArrayMap<String, java.util.ArrayList<AttachmentEntity>> = ArrayMap<String, java.util.ArrayList<AttachmentEntity>>(0)
        val _collectionReactions: ArrayMap<String, java.util.ArrayList<ReactionEntity>> = ArrayMap<String, java.util.ArrayList<ReactionEntity>>(0)
        val _collectionLatestReactions: ArrayMap<String, java.util.ArrayList<ReactionEntity>> = ArrayMap<String, java.util.ArrayList<ReactionEntity>>(0)
        // First pass: collect message ids so the related rows can be loaded in bulk
        while (_cursor.moveToNext()) {
          // Duplicate ids are folded by the containsKey checks. If two rows both have id m1, each
          // map gets a single m1 entry, and in the second pass both rows receive that same list
          // object.
          val _key: String = _cursor.getString(_cursorIndexOfId)
          if (!_collectionAttachments.containsKey(_key)) {
            _collectionAttachments.put(_key, java.util.ArrayList<AttachmentEntity>())
          }
          val _key_1: String = _cursor.getString(_cursorIndexOfId)
          if (!_collectionReactions.containsKey(_key_1)) {
            _collectionReactions.put(_key_1, java.util.ArrayList<ReactionEntity>())
          }
          val _key_2: String = _cursor.getString(_cursorIndexOfId)
          if (!_collectionLatestReactions.containsKey(_key_2)) {
            _collectionLatestReactions.put(_key_2, java.util.ArrayList<ReactionEntity>())
          }
        }
        // After the first loop the cursor sits past the last row. Rewinding to -1 places it before
        // the first row, so the second loop's first moveToNext reads row 0 again; without this the
        // second loop would build nothing.
        _cursor.moveToPosition(-1)
        // The loaders run only after every id is in the maps and before any entity is built, so
        // the second pass's lookups see whatever the loaders put there.
        messageDao.loadAttachments(_collectionAttachments)
        messageDao.loadReactions(_collectionReactions)
        // The latest-reactions map also goes through loadReactions, with the same set of ids as
        // the reactions map above.
        messageDao.loadReactions(_collectionLatestReactions)
        // Capacity is the row count, so the list does not grow while the second pass adds one
        // entity per row.
        val _result: java.util.ArrayList<MessageEntity> = ArrayList(_cursor.count)
        while (_cursor.moveToNext()) {
          // These four columns are declared non-null and read without an isNull check, so a NULL
          // stored in id, cid, userId or type makes the call fail at its assignment instead of
          // yielding null.
          val _tmpId: String = _cursor.getString(_cursorIndexOfId)
          val _tmpCid: String = _cursor.getString(_cursorIndexOfCid)
          val _tmpUserId: String = _cursor.getString(_cursorIndexOfUserId)
          val _tmpText: String? = _cursor.getString(_cursorIndexOfText)
          val _tmpHtml: String? = _cursor.getString(_cursorIndexOfHtml)
          val _tmpType: String = _cursor.getString(_cursorIndexOfType)
          // The status is stored as an integer and mapped back to SyncStatus through
          // SyncStatusConverter.
          val _tmpSyncStatus: SyncStatus = SyncStatusConverter.toSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus))
          val _tmpReplyCount: Int = _cursor.getInt(_cursorIndexOfReplyCount)
          val _tmpDeletedReplyCount: Int = _cursor.getInt(_cursorIndexOfDeletedReplyCount)
          // Every date below follows this pattern. isNull is checked first because getLong cannot
          // report NULL, so a missing time reaches DateConverter as null instead of as a number.
          val _tmp: Long?
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date? = DateConverter.toDate(_tmp)
          val _tmp_1: Long?
          if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedLocallyAt)
          }
          val _tmpCreatedLocallyAt: Date? = DateConverter.toDate(_tmp_1)
          val _tmp_2: Long?
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date? = DateConverter.toDate(_tmp_2)
          val _tmp_3: Long?
          if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedLocallyAt)
          }
          val _tmpUpdatedLocallyAt: Date? = DateConverter.toDate(_tmp_3)
          val _tmp_4: Long?
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfDeletedAt)
          }
          val _tmpDeletedAt: Date? = DateConverter.toDate(_tmp_4)
          val _tmp_5: String?
          if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds)
          }
          // The list and map columns below share one rule. The raw text, or null for a NULL
          // column, goes through a converter, and if the converter returns null the whole call
          // ends with IllegalStateException. Whether a NULL column passes depends on what that
          // converter returns for null input.
          val _tmpRemoteMentionedUserIds: MutableList<String>? = _listConverter.toStringList(_tmp_5)
          if (_tmpRemoteMentionedUserIds == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          }
          val _tmp_6: String?
          if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfMentionedUsersId)
          }
          val _tmpMentionedUsersId: MutableList<String>? = _listConverter.toStringList(_tmp_6)
          if (_tmpMentionedUsersId == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          }
          val _tmp_7: String?
          if (_cursor.isNull(_cursorIndexOfReactionCounts)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfReactionCounts)
          }
          val _tmpReactionCounts: MutableMap<String, Int>? = _mapConverter.toIntMap(_tmp_7)
          if (_tmpReactionCounts == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
          }
          val _tmp_8: String?
          if (_cursor.isNull(_cursorIndexOfReactionScores)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfReactionScores)
          }
          val _tmpReactionScores: MutableMap<String, Int>? = _mapConverter.toIntMap(_tmp_8)
          if (_tmpReactionScores == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
          }
          val _tmp_9: String?
          if (_cursor.isNull(_cursorIndexOfReactionGroups)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfReactionGroups)
          }
          // Reaction groups use the DAO's own converter rather than the shared map converter, but
          // keep the same non-null rule.
          val _tmpReactionGroups: MutableMap<String, ReactionGroupEntity>? = messageDao.reactionGroupConverter.toReactionGroupMap(_tmp_9)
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
          // Flags are stored as integers. A value of 0 gives false and any other value, such as 1
          // or 2, gives true; none of the flag columns gets an isNull check.
          val _tmpShadowed: Boolean
          val _tmp_10: Int
          _tmp_10 = _cursor.getInt(_cursorIndexOfShadowed)
          _tmpShadowed = _tmp_10 != 0
          val _tmp_11: String?
          if (_cursor.isNull(_cursorIndexOfI18n)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfI18n)
          }
          val _tmpI18n: MutableMap<String, String>? = _mapConverter.toStringMap(_tmp_11)
          if (_tmpI18n == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
          }
          val _tmpShowInChannel: Boolean
          val _tmp_12: Int
          _tmp_12 = _cursor.getInt(_cursorIndexOfShowInChannel)
          _tmpShowInChannel = _tmp_12 != 0
          val _tmpSilent: Boolean
          val _tmp_13: Int
          _tmp_13 = _cursor.getInt(_cursorIndexOfSilent)
          _tmpSilent = _tmp_13 != 0
          val _tmp_14: String?
          if (_cursor.isNull(_cursorIndexOfExtraData)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfExtraData)
          }
          // Extra data goes through the DAO's extra data converter and also must not convert to
          // null.
          val _tmpExtraData: MutableMap<String, Any>? = messageDao.extraDataConverter.toExtraData(_tmp_14)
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
          val _tmp_15: Int
          _tmp_15 = _cursor.getInt(_cursorIndexOfPinned)
          _tmpPinned = _tmp_15 != 0
          val _tmp_16: Long?
          if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _cursor.getLong(_cursorIndexOfPinnedAt)
          }
          val _tmpPinnedAt: Date? = DateConverter.toDate(_tmp_16)
          val _tmp_17: Long?
          if (_cursor.isNull(_cursorIndexOfPinExpires)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _cursor.getLong(_cursorIndexOfPinExpires)
          }
          val _tmpPinExpires: Date? = DateConverter.toDate(_tmp_17)
          val _tmpPinnedByUserId: String?
          if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) {
            _tmpPinnedByUserId = null
          } else {
            _tmpPinnedByUserId = _cursor.getString(_cursorIndexOfPinnedByUserId)
          }
          val _tmp_18: String?
          if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfThreadParticipantsIds)
          }
          val _tmpThreadParticipantsIds: MutableList<String>? = _listConverter.toStringList(_tmp_18)
          if (_tmpThreadParticipantsIds == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          }
          val _tmpSkipPushNotification: Boolean
          val _tmp_19: Int
          _tmp_19 = _cursor.getInt(_cursorIndexOfSkipPushNotification)
          _tmpSkipPushNotification = _tmp_19 != 0
          val _tmpSkipEnrichUrl: Boolean
          val _tmp_20: Int
          _tmp_20 = _cursor.getInt(_cursorIndexOfSkipEnrichUrl)
          _tmpSkipEnrichUrl = _tmp_20 != 0
          val _tmp_21: String?
          if (_cursor.isNull(_cursorIndexOfModerationDetails)) {
            _tmp_21 = null
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfModerationDetails)
          }
          // Moderation details, moderation, reminder and shared location are nullable fields, so
          // no check follows their converters and a null result is kept as is.
          val _tmpModerationDetails: ModerationDetailsEntity? = messageDao.moderationDetailsConverter.toModerationDetails(_tmp_21)
          val _tmp_22: String?
          if (_cursor.isNull(_cursorIndexOfModeration)) {
            _tmp_22 = null
          } else {
            _tmp_22 = _cursor.getString(_cursorIndexOfModeration)
          }
          val _tmpModeration: ModerationEntity? = messageDao.moderationConverter.toModeration(_tmp_22)
          val _tmp_23: Long?
          if (_cursor.isNull(_cursorIndexOfMessageTextUpdatedAt)) {
            _tmp_23 = null
          } else {
            _tmp_23 = _cursor.getLong(_cursorIndexOfMessageTextUpdatedAt)
          }
          val _tmpMessageTextUpdatedAt: Date? = DateConverter.toDate(_tmp_23)
          val _tmpPollId: String?
          if (_cursor.isNull(_cursorIndexOfPollId)) {
            _tmpPollId = null
          } else {
            _tmpPollId = _cursor.getString(_cursorIndexOfPollId)
          }
          val _tmp_24: String?
          if (_cursor.isNull(_cursorIndexOfRestrictedVisibility)) {
            _tmp_24 = null
          } else {
            _tmp_24 = _cursor.getString(_cursorIndexOfRestrictedVisibility)
          }
          val _tmpRestrictedVisibility: MutableList<String>? = _listConverter.toStringList(_tmp_24)
          if (_tmpRestrictedVisibility == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          }
          val _tmp_25: String?
          if (_cursor.isNull(_cursorIndexOfReminder)) {
            _tmp_25 = null
          } else {
            _tmp_25 = _cursor.getString(_cursorIndexOfReminder)
          }
          val _tmpReminder: ReminderInfoEntity? = messageDao.reminderInfoConverter.toReminderInfo(_tmp_25)
          val _tmp_26: String?
          if (_cursor.isNull(_cursorIndexOfSharedLocation)) {
            _tmp_26 = null
          } else {
            _tmp_26 = _cursor.getString(_cursorIndexOfSharedLocation)
          }
          val _tmpSharedLocation: LocationEntity? = messageDao.locationConverter.toLocation(_tmp_26)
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
          // Channel info is null only when all five prefixed columns are NULL. If any one has a
          // value, an entity is built and the others stay null; for example, a row with only
          // channel_infoname set gives ChannelInfoEntity(null, null, null, null, name).
          val _tmpChannelInfo: ChannelInfoEntity?
          if (_cursor.isNull(_cursorIndexOfCid_1) && _cursor.isNull(_cursorIndexOfId_1)
              && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfMemberCount)
              && _cursor.isNull(_cursorIndexOfName)) {
            _tmpChannelInfo = null
          } else {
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
            // memberCount needs its own isNull check for the same reason as the timestamps: getInt
            // cannot return null.
            val _tmpMemberCount: Int?
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _tmpMemberCount = null
            } else {
              _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            _tmpChannelInfo = ChannelInfoEntity(_tmpCid_1,_tmpId_1,_tmpType_1,_tmpMemberCount,_tmpName)
          }
          // All converted columns go into MessageInnerEntity by position. A column added to or
          // moved in that constructor must be mirrored in this argument list and in the index
          // lookups above.
          val _tmpMessage: MessageInnerEntity = MessageInnerEntity(_tmpId,_tmpCid,_tmpUserId,_tmpText,_tmpHtml,_tmpType,_tmpSyncStatus,_tmpReplyCount,_tmpDeletedReplyCount,_tmpCreatedAt,_tmpCreatedLocallyAt,_tmpUpdatedAt,_tmpUpdatedLocallyAt,_tmpDeletedAt,_tmpRemoteMentionedUserIds,_tmpMentionedUsersId,_tmpReactionCounts,_tmpReactionScores,_tmpReactionGroups,_tmpParentId,_tmpCommand,_tmpShadowed,_tmpI18n,_tmpShowInChannel,_tmpChannelInfo,_tmpSilent,_tmpExtraData,_tmpReplyToId,_tmpPinned,_tmpPinnedAt,_tmpPinExpires,_tmpPinnedByUserId,_tmpThreadParticipantsIds,_tmpSkipPushNotification,_tmpSkipEnrichUrl,_tmpModerationDetails,_tmpModeration,_tmpMessageTextUpdatedAt,_tmpPollId,_tmpRestrictedVisibility,_tmpReminder,_tmpSharedLocation,_tmpChannelRole,_tmpDeletedForMe)
          // Lists are fetched by the same id column that served as the key in the first pass, so
          // each lookup uses exactly the key that pass created.
          val _item_1: ArrayList<AttachmentEntity>? = _collectionAttachments.get(_cursor.getString(_cursorIndexOfId))
          val _item_2: ArrayList<ReactionEntity>? = _collectionReactions.get(_cursor.getString(_cursorIndexOfId))
          val _item_3: ArrayList<ReactionEntity>? = _collectionLatestReactions.get(_cursor.getString(_cursorIndexOfId))
          // Attachments, reactions and latest reactions are passed in that order, matching the
          // three maps.
          val _item: MessageEntity = MessageEntity(_tmpMessage,_item_1,_item_2,_item_3)
          _result.add(_item)
        }
        // Reached only when every row converted without an exception. A throw anywhere above skips
        // this call and goes straight to the finally blocks.
        _db.v()
        return _result
      } finally {
        // Runs on every path, after both passes or on failure, so the cursor is closed before
        // query.d() and before the outer finally.
        _cursor.close()
        query.d()
      }
    } finally {
      // Runs last, after the inner finally, and matches the call made on the database before the
      // cursor was opened.
      _db.i()
    }
  }
}
