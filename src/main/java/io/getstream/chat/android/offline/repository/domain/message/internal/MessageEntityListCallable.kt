/*
 * Reads a list of MessageEntity values, each combining one message row with its attachments,
 * reactions and latest reactions. call invokes _db.c() before querying and _db.i() in the outer
 * finally, and reaches _db.v() only after every row has been built, so an exception skips v but
 * still runs i. Inside, the cursor is read twice. The first pass gathers message ids into three
 * maps keyed by id, and the maps are handed to dao.loadAttachments and dao.loadReactions. The
 * second pass decodes each row and takes its lists from those maps.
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

internal class MessageEntityListCallable(
    private val `dao`: MessageDao_Impl,
    private val query: RoomSQLiteQuery
) : Callable<List<MessageEntity>> {
  /**
   * Returns rows in cursor order. With no rows, both passes do nothing, the load calls receive
   * empty maps, and an empty list is returned.
   */
  public override fun call(): List<MessageEntity> {
    val query = query
    val dao = dao
    val _db = dao.__db
    // The converters are taken from the DAO once and shared by every row in the second pass.
    val mapConverter = dao.mapConverter
    val listConverter = dao.listConverter
    // Called before the cursor opens. The matching i() sits in the outer finally, so it runs even
    // if opening the cursor or any converter check throws, while v() near the end runs only on
    // success.
    _db.c()
    try {
      // Unlike the draft readers in this package, this call passes true as the third argument of
      // DBUtil.query.
      val _cursor = DBUtil.query(_db, query, true)
      try {
        // Each column position is resolved once by name and reused in both passes. The five
        // channel_info-prefixed names supply the embedded ChannelInfoEntity.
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
        val _cursorIndexOfChannelInfoCid = CursorUtil.b(_cursor, "channel_infocid")
        val _cursorIndexOfChannelInfoId = CursorUtil.b(_cursor, "channel_infoid")
        val _cursorIndexOfChannelInfoType = CursorUtil.b(_cursor, "channel_infotype")
        val _cursorIndexOfChannelInfoMemberCount = CursorUtil.b(_cursor, "channel_infomemberCount")
        val _cursorIndexOfChannelInfoName = CursorUtil.b(_cursor, "channel_infoname")
        // All three maps are keyed by message id, start with capacity 0, and grow as ids are
        // added.
        val _collectionAttachments = ArrayMap<String, ArrayList<AttachmentEntity>>(0)
        val _collectionReactions = ArrayMap<String, ArrayList<ReactionEntity>>(0)
        val _collectionLatestReactions = ArrayMap<String, ArrayList<ReactionEntity>>(0)
        // First pass: collect the message ids so related rows can be loaded in bulk.
        while (_cursor.moveToNext()) {
          val _tmpKey: String
          _tmpKey = _cursor.getString(_cursorIndexOfId)
          // The containsKey check keeps one list per id. If the query returns the same id twice,
          // both rows later receive the same ArrayList instance.
          if (!_collectionAttachments.containsKey(_tmpKey)) {
            _collectionAttachments.put(_tmpKey, ArrayList())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
          if (!_collectionReactions.containsKey(_tmpKey_1)) {
            _collectionReactions.put(_tmpKey_1, ArrayList())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId)
          if (!_collectionLatestReactions.containsKey(_tmpKey_2)) {
            _collectionLatestReactions.put(_tmpKey_2, ArrayList())
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
        // Without this, the second loop would find the cursor already past the end and return an
        // empty list.
        _cursor.moveToPosition(-1)
        // The maps are handed over only after every id is collected, so each load call receives
        // the full set of ids in this result at once.
        dao.loadAttachments(_collectionAttachments)
        dao.loadReactions(_collectionReactions)
        // The latest-reactions map goes through the same loadReactions call as the reactions map,
        // with the same keys.
        dao.loadReactions(_collectionLatestReactions)
        // Capacity is taken from the row count, which the first pass has already walked.
        val _result = ArrayList<MessageEntity>(_cursor.count)
        while (_cursor.moveToNext()) {
          val _item: MessageEntity
          val _tmpInner: MessageInnerEntity
          val _tmpId: String
          // id, cid, userId, text, html and type are read into non-null Strings without an isNull
          // check.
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
          _tmp = _cursor.getInt(_cursorIndexOfSyncStatus)
          // syncStatus is stored as an integer and mapped back to a SyncStatus through
          // SyncStatusConverter.fromInt.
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
          val _tmpRemoteMentionedUserIds: List<String>
          val _tmp_6: String?
          if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds)
          }
          // The four list columns (remote mentions, mentions, thread participants, restricted
          // visibility) must convert to non-null lists. A null from listConverter throws
          // IllegalStateException and abandons the whole result.
          _tmpRemoteMentionedUserIds = listConverter.fromString(_tmp_6)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          val _tmpMentionedUsersId: List<String>
          val _tmp_7: String?
          if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfMentionedUsersId)
          }
          _tmpMentionedUsersId = listConverter.fromString(_tmp_7)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          val _tmpReactionCounts: Map<String, Int>
          val _tmp_8: String?
          if (_cursor.isNull(_cursorIndexOfReactionCounts)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfReactionCounts)
          }
          // Reaction counts and scores both go through mapConverter.toIntMap, and a null map
          // throws just like the list columns.
          _tmpReactionCounts = mapConverter.toIntMap(_tmp_8)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
          val _tmpReactionScores: Map<String, Int>
          val _tmp_9: String?
          if (_cursor.isNull(_cursorIndexOfReactionScores)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfReactionScores)
          }
          _tmpReactionScores = mapConverter.toIntMap(_tmp_9)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
          val _tmpReactionGroups: Map<String, ReactionGroupEntity>
          val _tmp_10: String?
          if (_cursor.isNull(_cursorIndexOfReactionGroups)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfReactionGroups)
          }
          // Reaction groups are decoded by the DAO's reactionGroupConverter and must also be
          // non-null.
          _tmpReactionGroups = dao.reactionGroupConverter.fromString(_tmp_10)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.")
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
          // Stored integers become booleans: 0 is false and any other value is true. The same
          // holds for showInChannel, silent, pinned, the two skip flags and deletedForMe.
          _tmpShadowed = _tmp_11 != 0
          val _tmpI18n: Map<String, String>
          val _tmp_12: String?
          if (_cursor.isNull(_cursorIndexOfI18n)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfI18n)
          }
          // i18n is decoded with toStringMap, and a null result throws.
          _tmpI18n = mapConverter.toStringMap(_tmp_12)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
          val _tmpShowInChannel: Boolean
          val _tmp_13: Int
          _tmp_13 = _cursor.getInt(_cursorIndexOfShowInChannel)
          _tmpShowInChannel = _tmp_13 != 0
          val _tmpSilent: Boolean
          val _tmp_14: Int
          _tmp_14 = _cursor.getInt(_cursorIndexOfSilent)
          _tmpSilent = _tmp_14 != 0
          val _tmpExtraData: Map<String, Any?>
          val _tmp_15: String?
          if (_cursor.isNull(_cursorIndexOfExtraData)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfExtraData)
          }
          // A null extra-data map from extraDataConverter aborts the read the same way.
          _tmpExtraData = dao.extraDataConverter.fromString(_tmp_15)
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
          val _tmpPinnedAt: Date?
          val _tmp_17: Long?
          if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt)
          }
          _tmpPinnedAt = DateConverter.toDate(_tmp_17)
          val _tmpPinExpires: Date?
          val _tmp_18: Long?
          if (_cursor.isNull(_cursorIndexOfPinExpires)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _cursor.getLong(_cursorIndexOfPinExpires)
          }
          _tmpPinExpires = DateConverter.toDate(_tmp_18)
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
          _tmpThreadParticipantsIds = listConverter.fromString(_tmp_19)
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
          // Unlike the list and map columns, moderationDetails, moderation, reminder and
          // sharedLocation accept a null result from their converters, so no exception is raised
          // for them.
          _tmpModerationDetails =
              dao.moderationDetailsConverter.fromString(_tmp_22)
          val _tmpModeration: ModerationEntity?
          val _tmp_23: String?
          if (_cursor.isNull(_cursorIndexOfModeration)) {
            _tmp_23 = null
          } else {
            _tmp_23 = _cursor.getString(_cursorIndexOfModeration)
          }
          _tmpModeration = dao.moderationConverter.fromString(_tmp_23)
          val _tmpMessageTextUpdatedAt: Date?
          val _tmp_24: Long?
          if (_cursor.isNull(_cursorIndexOfMessageTextUpdatedAt)) {
            _tmp_24 = null
          } else {
            _tmp_24 = _cursor.getLong(_cursorIndexOfMessageTextUpdatedAt)
          }
          _tmpMessageTextUpdatedAt = DateConverter.toDate(_tmp_24)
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
          _tmpRestrictedVisibility = listConverter.fromString(_tmp_25)
              ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
          val _tmpReminder: ReminderInfoEntity?
          val _tmp_26: String?
          if (_cursor.isNull(_cursorIndexOfReminder)) {
            _tmp_26 = null
          } else {
            _tmp_26 = _cursor.getString(_cursorIndexOfReminder)
          }
          _tmpReminder = dao.reminderInfoConverter.fromString(_tmp_26)
          val _tmpSharedLocation: LocationEntity?
          val _tmp_27: String?
          if (_cursor.isNull(_cursorIndexOfSharedLocation)) {
            _tmp_27 = null
          } else {
            _tmp_27 = _cursor.getString(_cursorIndexOfSharedLocation)
          }
          _tmpSharedLocation = dao.locationConverter.fromString(_tmp_27)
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
          // The embedded channel info is absent only when all of its columns are null.
          val _tmpChannelInfo: ChannelInfoEntity?
          if (_cursor.isNull(_cursorIndexOfChannelInfoCid) &&
              _cursor.isNull(_cursorIndexOfChannelInfoId) &&
              _cursor.isNull(_cursorIndexOfChannelInfoType) &&
              _cursor.isNull(_cursorIndexOfChannelInfoMemberCount) &&
              _cursor.isNull(_cursorIndexOfChannelInfoName)) {
            _tmpChannelInfo = null
          } else {
            // Once any channel info column has a value, the others remain null individually. For
            // example, a row with only channel_infoname set gives ChannelInfoEntity(null, null,
            // null, null, name).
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
              _tmpMemberCount = _cursor.getInt(_cursorIndexOfChannelInfoMemberCount)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfChannelInfoName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfChannelInfoName)
            }
            _tmpChannelInfo =
                ChannelInfoEntity(_tmpCid_1, _tmpId_1, _tmpType_1, _tmpMemberCount, _tmpName)
          }
          // Arguments are positional. Channel info goes between showInChannel and silent even
          // though its columns are read last, so this list must keep matching the constructor's
          // order if fields change.
          _tmpInner =
              MessageInnerEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType,
                  _tmpSyncStatus, _tmpReplyCount, _tmpDeletedReplyCount, _tmpCreatedAt,
                  _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt,
                  _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts,
                  _tmpReactionScores, _tmpReactionGroups, _tmpParentId, _tmpCommand, _tmpShadowed,
                  _tmpI18n, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData,
                  _tmpReplyToId, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId,
                  _tmpThreadParticipantsIds, _tmpSkipPushNotification, _tmpSkipEnrichUrl,
                  _tmpModerationDetails, _tmpModeration, _tmpMessageTextUpdatedAt, _tmpPollId,
                  _tmpRestrictedVisibility, _tmpReminder, _tmpSharedLocation, _tmpChannelRole,
                  _tmpDeletedForMe)
          val _tmpAttachments: ArrayList<AttachmentEntity>
          val _tmpKey_3: String
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId)
          // The first pass put an entry under every id this cursor returns, and the !! relies on
          // that entry being there.
          _tmpAttachments = _collectionAttachments[_tmpKey_3]!!
          val _tmpReactions: ArrayList<ReactionEntity>
          val _tmpKey_4: String
          _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
          // Reactions and latest reactions are looked up in separate maps under the same id.
          _tmpReactions = _collectionReactions[_tmpKey_4]!!
          val _tmpLatestReactions: ArrayList<ReactionEntity>
          val _tmpKey_5: String
          _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
          _tmpLatestReactions = _collectionLatestReactions[_tmpKey_5]!!
          // Each entity pairs the decoded row with the three lists taken from the maps.
          _item =
              MessageEntity(_tmpInner, _tmpAttachments, _tmpReactions, _tmpLatestReactions)
          _result.add(_item)
        }
        // Reached only when every row converts without throwing. An exception from any converter
        // check skips this call and goes straight to the finally blocks.
        _db.v()
        return _result
      } finally {
        _cursor.close()
        // The inner finally closes the cursor and calls query.d() before the outer finally's
        // _db.i() runs, on both success and failure.
        query.d()
      }
    } finally {
      // Runs last on every path, after the cursor cleanup, matching the c() call made before the
      // query.
      _db.i()
    }
  }
}
