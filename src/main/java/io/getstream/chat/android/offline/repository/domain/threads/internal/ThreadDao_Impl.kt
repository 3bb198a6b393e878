/*
 * Stores and loads ThreadEntity rows in the stream_chat_thread table of ChatDatabase, implementing
 * ThreadDao with suspend functions that each run through CoroutinesRoom.execute. Writes (insert,
 * insertAll, deleteByCid, deleteAll) pass true as the second argument, while the two selects pass
 * false together with a CancellationSignal. On the write path insertionAdapter flattens an entity
 * into 14 bound columns, turning lists, dates and the extra-data map into strings or longs through
 * the three converter fields. On the read path both select methods map each cursor row back
 * through the same converters. Shared delete statements are acquired and released around each
 * call, and cursors are closed in finally blocks.
 */
package io.getstream.chat.android.offline.repository.domain.threads.internal

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import io.getstream.chat.android.offline.repository.database.converter.internal.DateConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.ExtraDataConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.ListConverter
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase
import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import java.util.Date
import java.util.concurrent.Callable

/**
 * The unchecked cast this silences is the cast of channelUserReadListAdapter.fromJson's result to
 * List<ChannelUserReadEntity>? in both select methods.
 */
@Suppress("UNCHECKED_CAST")
internal class ThreadDao_Impl(
    private val database: ChatDatabase,
) : ThreadDao {
    /**
     * Used by both the write and read paths: stringListAdapter serializes threadParticipantIds and
     * latestReplyIds, toStringList reads them back, and channelUserReadListAdapter handles the
     * read column in both directions.
     */
    private val listConverter: ListConverter = ListConverter()

    /**
     * Turns Date fields into nullable Long values for binding and back into Date when reading; the
     * one instance serves all four date columns.
     */
    private val dateConverter: DateConverter = DateConverter()

    /**
     * Converts extraData to a string with mapToString on insert and back with stringToMap on read;
     * a null map on read aborts the row with IllegalStateException.
     */
    private val extraDataConverter: ExtraDataConverter = ExtraDataConverter()

    /**
     * Holds the insert used by insert and insertAll; bind fills the 14 placeholders for an entity
     * in the order of the column list in createQuery.
     */
    private val insertionAdapter: EntityInsertionAdapter<ThreadEntity> =
        object : EntityInsertionAdapter<ThreadEntity>(database) {
            // With INSERT OR REPLACE, SQLite removes any existing row that conflicts on a primary
            // or unique key before inserting, so writing the same thread twice leaves one row with
            // the newer values.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `stream_chat_thread` (`parentMessageId`,`cid`,`createdByUserId`,`activeParticipantCount`,`participantCount`,`threadParticipantIds`,`lastMessageAt`,`createdAt`,`updatedAt`,`deletedAt`,`title`,`read`,`latestReplyIds`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Placeholder indexes are 1-based and must match the column order above, from
            // parentMessageId at 1 to extraData at 14; adding or moving a column means changing
            // the query, every index here and the constructor order in both selects together.
            public override fun bind(statement: SupportSQLiteStatement, entity: ThreadEntity) {
                // The three id strings, and title at 11, are bound directly with bindString and
                // have no null branch, matching the reads that use getString without a NULL check.
                statement.bindString(1, entity.parentMessageId)
                statement.bindString(2, entity.cid)
                statement.bindString(3, entity.createdByUserId)
                // The Int counts are widened to Long for binding; the selects read them back with
                // getInt.
                statement.bindLong(4, entity.activeParticipantCount.toLong())
                statement.bindLong(5, entity.participantCount.toLong())
                // When a converter returns null, SQL NULL is bound at that index instead of a
                // value; the same branch repeats for columns 6 to 10 and 12 to 14.
                val tmp: String? = listConverter.stringListAdapter.toJson(entity.threadParticipantIds)
                if (tmp == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, tmp)
                }
                // A NULL stored here makes both selects throw IllegalStateException for the row,
                // as do createdAt and updatedAt, so these three dates must convert to a non-null
                // timestamp.
                val tmp_1: Long? = dateConverter.toTimestamp(entity.lastMessageAt)
                if (tmp_1 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, tmp_1)
                }
                val tmp_2: Long? = dateConverter.toTimestamp(entity.createdAt)
                if (tmp_2 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, tmp_2)
                }
                val tmp_3: Long? = dateConverter.toTimestamp(entity.updatedAt)
                if (tmp_3 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, tmp_3)
                }
                // deletedAt is the one date the selects accept as null, keeping a null Date rather
                // than throwing.
                val tmp_4: Long? = dateConverter.toTimestamp(entity.deletedAt)
                if (tmp_4 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, tmp_4)
                }
                statement.bindString(11, entity.title)
                // On read, NULL, an empty string or the text "null" in this column all come back
                // as an empty list, so an empty or absent read list round-trips without an error.
                val tmp_5: String? = listConverter.channelUserReadListAdapter.toJson(entity.read)
                if (tmp_5 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, tmp_5)
                }
                // latestReplyIds goes through the same stringListAdapter as threadParticipantIds
                // at column 6.
                val tmp_6: String? = listConverter.stringListAdapter.toJson(entity.latestReplyIds)
                if (tmp_6 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, tmp_6)
                }
                val tmp_7: String? = extraDataConverter.mapToString(entity.extraData)
                if (tmp_7 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, tmp_7)
                }
            }
        }

    /**
     * Reusable DELETE bound per call in deleteByCid; each acquire must be matched by a release so
     * the shared statement can be handed out again.
     */
    private val deleteByCidStatement: SharedSQLiteStatement =
        object : SharedSQLiteStatement(database) {
            public override fun createQuery(): String = "DELETE from stream_chat_thread WHERE cid=?"
        }

    /**
     * Has no WHERE clause and no placeholders, so running it empties the whole table.
     */
    private val deleteAllStatement: SharedSQLiteStatement =
        object : SharedSQLiteStatement(database) {
            public override fun createQuery(): String = "DELETE from stream_chat_thread"
        }

    /**
     * The calls before and after the adapter write surround it, and the one in finally runs
     * whether or not the write throws, so an exception still reaches it before propagating to the
     * caller.
     */
    public override suspend fun insert(thread: ThreadEntity): Unit = CoroutinesRoom.execute(database, true, Callable<Unit> {
        database.c()
        try {
            insertionAdapter.f(thread)
            database.v()
        } finally {
            database.i()
        }
    })

    /**
     * Same shape as insert, but the whole ArrayList is passed to the adapter inside one Callable
     * instead of one entity.
     */
    public override suspend fun insertAll(threads: ArrayList<ThreadEntity>): Unit = CoroutinesRoom.execute(database, true, Callable<Unit> {
        database.c()
        try {
            insertionAdapter.e(threads)
            database.v()
        } finally {
            database.i()
        }
    })

    /**
     * The statement is acquired and cid bound before the inner try; the outer finally runs after
     * the inner one, so release happens even when the delete throws.
     */
    public override suspend fun deleteByCid(cid: String): Unit = CoroutinesRoom.execute(database, true, Callable<Unit> {
        val _stmt: SupportSQLiteStatement = deleteByCidStatement.acquire()
        _stmt.bindString(1, cid)
        try {
            database.c()
            try {
                _stmt.b0()
                database.v()
            } finally {
                database.i()
            }
        } finally {
            deleteByCidStatement.release(_stmt)
        }
    })

    /**
     * The id is bound into a one-argument query before the Callable starts, and the read runs with
     * false as the second argument. Returns null when no row matches; if several rows matched,
     * only the first cursor row would be mapped.
     */
    public override suspend fun selectByParentMessageId(parentMessageId: String): ThreadEntity? {
        val _sql: String = "SELECT * FROM stream_chat_thread WHERE parentMessageId=?"
        // One argument slot, matching the single placeholder in the SQL.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(1, _sql)
        _statement.bindString(1, parentMessageId)
        // The signal is passed to CoroutinesRoom.execute together with the query.
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, Callable<ThreadEntity?> {
            val _cursor: Cursor = DBUtil.query(database, _statement, false)
            try {
                // Each index variable is set once before reading any row and then used by every
                // getter below.
                val _cursorIndexOfParentMessageId: Int = CursorUtil.b(_cursor, "parentMessageId")
                val _cursorIndexOfCid: Int = CursorUtil.b(_cursor, "cid")
                val _cursorIndexOfCreatedByUserId: Int = CursorUtil.b(_cursor, "createdByUserId")
                val _cursorIndexOfActiveParticipantCount: Int = CursorUtil.b(_cursor, "activeParticipantCount")
                val _cursorIndexOfParticipantCount: Int = CursorUtil.b(_cursor, "participantCount")
                val _cursorIndexOfThreadParticipantIds: Int = CursorUtil.b(_cursor, "threadParticipantIds")
                val _cursorIndexOfLastMessageAt: Int = CursorUtil.b(_cursor, "lastMessageAt")
                val _cursorIndexOfCreatedAt: Int = CursorUtil.b(_cursor, "createdAt")
                val _cursorIndexOfUpdatedAt: Int = CursorUtil.b(_cursor, "updatedAt")
                val _cursorIndexOfDeletedAt: Int = CursorUtil.b(_cursor, "deletedAt")
                val _cursorIndexOfTitle: Int = CursorUtil.b(_cursor, "title")
                val _cursorIndexOfRead: Int = CursorUtil.b(_cursor, "read")
                val _cursorIndexOfLatestReplyIds: Int = CursorUtil.b(_cursor, "latestReplyIds")
                val _cursorIndexOfExtraData: Int = CursorUtil.b(_cursor, "extraData")
                val _result: ThreadEntity?
                if (_cursor.moveToFirst()) {
                    val _tmpParentMessageId: String
                    _tmpParentMessageId = _cursor.getString(_cursorIndexOfParentMessageId)
                    val _tmpCid: String
                    _tmpCid = _cursor.getString(_cursorIndexOfCid)
                    val _tmpCreatedByUserId: String
                    _tmpCreatedByUserId = _cursor.getString(_cursorIndexOfCreatedByUserId)
                    val _tmpActiveParticipantCount: Int
                    _tmpActiveParticipantCount = _cursor.getInt(_cursorIndexOfActiveParticipantCount)
                    val _tmpParticipantCount: Int
                    _tmpParticipantCount = _cursor.getInt(_cursorIndexOfParticipantCount)
                    val _tmpThreadParticipantIds: List<String>
                    val _tmp: String?
                    if (_cursor.isNull(_cursorIndexOfThreadParticipantIds)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfThreadParticipantIds)
                    }
                    _tmpThreadParticipantIds = listConverter.toStringList(_tmp)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    val _tmpLastMessageAt: Date
                    val _tmp_1: Long?
                    if (_cursor.isNull(_cursorIndexOfLastMessageAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfLastMessageAt)
                    }
                    // If toDate returns null, the whole call throws IllegalStateException and no
                    // entity is returned; the same holds for createdAt and updatedAt below.
                    _tmpLastMessageAt = dateConverter.toDate(_tmp_1)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    val _tmpCreatedAt: Date
                    val _tmp_2: Long?
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt)
                    }
                    _tmpCreatedAt = dateConverter.toDate(_tmp_2)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    val _tmpUpdatedAt: Date
                    val _tmp_3: Long?
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                    }
                    _tmpUpdatedAt = dateConverter.toDate(_tmp_3)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    val _tmpDeletedAt: Date?
                    val _tmp_4: Long?
                    if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfDeletedAt)
                    }
                    // No elvis check here, so deletedAt stays null whenever the converter returns
                    // null.
                    _tmpDeletedAt = dateConverter.toDate(_tmp_4)
                    val _tmpTitle: String
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                    val _tmpRead: List<ChannelUserReadEntity>
                    val _tmp_5: String?
                    if (_cursor.isNull(_cursorIndexOfRead)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfRead)
                    }
                    val _tmp_6: List<ChannelUserReadEntity>?
                    // Missing, empty or "null" JSON reads as an empty list
                    _tmp_6 = if (_tmp_5 == null || _tmp_5.length == 0 || _tmp_5 == "null") {
                        emptyList()
                    } else {
                        // Only non-empty text other than "null" reaches fromJson, for example
                        // "[]"; if fromJson still returns null, the check below throws.
                        listConverter.channelUserReadListAdapter.fromJson(_tmp_5) as List<ChannelUserReadEntity>?
                    }
                    _tmpRead = _tmp_6
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity>', but it was NULL.")
                    val _tmpLatestReplyIds: List<String>
                    val _tmp_7: String?
                    if (_cursor.isNull(_cursorIndexOfLatestReplyIds)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfLatestReplyIds)
                    }
                    _tmpLatestReplyIds = listConverter.toStringList(_tmp_7)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    val _tmpExtraData: Map<String, Any?>
                    val _tmp_8: String?
                    if (_cursor.isNull(_cursorIndexOfExtraData)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfExtraData)
                    }
                    // extraData must convert to a non-null map, otherwise the row throws
                    // IllegalStateException.
                    _tmpExtraData = extraDataConverter.stringToMap(_tmp_8)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
                    // Constructor arguments are positional and follow the column order, so this
                    // list must change in step with bind and the index variables.
                    _result =
                        ThreadEntity(
                            _tmpParentMessageId,
                            _tmpCid,
                            _tmpCreatedByUserId,
                            _tmpActiveParticipantCount,
                            _tmpParticipantCount,
                            _tmpThreadParticipantIds,
                            _tmpLastMessageAt,
                            _tmpCreatedAt,
                            _tmpUpdatedAt,
                            _tmpDeletedAt,
                            _tmpTitle,
                            _tmpRead,
                            _tmpLatestReplyIds,
                            _tmpExtraData,
                        )
                } else {
                    _result = null
                }
                // The finally block still runs after this return, so the cursor is closed on every
                // path, including when a conversion throws.
                return@Callable _result
            } finally {
                _cursor.close()
                _statement.d()
            }
        })
    }

    /**
     * Builds an IN query with one placeholder per id. Example: ids ["a","b","c"] give "... in
     * (?,?,?)" with a bound at 1, b at 2 and c at 3.
     */
    public override suspend fun selectByParentMessageIds(
        parentMessageIds: Collection<String>,
    ): List<ThreadEntity> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM stream_chat_thread WHERE parentMessageId in (")
        // With an empty collection the SQL ends in "in ()" and no argument is bound.
        val _inputSize: Int = parentMessageIds.size
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        // _argCount equals the number of ids, so every placeholder gets exactly one bound slot.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(_argCount, _sql)
        var _argIndex: Int = 1
        // Binding follows the collection's iteration order from index 1, but the query has no
        // ORDER BY, so the result order is not tied to it. A repeated id is bound twice, yet each
        // row matches IN only once and so appears once in the result.
        for (_item: String in parentMessageIds) {
            _statement.bindString(_argIndex, _item)
            _argIndex++
        }
        // The signal is passed to CoroutinesRoom.execute together with the query.
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        // Uses the same row mapping as selectByParentMessageId for every row; an empty cursor
        // gives an empty list rather than null.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, Callable<List<ThreadEntity>> {
            val _cursor: Cursor = DBUtil.query(database, _statement, false)
            try {
                val _cursorIndexOfParentMessageId: Int = CursorUtil.b(_cursor, "parentMessageId")
                val _cursorIndexOfCid: Int = CursorUtil.b(_cursor, "cid")
                val _cursorIndexOfCreatedByUserId: Int = CursorUtil.b(_cursor, "createdByUserId")
                val _cursorIndexOfActiveParticipantCount: Int = CursorUtil.b(_cursor, "activeParticipantCount")
                val _cursorIndexOfParticipantCount: Int = CursorUtil.b(_cursor, "participantCount")
                val _cursorIndexOfThreadParticipantIds: Int = CursorUtil.b(_cursor, "threadParticipantIds")
                val _cursorIndexOfLastMessageAt: Int = CursorUtil.b(_cursor, "lastMessageAt")
                val _cursorIndexOfCreatedAt: Int = CursorUtil.b(_cursor, "createdAt")
                val _cursorIndexOfUpdatedAt: Int = CursorUtil.b(_cursor, "updatedAt")
                val _cursorIndexOfDeletedAt: Int = CursorUtil.b(_cursor, "deletedAt")
                val _cursorIndexOfTitle: Int = CursorUtil.b(_cursor, "title")
                val _cursorIndexOfRead: Int = CursorUtil.b(_cursor, "read")
                val _cursorIndexOfLatestReplyIds: Int = CursorUtil.b(_cursor, "latestReplyIds")
                val _cursorIndexOfExtraData: Int = CursorUtil.b(_cursor, "extraData")
                // Presized to the cursor's row count.
                val _result: ArrayList<ThreadEntity> = ArrayList(_cursor.getCount())
                // A conversion failure on any row throws out of the loop, so the caller never gets
                // a partial list.
                while (_cursor.moveToNext()) {
                    val _item_1: ThreadEntity
                    val _tmpParentMessageId: String
                    _tmpParentMessageId = _cursor.getString(_cursorIndexOfParentMessageId)
                    val _tmpCid: String
                    _tmpCid = _cursor.getString(_cursorIndexOfCid)
                    val _tmpCreatedByUserId: String
                    _tmpCreatedByUserId = _cursor.getString(_cursorIndexOfCreatedByUserId)
                    val _tmpActiveParticipantCount: Int
                    _tmpActiveParticipantCount = _cursor.getInt(_cursorIndexOfActiveParticipantCount)
                    val _tmpParticipantCount: Int
                    _tmpParticipantCount = _cursor.getInt(_cursorIndexOfParticipantCount)
                    val _tmpThreadParticipantIds: List<String>
                    val _tmp: String?
                    if (_cursor.isNull(_cursorIndexOfThreadParticipantIds)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfThreadParticipantIds)
                    }
                    // Same null rule as the single select: a null from toStringList throws
                    // IllegalStateException.
                    _tmpThreadParticipantIds = listConverter.toStringList(_tmp)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    val _tmpLastMessageAt: Date
                    val _tmp_1: Long?
                    if (_cursor.isNull(_cursorIndexOfLastMessageAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfLastMessageAt)
                    }
                    _tmpLastMessageAt = dateConverter.toDate(_tmp_1)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    val _tmpCreatedAt: Date
                    val _tmp_2: Long?
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt)
                    }
                    _tmpCreatedAt = dateConverter.toDate(_tmp_2)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    val _tmpUpdatedAt: Date
                    val _tmp_3: Long?
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                    }
                    _tmpUpdatedAt = dateConverter.toDate(_tmp_3)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    val _tmpDeletedAt: Date?
                    val _tmp_4: Long?
                    if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfDeletedAt)
                    }
                    // deletedAt alone may be null in the mapped entity.
                    _tmpDeletedAt = dateConverter.toDate(_tmp_4)
                    val _tmpTitle: String
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                    val _tmpRead: List<ChannelUserReadEntity>
                    val _tmp_5: String?
                    if (_cursor.isNull(_cursorIndexOfRead)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfRead)
                    }
                    val _tmp_6: List<ChannelUserReadEntity>?
                    // Missing, empty or "null" JSON reads as an empty list
                    _tmp_6 =
                        if (_tmp_5 == null || _tmp_5.length == 0 || _tmp_5 ==
                                "null"
                        ) {
                            emptyList()
                        } else {
                            // Same fallback as in the single select: only non-empty text other
                            // than "null" is parsed, and a null parse result throws below.
                            listConverter.channelUserReadListAdapter.fromJson(_tmp_5) as List<ChannelUserReadEntity>?
                        }
                    _tmpRead = _tmp_6
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity>', but it was NULL.")
                    val _tmpLatestReplyIds: List<String>
                    val _tmp_7: String?
                    if (_cursor.isNull(_cursorIndexOfLatestReplyIds)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfLatestReplyIds)
                    }
                    // latestReplyIds follows the same rule as threadParticipantIds.
                    _tmpLatestReplyIds = listConverter.toStringList(_tmp_7)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    val _tmpExtraData: Map<String, Any?>
                    val _tmp_8: String?
                    if (_cursor.isNull(_cursorIndexOfExtraData)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfExtraData)
                    }
                    _tmpExtraData = extraDataConverter.stringToMap(_tmp_8)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
                    // Positional arguments in column order, identical to the single select; both
                    // must change together.
                    _item_1 =
                        ThreadEntity(
                            _tmpParentMessageId,
                            _tmpCid,
                            _tmpCreatedByUserId,
                            _tmpActiveParticipantCount,
                            _tmpParticipantCount,
                            _tmpThreadParticipantIds,
                            _tmpLastMessageAt,
                            _tmpCreatedAt,
                            _tmpUpdatedAt,
                            _tmpDeletedAt,
                            _tmpTitle,
                            _tmpRead,
                            _tmpLatestReplyIds,
                            _tmpExtraData,
                        )
                    // Rows are appended in cursor order.
                    _result.add(_item_1)
                }
                return@Callable _result
            } finally {
                // The finally block closes the cursor even when a row fails to convert.
                _cursor.close()
                _statement.d()
            }
        })
    }

    /**
     * Runs the table-wide DELETE with the same acquire, bracketed write and release structure as
     * deleteByCid, but binds nothing.
     */
    public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(database, true, Callable<Unit> {
        val _stmt: SupportSQLiteStatement = deleteAllStatement.acquire()
        try {
            database.c()
            try {
                _stmt.b0()
                database.v()
            } finally {
                database.i()
            }
        } finally {
            // Release sits in the outer finally so the shared statement is returned even if the
            // delete throws.
            deleteAllStatement.release(_stmt)
        }
    })
}
