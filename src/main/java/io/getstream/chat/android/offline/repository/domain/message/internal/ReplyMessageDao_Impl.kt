/*
 * Keeps reply messages and their attachments in two SQLite tables and reads them back,
 * implementing ReplyMessageDao over a ChatDatabase with Room. On the write side, prepared
 * insertion adapters flatten each entity into positional parameters. Dates become timestamps,
 * lists, maps and extra data become JSON strings, booleans become 0 or 1, and nested channel info
 * and upload state are spread over their own columns. On the read side, getMessage runs inside one
 * transaction: it selects the message row, collects its id, lets loadAttachments fill that id's
 * attachment list with one IN query, and then builds the ReplyMessageEntity. One set of converter
 * instances serves both writing and reading, so each column is decoded by the same converter type
 * that encoded it.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.RelationUtil
import androidx.room.util.StringUtil
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.offline.repository.database.converter.internal.DateConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.ExtraDataConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.ListConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.MapConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.ModerationDetailsConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.ReminderInfoConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.SyncStatusConverter
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase
import io.getstream.chat.android.offline.repository.domain.message.attachment.internal.ReplyAttachmentEntity
import io.getstream.chat.android.offline.repository.domain.message.attachment.internal.UploadStateEntity
import io.getstream.chat.android.offline.repository.domain.message.channelinfo.internal.ChannelInfoEntity
import java.util.Date
import java.util.concurrent.Callable

/**
 * Each suspending method hands its work to CoroutinesRoom.execute, which runs the SQL off the
 * caller's coroutine context. The adapters and the shared delete statement are built once in the
 * init block and reused for every call on this instance.
 */
internal class ReplyMessageDao_Impl(
    database: ChatDatabase
) : ReplyMessageDao {
  /**
   * The database that every adapter, statement, query and transaction in this class runs against;
   * init assigns it before building anything that needs it.
   */
  private val __db: RoomDatabase

  /**
   * Reusable INSERT OR REPLACE writer for message rows; insertMessages uses it with a whole list
   * at once.
   */
  private val __insertionAdapterOfReplyMessageInnerEntity:
      EntityInsertionAdapter<ReplyMessageInnerEntity>

  /**
   * Reusable INSERT OR REPLACE writer for attachment rows; insertAttachments uses it.
   */
  private val __insertionAdapterOfReplyAttachmentEntity:
      EntityInsertionAdapter<ReplyAttachmentEntity>

  /**
   * Delete-by-id adapter for message rows; its statement binds only the entity's id.
   */
  private val __deletionAdapterOfReplyMessageInnerEntity:
      EntityDeletionOrUpdateAdapter<ReplyMessageInnerEntity>

  /**
   * A single compiled DELETE statement with no parameters; deleteAll acquires it for one call and
   * must release it afterwards so later calls can reuse it.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * Encodes and decodes the list columns (mentions, thread participants, restricted visibility) as
   * JSON text. It is used both when binding inserts and when reading rows in getMessage.
   */
  private val __listConverter: ListConverter = ListConverter()

  /**
   * Encodes and decodes the i18n map column as JSON text.
   */
  private val __mapConverter: MapConverter = MapConverter()

  /**
   * Serializes and deserializes the extraData column for both messages and attachments. This one
   * instance is shared by both insertion adapters and both read paths.
   */
  private val __extraDataConverter: ExtraDataConverter = ExtraDataConverter()

  /**
   * Turns the optional moderation details into JSON on write and back on read; a null value is
   * stored as SQL NULL and never reaches this converter.
   */
  private val __moderationDetailsConverter: ModerationDetailsConverter =
      ModerationDetailsConverter()

  /**
   * Turns the optional reminder into JSON on write and back on read; like moderation details, a
   * null reminder is stored as SQL NULL.
   */
  private val __reminderInfoConverter: ReminderInfoConverter = ReminderInfoConverter()
  /**
   * The order here matters: __db must be assigned first, because every adapter and statement below
   * passes __db to its superclass constructor.
   */
  init {
    this.__db = database
    this.__insertionAdapterOfReplyMessageInnerEntity = object : EntityInsertionAdapter<ReplyMessageInnerEntity>(__db) {
      // With OR REPLACE, a row that collides on a unique or primary key is replaced instead of
      // failing the insert, so inserting the same message twice overwrites it. The 39 column names
      // must stay in the same order as the bind indexes 1 to 39 below.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `stream_chat_reply_message` (`id`,`cid`,`userId`,`text`,`html`,`type`,`syncStatus`,`replyCount`,`deletedReplyCount`,`createdAt`,`createdLocallyAt`,`updatedAt`,`updatedLocallyAt`,`deletedAt`,`remoteMentionedUserIds`,`mentionedUsersId`,`parentId`,`command`,`shadowed`,`i18n`,`showInChannel`,`silent`,`extraData`,`pinned`,`pinnedAt`,`pinExpires`,`pinnedByUserId`,`threadParticipantsIds`,`moderationDetails`,`messageTextUpdatedAt`,`pollId`,`restrictedVisibility`,`reminder`,`channelRole`,`channel_infocid`,`channel_infoid`,`channel_infotype`,`channel_infomemberCount`,`channel_infoname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each index is the 1-based position of a column in the INSERT list. Nullable values go
      // through an explicit null check because a NULL must be bound with bindNull rather than
      // passed as a string or long.
      public override fun bind(statement: SupportSQLiteStatement, value: ReplyMessageInnerEntity) {
        // The first six columns are bound straight from non-null strings, with no null check.
        statement.bindString(1, value.id)
        statement.bindString(2, value.cid)
        statement.bindString(3, value.userId)
        statement.bindString(4, value.text)
        statement.bindString(5, value.html)
        statement.bindString(6, value.type)
        // Sync status is stored as the integer from SyncStatusConverter.toInt, and getMessage maps
        // it back with fromInt, so both directions must agree on the numbers.
        statement.bindLong(7,
            SyncStatusConverter.toInt(value.syncStatus).toLong())
        // replyCount and deletedReplyCount are non-null Ints, widened to Long only because
        // bindLong takes a Long.
        statement.bindLong(8, value.replyCount.toLong())
        statement.bindLong(9, value.deletedReplyCount.toLong())
        // DateConverter turns a Date into a nullable timestamp. A null createdAt gives null, which
        // is bound as SQL NULL, and getMessage reads that NULL back as a null Date.
        val _tmp: Long? = DateConverter.toTimestamp(value.createdAt)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp)
        }
        val _tmp_1: Long? = DateConverter.toTimestamp(value.createdLocallyAt)
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_1)
        }
        val _tmp_2: Long? = DateConverter.toTimestamp(value.updatedAt)
        if (_tmp_2 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_2)
        }
        val _tmp_3: Long? = DateConverter.toTimestamp(value.updatedLocallyAt)
        if (_tmp_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_3)
        }
        val _tmp_4: Long? = DateConverter.toTimestamp(value.deletedAt)
        if (_tmp_4 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_4)
        }
        // The mention id list is written as JSON text. If the adapter returns null, the column
        // gets NULL, which getMessage would later refuse, since it requires this list to be
        // non-null.
        val _tmp_5: String? = __listConverter.adapter.toJson(value.remoteMentionedUserIds)
        if (_tmp_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmp_5)
        }
        val _tmp_6: String? = __listConverter.adapter.toJson(value.mentionedUsersId)
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmp_6)
        }
        // Plain nullable strings such as parentId and command are bound directly when present and
        // as NULL otherwise.
        if (value.parentId == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, value.parentId)
        }
        if (value.command == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, value.command)
        }
        // Booleans are stored as integers, so shadowed = true binds 1 and false binds 0. The read
        // side treats any non-zero value as true.
        val _tmp_7: Int = if (value.shadowed) 1 else 0
        statement.bindLong(19, _tmp_7.toLong())
        // The i18n map is stored as JSON; on read, a NULL or undecodable value here makes
        // getMessage throw.
        val _tmp_8: String? = __mapConverter.adapter.toJson(value.i18n)
        if (_tmp_8 == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmp_8)
        }
        val _tmp_9: Int = if (value.showInChannel) 1 else 0
        statement.bindLong(21, _tmp_9.toLong())
        val _tmp_10: Int = if (value.silent) 1 else 0
        statement.bindLong(22, _tmp_10.toLong())
        // Extra data uses the converter's serialize method rather than a JSON adapter field, and
        // it has a matching deserialize call on the read side.
        val _tmp_11: String? = __extraDataConverter.serialize(value.extraData)
        if (_tmp_11 == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmp_11)
        }
        val _tmp_12: Int = if (value.pinned) 1 else 0
        statement.bindLong(24, _tmp_12.toLong())
        val _tmp_13: Long? = DateConverter.toTimestamp(value.pinnedAt)
        if (_tmp_13 == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmp_13)
        }
        val _tmp_14: Long? = DateConverter.toTimestamp(value.pinExpires)
        if (_tmp_14 == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmp_14)
        }
        if (value.pinnedByUserId == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, value.pinnedByUserId)
        }
        val _tmp_15: String? = __listConverter.adapter.toJson(value.threadParticipantsIds)
        if (_tmp_15 == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmp_15)
        }
        // The converter runs only when moderationDetails is non-null; otherwise _tmp_16 stays null
        // and column 29 gets NULL.
        val _tmp_16: String? =
            value.moderationDetails?.let { __moderationDetailsConverter.adapter.toJson(it) }
        if (_tmp_16 == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, _tmp_16)
        }
        val _tmp_17: Long? = DateConverter.toTimestamp(value.messageTextUpdatedAt)
        if (_tmp_17 == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmp_17)
        }
        if (value.pollId == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, value.pollId)
        }
        val _tmp_18: String? = __listConverter.adapter.toJson(value.restrictedVisibility)
        if (_tmp_18 == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, _tmp_18)
        }
        // The reminder follows the same rule: a null reminder skips the converter and becomes NULL
        // in column 33.
        val _tmp_19: String? =
            value.reminder?.let { __reminderInfoConverter.adapter.toJson(it) }
        if (_tmp_19 == null) {
          statement.bindNull(33)
        } else {
          statement.bindString(33, _tmp_19)
        }
        if (value.channelRole == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, value.channelRole)
        }
        // Channel info is not its own table. Its five fields live in the channel_info-prefixed
        // columns 35 to 39 of the message row.
        val _tmp_20: ChannelInfoEntity? = value.channelInfo
        if (_tmp_20 != null) {
          if (_tmp_20.cid == null) {
            statement.bindNull(35)
          } else {
            statement.bindString(35, _tmp_20.cid)
          }
          if (_tmp_20.id == null) {
            statement.bindNull(36)
          } else {
            statement.bindString(36, _tmp_20.id)
          }
          if (_tmp_20.type == null) {
            statement.bindNull(37)
          } else {
            statement.bindString(37, _tmp_20.type)
          }
          if (_tmp_20.memberCount == null) {
            statement.bindNull(38)
          } else {
            statement.bindLong(38, _tmp_20.memberCount.toLong())
          }
          if (_tmp_20.name == null) {
            statement.bindNull(39)
          } else {
            statement.bindString(39, _tmp_20.name)
          }
        } else {
          // A null channelInfo writes NULL to all five columns. getMessage reads "all five NULL"
          // as no channel info, so a non-null ChannelInfoEntity whose five fields are all null
          // also reads back as null.
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
        }
      }
    }
    this.__insertionAdapterOfReplyAttachmentEntity = object : EntityInsertionAdapter<ReplyAttachmentEntity>(__db) {
      // Attachment rows go to their own table, linked to a message through the messageId column;
      // loadAttachments later filters on that column. The 23 columns must stay in the same order
      // as the bind indexes below.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `reply_attachment_inner_entity` (`id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, value: ReplyAttachmentEntity) {
        // id and messageId are always bound as strings. Every attachment needs messageId so that
        // getMessage can attach it to its message.
        statement.bindString(1, value.id)
        statement.bindString(2, value.messageId)
        if (value.authorName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.authorName)
        }
        if (value.titleLink == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.titleLink)
        }
        if (value.authorLink == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, value.authorLink)
        }
        if (value.thumbUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, value.thumbUrl)
        }
        if (value.imageUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, value.imageUrl)
        }
        if (value.assetUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, value.assetUrl)
        }
        if (value.ogUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, value.ogUrl)
        }
        if (value.mimeType == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, value.mimeType)
        }
        // fileSize is a non-null Int column, so it is bound without a null check.
        statement.bindLong(11, value.fileSize.toLong())
        if (value.title == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, value.title)
        }
        if (value.text == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, value.text)
        }
        if (value.type == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, value.type)
        }
        if (value.image == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, value.image)
        }
        if (value.name == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, value.name)
        }
        if (value.fallback == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, value.fallback)
        }
        if (value.uploadFilePath == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, value.uploadFilePath)
        }
        // Image dimensions are optional integers; a missing height or width is stored as NULL, not
        // as zero.
        if (value.originalHeight == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, value.originalHeight.toLong())
        }
        if (value.originalWidth == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, value.originalWidth.toLong())
        }
        // The qualified this reaches the outer DAO's shared extra-data converter from inside this
        // anonymous adapter object.
        val _tmp: String? = this@ReplyMessageDao_Impl.__extraDataConverter.serialize(value.extraData)
        if (_tmp == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp)
        }
        // Upload state is spread over statusCode (22) and errorMessage (23). When it is null, both
        // become NULL, which the read side turns back into a null UploadStateEntity.
        val _tmp_1: UploadStateEntity? = value.uploadState
        if (_tmp_1 != null) {
          // When upload state is present, statusCode is always bound as a number and only
          // errorMessage may be NULL. That keeps column 22 non-NULL, which marks the state as
          // present on read.
          statement.bindLong(22, _tmp_1.statusCode.toLong())
          if (_tmp_1.errorMessage == null) {
            statement.bindNull(23)
          } else {
            statement.bindString(23, _tmp_1.errorMessage)
          }
        } else {
          statement.bindNull(22)
          statement.bindNull(23)
        }
      }
    }
    this.__deletionAdapterOfReplyMessageInnerEntity = object : EntityDeletionOrUpdateAdapter<ReplyMessageInnerEntity>(__db) {
      // Rows are matched by id alone, so bind below needs only the entity's id and ignores every
      // other field.
      public override fun createQuery(): String =
          "DELETE FROM `stream_chat_reply_message` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, value: ReplyMessageInnerEntity) {
        statement.bindString(1, value.id)
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      // This removes every reply message row; attachment rows in the other table are not touched
      // by this statement.
      public override fun createQuery(): String = "DELETE FROM stream_chat_reply_message"
    }
  }

  /**
   * The whole list is inserted in one transaction, so either every row is written or none is. An
   * empty list inserts nothing, and the transaction still commits.
   */
  public override suspend fun insertMessages(entity: ArrayList<ReplyMessageInnerEntity>): Unit =
      CoroutinesRoom.execute(__db, true, Callable<Unit> {
    // setTransactionSuccessful must come before endTransaction for the changes to commit. If
    // insert throws first, the finally block ends the transaction without that mark, and the
    // writes are rolled back.
    __db.beginTransaction()
    try {
      __insertionAdapterOfReplyMessageInnerEntity.insert(entity)
      __db.setTransactionSuccessful()
      Unit
    } finally {
      __db.endTransaction()
    }
  })

  public override suspend fun insertAttachments(attachments: ArrayList<ReplyAttachmentEntity>):
      Unit = CoroutinesRoom.execute(__db, true, Callable<Unit> {
    __db.beginTransaction()
    try {
      __insertionAdapterOfReplyAttachmentEntity.insert(attachments)
      __db.setTransactionSuccessful()
      Unit
    } finally {
      __db.endTransaction()
    }
  })

  /**
   * Runs the interface's default replaceMessages inside withTransaction, so every statement it
   * issues commits or rolls back together.
   */
  public override suspend fun replaceMessages(entity: List<ReplyMessageInnerEntity>): Unit =
      __db.withTransaction {
    super.replaceMessages(entity)
  }

  /**
   * Uses two nested try blocks. The inner one commits or rolls back the transaction, and the outer
   * one always returns the shared statement with release, even if the delete throws.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, Callable<Unit> {
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        // executeUpdateDelete returns the number of rows removed; the count is dropped here, and
        // the method returns Unit.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        Unit
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  })

  /**
   * Returns the message whose id equals the argument together with its attachments, or null when
   * no row matches. The CancellationSignal lets Room cancel the running query if the calling
   * coroutine is cancelled.
   */
  public override suspend fun getMessage(id: String): ReplyMessageEntity? {
    val _sql: String = "SELECT * FROM stream_chat_reply_message WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(1, _sql)
    var _argIndex: Int = 1
    // The id is bound as the query's only parameter, at index 1, not spliced into the SQL text.
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<ReplyMessageEntity?> {
      // A transaction wraps both the message query and the attachment query in loadAttachments, so
      // both read the same snapshot of the database.
      __db.beginTransaction()
      try {
        val _cursor: Cursor = DBUtil.query(__db, _statement, true)
        try {
          // Column positions are looked up by name once, before any row is read. If a named column
          // is missing from the result, getColumnIndexOrThrow throws.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cid")
          val _cursorIndexOfUserId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userId")
          val _cursorIndexOfText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfHtml: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "html")
          val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfSyncStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus")
          val _cursorIndexOfReplyCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount")
          val _cursorIndexOfDeletedReplyCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedReplyCount")
          val _cursorIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfCreatedLocallyAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "createdLocallyAt")
          val _cursorIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfUpdatedLocallyAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyAt")
          val _cursorIndexOfDeletedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt")
          val _cursorIndexOfRemoteMentionedUserIds: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMentionedUserIds")
          val _cursorIndexOfMentionedUsersId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedUsersId")
          val _cursorIndexOfParentId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId")
          val _cursorIndexOfCommand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "command")
          val _cursorIndexOfShadowed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowed")
          val _cursorIndexOfI18n: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "i18n")
          val _cursorIndexOfShowInChannel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "showInChannel")
          val _cursorIndexOfSilent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "silent")
          val _cursorIndexOfExtraData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData")
          val _cursorIndexOfPinned: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned")
          val _cursorIndexOfPinnedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedAt")
          val _cursorIndexOfPinExpires: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pinExpires")
          val _cursorIndexOfPinnedByUserId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedByUserId")
          val _cursorIndexOfThreadParticipantsIds: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "threadParticipantsIds")
          val _cursorIndexOfModerationDetails: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationDetails")
          val _cursorIndexOfMessageTextUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTextUpdatedAt")
          val _cursorIndexOfPollId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId")
          val _cursorIndexOfRestrictedVisibility: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictedVisibility")
          val _cursorIndexOfReminder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder")
          val _cursorIndexOfChannelRole: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "channelRole")
          val _cursorIndexOfCid_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infocid")
          val _cursorIndexOfId_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoid")
          val _cursorIndexOfType_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infotype")
          val _cursorIndexOfMemberCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infomemberCount")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoname")
          // Maps each message id to the list its attachments will be added to; loadAttachments
          // fills these lists in place.
          val _collectionAttachments: ArrayMap<String, ArrayList<ReplyAttachmentEntity>> =
              ArrayMap<String, ArrayList<ReplyAttachmentEntity>>()
          // First pass: collect every returned id as a key. The containsKey check means a repeated
          // id keeps one shared list rather than being reset.
          while (_cursor.moveToNext()) {
            val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionAttachments.containsKey(_tmpKey)) {
              _collectionAttachments.put(_tmpKey, ArrayList<ReplyAttachmentEntity>())
            }
          }
          // Moves the cursor back to before the first row after the key-collecting pass.
          _cursor.moveToPosition(-1)
          // Attachments are loaded before the message is built, so the list taken from
          // _collectionAttachments below already holds its rows.
          loadAttachments(_collectionAttachments)
          val _result: ReplyMessageEntity?
          if (_cursor.moveToFirst()) {
            val _item: ReplyMessageInnerEntity
            val _tmpId: String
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
            // The stored integer is mapped back to a SyncStatus by the same converter that wrote
            // it.
            _tmpSyncStatus = SyncStatusConverter.fromInt(_cursor.getInt(_cursorIndexOfSyncStatus))
            val _tmpReplyCount: Int
            _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount)
            val _tmpDeletedReplyCount: Int
            _tmpDeletedReplyCount = _cursor.getInt(_cursorIndexOfDeletedReplyCount)
            val _tmpCreatedAt: Date?
            _tmpCreatedAt = DateConverter.fromTimestamp(if (_cursor.isNull(_cursorIndexOfCreatedAt)) null else _cursor.getLong(_cursorIndexOfCreatedAt))
            val _tmpCreatedLocallyAt: Date?
            _tmpCreatedLocallyAt = DateConverter.fromTimestamp(if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) null else _cursor.getLong(_cursorIndexOfCreatedLocallyAt))
            val _tmpUpdatedAt: Date?
            _tmpUpdatedAt = DateConverter.fromTimestamp(if (_cursor.isNull(_cursorIndexOfUpdatedAt)) null else _cursor.getLong(_cursorIndexOfUpdatedAt))
            val _tmpUpdatedLocallyAt: Date?
            _tmpUpdatedLocallyAt = DateConverter.fromTimestamp(if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) null else _cursor.getLong(_cursorIndexOfUpdatedLocallyAt))
            val _tmpDeletedAt: Date?
            _tmpDeletedAt = DateConverter.fromTimestamp(if (_cursor.isNull(_cursorIndexOfDeletedAt)) null else _cursor.getLong(_cursorIndexOfDeletedAt))
            val _tmpRemoteMentionedUserIds: List<String>
            val _tmp: String?
            _tmp = if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) null else _cursor.getString(_cursorIndexOfRemoteMentionedUserIds)
            // These list columns are required. If the converter gives null, error throws an
            // IllegalStateException, the transaction ends without being marked successful, and the
            // exception leaves getMessage.
            _tmpRemoteMentionedUserIds = __listConverter.fromString(_tmp)
                ?: error("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
            val _tmpMentionedUsersId: List<String>
            val _tmp_1: String?
            _tmp_1 = if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) null else _cursor.getString(_cursorIndexOfMentionedUsersId)
            _tmpMentionedUsersId = __listConverter.fromString(_tmp_1)
                ?: error("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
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
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfShadowed)
            // Any non-zero integer counts as true, so a stored 1, or even 2, gives shadowed =
            // true, and only 0 gives false.
            _tmpShadowed = _tmp_2 != 0
            val _tmpI18n: Map<String, String>
            val _tmp_3: String?
            _tmp_3 = if (_cursor.isNull(_cursorIndexOfI18n)) null else _cursor.getString(_cursorIndexOfI18n)
            // The i18n map is also required; a null result throws in the same way as the list
            // columns.
            _tmpI18n = __mapConverter.fromString(_tmp_3)
                ?: error("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
            val _tmpShowInChannel: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowInChannel)
            _tmpShowInChannel = _tmp_4 != 0
            val _tmpSilent: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfSilent)
            _tmpSilent = _tmp_5 != 0
            val _tmpExtraData: Map<String, Any>
            val _tmp_6: String?
            _tmp_6 = if (_cursor.isNull(_cursorIndexOfExtraData)) null else _cursor.getString(_cursorIndexOfExtraData)
            // Extra data must decode to a map; a NULL column that the converter cannot turn into a
            // map makes the read fail.
            _tmpExtraData = __extraDataConverter.deserialize(_tmp_6)
                ?: error("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
            val _tmpPinned: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfPinned)
            _tmpPinned = _tmp_7 != 0
            val _tmpPinnedAt: Date?
            _tmpPinnedAt = DateConverter.fromTimestamp(if (_cursor.isNull(_cursorIndexOfPinnedAt)) null else _cursor.getLong(_cursorIndexOfPinnedAt))
            val _tmpPinExpires: Date?
            _tmpPinExpires = DateConverter.fromTimestamp(if (_cursor.isNull(_cursorIndexOfPinExpires)) null else _cursor.getLong(_cursorIndexOfPinExpires))
            val _tmpPinnedByUserId: String?
            if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) {
              _tmpPinnedByUserId = null
            } else {
              _tmpPinnedByUserId = _cursor.getString(_cursorIndexOfPinnedByUserId)
            }
            val _tmpThreadParticipantsIds: List<String>
            val _tmp_8: String?
            _tmp_8 = if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) null else _cursor.getString(_cursorIndexOfThreadParticipantsIds)
            // Same non-null rule as the other list columns, written as an explicit if/else: a null
            // decode throws, and otherwise the list is used.
            val _tmp_9: List<String>? = __listConverter.fromString(_tmp_8)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
            } else {
              _tmpThreadParticipantsIds = _tmp_9
            }
            val _tmpModerationDetails: ModerationDetailsEntity?
            val _tmp_10: String?
            _tmp_10 = if (_cursor.isNull(_cursorIndexOfModerationDetails)) null else _cursor.getString(_cursorIndexOfModerationDetails)
            // Moderation details are optional, so a null from the converter is kept as null
            // instead of raising an error.
            _tmpModerationDetails = __moderationDetailsConverter.fromString(_tmp_10)
            val _tmpMessageTextUpdatedAt: Date?
            _tmpMessageTextUpdatedAt = DateConverter.fromTimestamp(if (_cursor.isNull(_cursorIndexOfMessageTextUpdatedAt)) null else _cursor.getLong(_cursorIndexOfMessageTextUpdatedAt))
            val _tmpPollId: String?
            if (_cursor.isNull(_cursorIndexOfPollId)) {
              _tmpPollId = null
            } else {
              _tmpPollId = _cursor.getString(_cursorIndexOfPollId)
            }
            val _tmpRestrictedVisibility: List<String>
            val _tmp_11: String?
            _tmp_11 = if (_cursor.isNull(_cursorIndexOfRestrictedVisibility)) null else _cursor.getString(_cursorIndexOfRestrictedVisibility)
            _tmpRestrictedVisibility = __listConverter.fromString(_tmp_11)
                ?: error("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
            val _tmpReminder: ReminderInfoEntity?
            val _tmp_12: String?
            _tmp_12 = if (_cursor.isNull(_cursorIndexOfReminder)) null else _cursor.getString(_cursorIndexOfReminder)
            // The reminder is optional in the same way and may stay null.
            _tmpReminder = __reminderInfoConverter.fromString(_tmp_12)
            val _tmpChannelRole: String?
            if (_cursor.isNull(_cursorIndexOfChannelRole)) {
              _tmpChannelRole = null
            } else {
              _tmpChannelRole = _cursor.getString(_cursorIndexOfChannelRole)
            }
            val _tmpChannelInfo: ChannelInfoEntity?
            if (!(_cursor.isNull(_cursorIndexOfCid_1) && _cursor.isNull(_cursorIndexOfId_1) &&
                _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfMemberCount) &&
                _cursor.isNull(_cursorIndexOfName))) {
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
                // memberCount is read with getInt only after the NULL check, so a missing count
                // stays null instead of becoming 0.
                _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount)
              }
              val _tmpName: String?
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName)
              }
              _tmpChannelInfo = ChannelInfoEntity(_tmpCid_1, _tmpId_1, _tmpType_1, _tmpMemberCount,
                  _tmpName)
            } else {
              _tmpChannelInfo = null
            }
            // The constructor's argument order differs from the column order: channel info comes
            // right after showInChannel and before silent, so it must be matched by position, not
            // by column list.
            _item =
                ReplyMessageInnerEntity(_tmpId,_tmpCid,_tmpUserId,_tmpText,_tmpHtml,_tmpType,_tmpSyncStatus,_tmpReplyCount,_tmpDeletedReplyCount,_tmpCreatedAt,_tmpCreatedLocallyAt,_tmpUpdatedAt,_tmpUpdatedLocallyAt,_tmpDeletedAt,_tmpRemoteMentionedUserIds,_tmpMentionedUsersId,_tmpParentId,_tmpCommand,_tmpShadowed,_tmpI18n,_tmpShowInChannel,_tmpChannelInfo,_tmpSilent,_tmpExtraData,_tmpPinned,_tmpPinnedAt,_tmpPinExpires,_tmpPinnedByUserId,_tmpThreadParticipantsIds,_tmpModerationDetails,_tmpMessageTextUpdatedAt,_tmpPollId,_tmpRestrictedVisibility,_tmpReminder,_tmpChannelRole)
            // The key was added during the first pass, so this lookup returns that message's list,
            // which is empty when it has no attachments.
            val _tmpAttachmentsCollection: ArrayList<ReplyAttachmentEntity>? =
                _collectionAttachments.get(_cursor.getString(_cursorIndexOfId))
            _result = ReplyMessageEntity(_item, _tmpAttachmentsCollection)
          } else {
            _result = null
          }
          // Marked successful even though nothing was written, so that endTransaction commits
          // instead of rolling back.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          // The cursor is closed and the query statement released before endTransaction runs in
          // the outer finally.
          _cursor.close()
          _statement.release()
        }
      } finally {
        __db.endTransaction()
      }
    })
  }

  /**
   * Appends attachment rows to the lists in __map, keyed by messageId, and returns nothing;
   * callers read the results from the map they passed in. An empty map returns at once, without a
   * query.
   */
  private fun loadAttachments(__map: ArrayMap<String, ArrayList<ReplyAttachmentEntity>>) {
    val __mapKeySet: Set<String> = __map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one query: fetch the relation in chunks.
    if (__map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.a(__map) { _tmpMap ->
        loadAttachments(_tmpMap)
      }
      // Returning here means no single statement is ever built with more placeholders than
      // RoomDatabase.MAX_BIND_PARAMETER_CNT.
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The explicit column list fixes each column's position, and the hard-coded cursor indexes
    // further down depend on that.
    _stringBuilder.append("SELECT `id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage` FROM `reply_attachment_inner_entity` WHERE `messageId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Adds one comma-separated placeholder per key, so three message ids give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The keys are the only parameters, so the parameter count equals the number of keys.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.c(_argCount, _sql)
    var _argIndex: Int = 1
    // Keys are bound in the key set's iteration order, starting at index 1, one per placeholder.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = DBUtil.query(__db, _stmt, false)
    try {
      // Rows are grouped by messageId. If that column is not in the result, the method returns and
      // leaves every list as it was.
      val _itemKeyIndex: Int = CursorUtil.getColumnIndex(_cursor, "messageId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions come from the SELECT list above; reordering that list without updating
      // these constants would read the wrong columns.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfMessageId: Int = 1
      val _cursorIndexOfAuthorName: Int = 2
      val _cursorIndexOfTitleLink: Int = 3
      val _cursorIndexOfAuthorLink: Int = 4
      val _cursorIndexOfThumbUrl: Int = 5
      val _cursorIndexOfImageUrl: Int = 6
      val _cursorIndexOfAssetUrl: Int = 7
      val _cursorIndexOfOgUrl: Int = 8
      val _cursorIndexOfMimeType: Int = 9
      val _cursorIndexOfFileSize: Int = 10
      val _cursorIndexOfTitle: Int = 11
      val _cursorIndexOfText: Int = 12
      val _cursorIndexOfType: Int = 13
      val _cursorIndexOfImage: Int = 14
      val _cursorIndexOfName: Int = 15
      val _cursorIndexOfFallback: Int = 16
      val _cursorIndexOfUploadFilePath: Int = 17
      val _cursorIndexOfOriginalHeight: Int = 18
      val _cursorIndexOfOriginalWidth: Int = 19
      val _cursorIndexOfExtraData: Int = 20
      val _cursorIndexOfStatusCode: Int = 21
      val _cursorIndexOfErrorMessage: Int = 22
      // Each attachment row is appended to the list of the message it belongs to. Several
      // attachments for one message end up in the same list, in cursor order.
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        val _tmpRelation: ArrayList<ReplyAttachmentEntity>? = __map.get(_tmpKey)
        // Rows whose messageId has no list in the map are skipped, not added.
        if (_tmpRelation != null) {
          val _item_1: ReplyAttachmentEntity
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpMessageId: String
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId)
          val _tmpAuthorName: String?
          if (_cursor.isNull(_cursorIndexOfAuthorName)) {
            _tmpAuthorName = null
          } else {
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName)
          }
          val _tmpTitleLink: String?
          if (_cursor.isNull(_cursorIndexOfTitleLink)) {
            _tmpTitleLink = null
          } else {
            _tmpTitleLink = _cursor.getString(_cursorIndexOfTitleLink)
          }
          val _tmpAuthorLink: String?
          if (_cursor.isNull(_cursorIndexOfAuthorLink)) {
            _tmpAuthorLink = null
          } else {
            _tmpAuthorLink = _cursor.getString(_cursorIndexOfAuthorLink)
          }
          val _tmpThumbUrl: String?
          if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
            _tmpThumbUrl = null
          } else {
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl)
          }
          val _tmpImageUrl: String?
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
          }
          val _tmpAssetUrl: String?
          if (_cursor.isNull(_cursorIndexOfAssetUrl)) {
            _tmpAssetUrl = null
          } else {
            _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl)
          }
          val _tmpOgUrl: String?
          if (_cursor.isNull(_cursorIndexOfOgUrl)) {
            _tmpOgUrl = null
          } else {
            _tmpOgUrl = _cursor.getString(_cursorIndexOfOgUrl)
          }
          val _tmpMimeType: String?
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType)
          }
          val _tmpFileSize: Int
          // fileSize is read with getInt without a NULL check, which matches its non-null binding
          // on insert.
          _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize)
          val _tmpTitle: String?
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
          }
          val _tmpText: String?
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText)
          }
          val _tmpType: String?
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType)
          }
          val _tmpImage: String?
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage)
          }
          val _tmpName: String?
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName)
          }
          val _tmpFallback: String?
          if (_cursor.isNull(_cursorIndexOfFallback)) {
            _tmpFallback = null
          } else {
            _tmpFallback = _cursor.getString(_cursorIndexOfFallback)
          }
          val _tmpUploadFilePath: String?
          if (_cursor.isNull(_cursorIndexOfUploadFilePath)) {
            _tmpUploadFilePath = null
          } else {
            _tmpUploadFilePath = _cursor.getString(_cursorIndexOfUploadFilePath)
          }
          val _tmpOriginalHeight: Int?
          if (_cursor.isNull(_cursorIndexOfOriginalHeight)) {
            _tmpOriginalHeight = null
          } else {
            _tmpOriginalHeight = _cursor.getInt(_cursorIndexOfOriginalHeight)
          }
          val _tmpOriginalWidth: Int?
          if (_cursor.isNull(_cursorIndexOfOriginalWidth)) {
            _tmpOriginalWidth = null
          } else {
            _tmpOriginalWidth = _cursor.getInt(_cursorIndexOfOriginalWidth)
          }
          val _tmpExtraData: Map<String, Any>
          val _tmp: String?
          _tmp = if (_cursor.isNull(_cursorIndexOfExtraData)) null else _cursor.getString(_cursorIndexOfExtraData)
          // Extra data is required for attachments too; a null decode throws and ends the
          // surrounding read.
          _tmpExtraData = __extraDataConverter.deserialize(_tmp)
              ?: error("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
          val _tmpUploadState: UploadStateEntity?
          if (_cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfErrorMessage))
              {
            _tmpUploadState = null
          } else {
            val _tmpStatusCode: Int
            _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode)
            val _tmpErrorMessage: String?
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage)
            }
            _tmpUploadState = UploadStateEntity(_tmpStatusCode, _tmpErrorMessage)
          }
          // In the constructor, upload state comes before extra data, which is the reverse of
          // their column order.
          _item_1 =
              ReplyAttachmentEntity(_tmpId,_tmpMessageId,_tmpAuthorName,_tmpTitleLink,_tmpAuthorLink,_tmpThumbUrl,_tmpImageUrl,_tmpAssetUrl,_tmpOgUrl,_tmpMimeType,_tmpFileSize,_tmpTitle,_tmpText,_tmpType,_tmpImage,_tmpName,_tmpFallback,_tmpUploadFilePath,_tmpOriginalHeight,_tmpOriginalWidth,_tmpUploadState,_tmpExtraData)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Only the cursor is closed here; the RoomSQLiteQuery built above is not passed to release
      // in this method.
      _cursor.close()
    }
  }
}
