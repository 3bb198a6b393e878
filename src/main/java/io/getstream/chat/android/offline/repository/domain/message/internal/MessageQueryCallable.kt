/*
 * Runs one message query against the local Room database and turns each row into a MessageEntity,
 * together with its attachments and two reaction lists. The cursor is read in two passes. The
 * first pass gathers message ids into three id-keyed maps, which the DAO's relationship fetch
 * methods then fill. The second pass decodes each column, mostly through converters that the DAO
 * supplies, and joins each row with the lists stored under its id. All of this happens inside one
 * database transaction. The cursor and the query are released at the end, so each instance serves
 * a single call.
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
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

/**
 * Binds a prepared query to the DAO that owns the database, the converters and the relationship
 * fetch methods, so the load can be handed to anything that accepts a Callable.
 */
internal class MessageQueryCallable(
    val messageDao: MessageDao_Impl,
    val roomQuery: RoomSQLiteQuery
) : Callable<List<MessageEntity>?> {
  /**
   * Returns one MessageEntity per cursor row, in cursor order. With no rows, both loops are
   * skipped and the result is an empty list. The declared type is nullable, but every path that
   * returns gives a non-null list. Any failure to decode throws out of the method after the cursor
   * is closed and the transaction has ended.
   */
  public override fun call(): List<MessageEntity>? {
    val _db: RoomDatabase = messageDao.__db
    val mapConverter: MapConverter = messageDao.mapConverter
    val listConverter: ListConverter = messageDao.listConverter
    // The cursor read and the three relationship fetches all happen between beginTransaction and
    // endTransaction. The work is committed only if setTransactionSuccessful is reached; otherwise
    // endTransaction rolls it back.
    _db.beginTransaction()
    try {
      // The cursor must stay open across both passes and the rewind between them. It is closed
      // only in the inner finally.
      val _cursor: Cursor = DBUtil.query(_db, roomQuery, true)
      try {
        // Column positions are looked up by name once, before any row is read.
        // getColumnIndexOrThrow fails if a name is missing, so the query must project every column
        // listed here, including the prefixed channel_info ones.
        val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfCid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cid")
        val _cursorIndexOfUserId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userId")
        val _cursorIndexOfText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "text")
        val _cursorIndexOfHtml: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "html")
        val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
        val _cursorIndexOfSyncStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus")
        val _cursorIndexOfReplyCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "replyCount")
        val _cursorIndexOfDeletedReplyCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "deletedReplyCount")
        val _cursorIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
        val _cursorIndexOfCreatedLocallyAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "createdLocallyAt")
        val _cursorIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt")
        val _cursorIndexOfUpdatedLocallyAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "updatedLocallyAt")
        val _cursorIndexOfDeletedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt")
        val _cursorIndexOfRemoteMentionedUserIds: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "remoteMentionedUserIds")
        val _cursorIndexOfMentionedUsersId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "mentionedUsersId")
        val _cursorIndexOfReactionCounts: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "reactionCounts")
        val _cursorIndexOfReactionScores: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "reactionScores")
        val _cursorIndexOfReactionGroups: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "reactionGroups")
        val _cursorIndexOfParentId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId")
        val _cursorIndexOfCommand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "command")
        val _cursorIndexOfShadowed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowed")
        val _cursorIndexOfI18n: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "i18n")
        val _cursorIndexOfShowInChannel: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "showInChannel")
        val _cursorIndexOfSilent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "silent")
        val _cursorIndexOfExtraData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData")
        val _cursorIndexOfReplyToId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToId")
        val _cursorIndexOfPinned: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned")
        val _cursorIndexOfPinnedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedAt")
        val _cursorIndexOfPinExpires: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pinExpires")
        val _cursorIndexOfPinnedByUserId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "pinnedByUserId")
        val _cursorIndexOfThreadParticipantsIds: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "threadParticipantsIds")
        val _cursorIndexOfSkipPushNotification: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "skipPushNotification")
        val _cursorIndexOfSkipEnrichUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "skipEnrichUrl")
        val _cursorIndexOfModerationDetails: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "moderationDetails")
        val _cursorIndexOfModeration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "moderation")
        val _cursorIndexOfMessageTextUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "messageTextUpdatedAt")
        val _cursorIndexOfPollId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId")
        val _cursorIndexOfRestrictedVisibility: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "restrictedVisibility")
        val _cursorIndexOfReminder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder")
        val _cursorIndexOfSharedLocation: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "sharedLocation")
        val _cursorIndexOfChannelRole: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "channelRole")
        val _cursorIndexOfDeletedForMe: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "deletedForMe")
        // The channel_info-prefixed columns hold the fields of the embedded ChannelInfoEntity.
        // They are decoded together further down.
        val _cursorIndexOfChannelInfoCid: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "channel_infocid")
        val _cursorIndexOfChannelInfoId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "channel_infoid")
        val _cursorIndexOfChannelInfoType: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "channel_infotype")
        val _cursorIndexOfChannelInfoMemberCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "channel_infomemberCount")
        val _cursorIndexOfChannelInfoName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
            "channel_infoname")
        // Three maps keyed by message id, all starting empty. After the first pass, each holds an
        // empty list for every distinct id, and the fetch calls then add the related rows to those
        // lists in place.
        val _collectionAttachmentList: MutableMap<String, ArrayList<AttachmentEntity>> = ArrayMap(0)
        val _collectionReactionList: MutableMap<String, ArrayList<ReactionEntity>> = ArrayMap(0)
        val _collectionReactionList_1: MutableMap<String, ArrayList<ReactionEntity>> = ArrayMap(0)
        // First pass: collect message ids so related rows can be loaded in bulk.
        while (_cursor.moveToNext()) {
          // The containsKey checks make duplicate ids share one list. For example, rows with ids
          // a, b, a give each map two keys, and both a rows later receive the same list object.
          val _key: String = _cursor.getString(_cursorIndexOfId)
          if (!_collectionAttachmentList.containsKey(_key)) {
            _collectionAttachmentList.put(_key, ArrayList())
          }
          val _key_1: String = _cursor.getString(_cursorIndexOfId)
          if (!_collectionReactionList.containsKey(_key_1)) {
            _collectionReactionList.put(_key_1, ArrayList())
          }
          val _key_2: String = _cursor.getString(_cursorIndexOfId)
          if (!_collectionReactionList_1.containsKey(_key_2)) {
            _collectionReactionList_1.put(_key_2, ArrayList())
          }
        }
        // Moves the cursor back to before the first row. Without this, the second moveToNext loop
        // would start past the end and build nothing.
        _cursor.moveToPosition(-1)
        // Adds each attachment row to the list stored under its message id. The same list objects
        // are read back in the second pass.
        messageDao.`__fetchRelationshipattachmentAsioGetstreamChatAndroidOfflineRepositoryDomainAttachmentAttachmentEntity`(_collectionAttachmentList)
        // Fills the lists that later become the own reactions of each message.
        messageDao.`__fetchRelationshipreactionAsioGetstreamChatAndroidOfflineRepositoryDomainMessageEntityReactionEntity`(_collectionReactionList)
        // This map is passed to the same fetch method as the previous one, so its lists are filled
        // by the same rule. They are separate list objects, and they later become the latest
        // reactions.
        messageDao.`__fetchRelationshipreactionAsioGetstreamChatAndroidOfflineRepositoryDomainMessageEntityReactionEntity`(_collectionReactionList_1)
        // Sized to the row count, since exactly one entity is added per row.
        val _result: MutableList<MessageEntity> = ArrayList(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: MessageEntity
          val _tmpMessage: MessageInnerEntity
          val _tmpChannelInfo: ChannelInfoEntity?
          val _tmpId: String = _cursor.getString(_cursorIndexOfId)
          val _tmpCid: String = _cursor.getString(_cursorIndexOfCid)
          val _tmpUserId: String = _cursor.getString(_cursorIndexOfUserId)
          val _tmpText: String?
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null
          }
          else {
            _tmpText = _cursor.getString(_cursorIndexOfText)
          }
          val _tmpHtml: String?
          if (_cursor.isNull(_cursorIndexOfHtml)) {
            _tmpHtml = null
          }
          else {
            _tmpHtml = _cursor.getString(_cursorIndexOfHtml)
          }
          val _tmpType: String = _cursor.getString(_cursorIndexOfType)
          // The sync status is stored as an integer and mapped back to the enum by
          // SyncStatusConverter.
          val _tmpSyncStatus: SyncStatus = SyncStatusConverter.toSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus))
          val _tmpReplyCount: Int
          _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount)
          val _tmpDeletedReplyCount: Int
          _tmpDeletedReplyCount = _cursor.getInt(_cursorIndexOfDeletedReplyCount)
          // Timestamps are stored as long values. A NULL column is passed to DateConverter.toDate
          // as null rather than read as a number.
          val _tmp: Long?
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null
          }
          else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date? = DateConverter.toDate(_tmp)
          val _tmp_1: Long?
          if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
            _tmp_1 = null
          }
          else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedLocallyAt)
          }
          val _tmpCreatedLocallyAt: Date? = DateConverter.toDate(_tmp_1)
          val _tmp_2: Long?
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null
          }
          else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date? = DateConverter.toDate(_tmp_2)
          val _tmp_3: Long?
          if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
            _tmp_3 = null
          }
          else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedLocallyAt)
          }
          val _tmpUpdatedLocallyAt: Date? = DateConverter.toDate(_tmp_3)
          val _tmp_4: Long?
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_4 = null
          }
          else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfDeletedAt)
          }
          val _tmpDeletedAt: Date? = DateConverter.toDate(_tmp_4)
          val _tmp_5: String?
          if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
            _tmp_5 = null
          }
          else {
            _tmp_5 = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds)
          }
          // When the converter returns null, the elvis branch throws IllegalStateException and
          // aborts the whole call. A NULL column is accepted only if toList maps null to a
          // non-null list.
          val _tmpRemoteMentionedUserIds: List<String> = listConverter.toList(_tmp_5)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          val _tmp_6: String?
          if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
            _tmp_6 = null
          }
          else {
            _tmp_6 = _cursor.getString(_cursorIndexOfMentionedUsersId)
          }
          val _tmpMentionedUsersId: List<String> = listConverter.toList(_tmp_6)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          val _tmp_7: String?
          if (_cursor.isNull(_cursorIndexOfReactionCounts)) {
            _tmp_7 = null
          }
          else {
            _tmp_7 = _cursor.getString(_cursorIndexOfReactionCounts)
          }
          // Reaction counts and scores share the same map decoding, and both must decode to a
          // non-null map or the call throws.
          val _tmpReactionCounts: Map<String, Int> = mapConverter.toMap(_tmp_7)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
          val _tmp_8: String?
          if (_cursor.isNull(_cursorIndexOfReactionScores)) {
            _tmp_8 = null
          }
          else {
            _tmp_8 = _cursor.getString(_cursorIndexOfReactionScores)
          }
          val _tmpReactionScores: Map<String, Int> = mapConverter.toMap(_tmp_8)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
          val _tmp_9: String?
          if (_cursor.isNull(_cursorIndexOfReactionGroups)) {
            _tmp_9 = null
          }
          else {
            _tmp_9 = _cursor.getString(_cursorIndexOfReactionGroups)
          }
          // Reaction groups use the DAO's own converter, with the same rule that a null result
          // throws.
          val _tmpReactionGroups: Map<String, ReactionGroupEntity> = messageDao.reactionGroupConverter.toMap(_tmp_9)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.")
          val _tmpParentId: String?
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          }
          else {
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId)
          }
          val _tmpCommand: String?
          if (_cursor.isNull(_cursorIndexOfCommand)) {
            _tmpCommand = null
          }
          else {
            _tmpCommand = _cursor.getString(_cursorIndexOfCommand)
          }
          val _tmpShadowed: Boolean
          val _tmp_10: Int
          _tmp_10 = _cursor.getInt(_cursorIndexOfShadowed)
          // Booleans are stored as integers, and any non-zero value reads as true. For example, 1
          // or 2 give true and 0 gives false. The same rule applies to showInChannel, silent,
          // pinned, the skip flags and deletedForMe.
          _tmpShadowed = _tmp_10 != 0
          val _tmp_11: String?
          if (_cursor.isNull(_cursorIndexOfI18n)) {
            _tmp_11 = null
          }
          else {
            _tmp_11 = _cursor.getString(_cursorIndexOfI18n)
          }
          // The i18n column decodes to a string-to-string map through toMapOfString and must not
          // come back null.
          val _tmpI18n: Map<String, String> = mapConverter.toMapOfString(_tmp_11)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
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
          }
          else {
            _tmp_14 = _cursor.getString(_cursorIndexOfExtraData)
          }
          // Extra data decodes to a map of arbitrary values through the DAO's converter. A null
          // result throws like the other required maps.
          val _tmpExtraData: Map<String, Any> = messageDao.extraDataConverter.toMap(_tmp_14)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
          val _tmpReplyToId: String?
          if (_cursor.isNull(_cursorIndexOfReplyToId)) {
            _tmpReplyToId = null
          }
          else {
            _tmpReplyToId = _cursor.getString(_cursorIndexOfReplyToId)
          }
          val _tmpPinned: Boolean
          val _tmp_15: Int
          _tmp_15 = _cursor.getInt(_cursorIndexOfPinned)
          _tmpPinned = _tmp_15 != 0
          val _tmp_16: Long?
          if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
            _tmp_16 = null
          }
          else {
            _tmp_16 = _cursor.getLong(_cursorIndexOfPinnedAt)
          }
          val _tmpPinnedAt: Date? = DateConverter.toDate(_tmp_16)
          val _tmp_17: Long?
          if (_cursor.isNull(_cursorIndexOfPinExpires)) {
            _tmp_17 = null
          }
          else {
            _tmp_17 = _cursor.getLong(_cursorIndexOfPinExpires)
          }
          val _tmpPinExpires: Date? = DateConverter.toDate(_tmp_17)
          val _tmpPinnedByUserId: String?
          if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) {
            _tmpPinnedByUserId = null
          }
          else {
            _tmpPinnedByUserId = _cursor.getString(_cursorIndexOfPinnedByUserId)
          }
          val _tmp_18: String?
          if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
            _tmp_18 = null
          }
          else {
            _tmp_18 = _cursor.getString(_cursorIndexOfThreadParticipantsIds)
          }
          val _tmpThreadParticipantsIds: List<String> = listConverter.toList(_tmp_18)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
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
          }
          else {
            _tmp_21 = _cursor.getString(_cursorIndexOfModerationDetails)
          }
          // Unlike the list and map fields, the moderation, reminder and location objects are
          // nullable, so a null converter result is kept as null rather than causing a throw.
          val _tmpModerationDetails: ModerationDetailsEntity? = messageDao.moderationDetailsConverter.toModerationDetailsEntity(_tmp_21)
          val _tmp_22: String?
          if (_cursor.isNull(_cursorIndexOfModeration)) {
            _tmp_22 = null
          }
          else {
            _tmp_22 = _cursor.getString(_cursorIndexOfModeration)
          }
          val _tmpModeration: ModerationEntity? = messageDao.moderationConverter.toModerationEntity(_tmp_22)
          val _tmp_23: Long?
          if (_cursor.isNull(_cursorIndexOfMessageTextUpdatedAt)) {
            _tmp_23 = null
          }
          else {
            _tmp_23 = _cursor.getLong(_cursorIndexOfMessageTextUpdatedAt)
          }
          val _tmpMessageTextUpdatedAt: Date? = DateConverter.toDate(_tmp_23)
          val _tmpPollId: String?
          if (_cursor.isNull(_cursorIndexOfPollId)) {
            _tmpPollId = null
          }
          else {
            _tmpPollId = _cursor.getString(_cursorIndexOfPollId)
          }
          val _tmp_24: String?
          if (_cursor.isNull(_cursorIndexOfRestrictedVisibility)) {
            _tmp_24 = null
          }
          else {
            _tmp_24 = _cursor.getString(_cursorIndexOfRestrictedVisibility)
          }
          // Restricted visibility follows the same required-list rule as the mention and
          // participant lists.
          val _tmpRestrictedVisibility: List<String> = listConverter.toList(_tmp_24)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          val _tmp_25: String?
          if (_cursor.isNull(_cursorIndexOfReminder)) {
            _tmp_25 = null
          }
          else {
            _tmp_25 = _cursor.getString(_cursorIndexOfReminder)
          }
          val _tmpReminder: ReminderInfoEntity? = messageDao.reminderInfoConverter.toReminderInfo(_tmp_25)
          val _tmp_26: String?
          if (_cursor.isNull(_cursorIndexOfSharedLocation)) {
            _tmp_26 = null
          }
          else {
            _tmp_26 = _cursor.getString(_cursorIndexOfSharedLocation)
          }
          val _tmpSharedLocation: LocationEntity? = messageDao.locationConverter.toLocation(_tmp_26)
          val _tmpChannelRole: String?
          if (_cursor.isNull(_cursorIndexOfChannelRole)) {
            _tmpChannelRole = null
          }
          else {
            _tmpChannelRole = _cursor.getString(_cursorIndexOfChannelRole)
          }
          val _tmpDeletedForMe: Boolean
          val _tmp_27: Int
          _tmp_27 = _cursor.getInt(_cursorIndexOfDeletedForMe)
          _tmpDeletedForMe = _tmp_27 != 0
          // The embedded channel info is absent only when all of its columns are null.
          if (_cursor.isNull(_cursorIndexOfChannelInfoCid) && _cursor.isNull(_cursorIndexOfChannelInfoId) && _cursor.isNull(_cursorIndexOfChannelInfoType) && _cursor.isNull(_cursorIndexOfChannelInfoMemberCount) && _cursor.isNull(_cursorIndexOfChannelInfoName)) {
            _tmpChannelInfo = null
          }
          else {
            // Reached when at least one channel_info column is set. Each field is still decoded on
            // its own, so a row with only a name gives ChannelInfoEntity(null, null, null, null,
            // name).
            val _tmpCid_1: String?
            if (_cursor.isNull(_cursorIndexOfChannelInfoCid)) {
              _tmpCid_1 = null
            }
            else {
              _tmpCid_1 = _cursor.getString(_cursorIndexOfChannelInfoCid)
            }
            val _tmpId_1: String?
            if (_cursor.isNull(_cursorIndexOfChannelInfoId)) {
              _tmpId_1 = null
            }
            else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfChannelInfoId)
            }
            val _tmpType_1: String?
            if (_cursor.isNull(_cursorIndexOfChannelInfoType)) {
              _tmpType_1 = null
            }
            else {
              _tmpType_1 = _cursor.getString(_cursorIndexOfChannelInfoType)
            }
            val _tmpMemberCount: Int?
            if (_cursor.isNull(_cursorIndexOfChannelInfoMemberCount)) {
              _tmpMemberCount = null
            }
            else {
              // The member count stays nullable here, so a NULL column yields null rather than 0.
              _tmpMemberCount = _cursor.getInt(_cursorIndexOfChannelInfoMemberCount)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfChannelInfoName)) {
              _tmpName = null
            }
            else {
              _tmpName = _cursor.getString(_cursorIndexOfChannelInfoName)
            }
            _tmpChannelInfo = ChannelInfoEntity(_tmpCid_1,_tmpId_1,_tmpType_1,_tmpMemberCount,_tmpName)
          }
          // Arguments are passed by position, so their order must match the MessageInnerEntity
          // constructor exactly. Note that the channel info sits between showInChannel and silent.
          _tmpMessage = MessageInnerEntity(_tmpId,_tmpCid,_tmpUserId,_tmpText,_tmpHtml,
          _tmpType,_tmpSyncStatus,_tmpReplyCount,_tmpDeletedReplyCount,_tmpCreatedAt,_tmpCreatedLocallyAt,
          _tmpUpdatedAt,_tmpUpdatedLocallyAt,_tmpDeletedAt,_tmpRemoteMentionedUserIds,_tmpMentionedUsersId,
          _tmpReactionCounts,_tmpReactionScores,_tmpReactionGroups,_tmpParentId,_tmpCommand,
          _tmpShadowed,_tmpI18n,_tmpShowInChannel,_tmpChannelInfo,_tmpSilent,
          _tmpExtraData,_tmpReplyToId,_tmpPinned,_tmpPinnedAt,_tmpPinExpires,
          _tmpPinnedByUserId,_tmpThreadParticipantsIds,_tmpSkipPushNotification,_tmpSkipEnrichUrl,_tmpModerationDetails,
          _tmpModeration,_tmpMessageTextUpdatedAt,_tmpPollId,_tmpRestrictedVisibility,_tmpReminder,
          _tmpSharedLocation,_tmpChannelRole,_tmpDeletedForMe)
          // The id is read again to look up the related lists. Every id was added to all three
          // maps in the first pass, so each lookup finds a list, possibly empty, and the cast to a
          // non-null List does not see a missing key.
          val _tmpString: String? = _cursor.getString(_cursorIndexOfId)
          val _tmpAttachments_1: List<AttachmentEntity> = _collectionAttachmentList.get(_tmpString) as List<AttachmentEntity>
          val _tmpString_1: String? = _cursor.getString(_cursorIndexOfId)
          val _tmpOwnReactions_1: List<ReactionEntity> = _collectionReactionList.get(_tmpString_1) as List<ReactionEntity>
          val _tmpString_2: String? = _cursor.getString(_cursorIndexOfId)
          val _tmpLatestReactions_1: List<ReactionEntity> = _collectionReactionList_1.get(_tmpString_2) as List<ReactionEntity>
          // Combines the decoded message row with its attachments, own reactions and latest
          // reactions.
          _item = MessageEntity(_tmpMessage,_tmpAttachments_1,_tmpOwnReactions_1,_tmpLatestReactions_1)
          _result.add(_item)
        }
        // Reached only after every row has been built. Any exception from a converter or a cast
        // skips this line, so the transaction is rolled back.
        _db.setTransactionSuccessful()
        return _result
      } finally {
        // Runs on success and on failure. Releasing the query here means this callable cannot be
        // run a second time.
        _cursor.close()
        roomQuery.release()
      }
    } finally {
      // Always ends the transaction, committing only if it was marked successful above.
      _db.endTransaction()
    }
  }
}
