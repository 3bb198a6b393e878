/*
 * Stores user records in a SQLite table and reads them back, turning each user's fields into
 * column values on the way in and rebuilding user objects from cursor rows on the way out. Writes
 * go through one reusable insert-or-replace adapter whose bind method maps seventeen fields to
 * numbered placeholders, while both reads share one row-decoding routine written out twice, once
 * for a single id and once for a list of ids. Nested objects and collections are stored as JSON
 * text through converter objects held as fields, so the same converter instance encodes a column
 * on write and decodes it on read. Every suspend method hands its work to Room's coroutine helper,
 * which runs it off the caller's thread, and each write runs inside an explicit transaction.
 */
package io.getstream.chat.android.offline.repository.domain.user.internal

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement

import io.getstream.chat.android.offline.repository.database.converter.internal.DateConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.ExtraDataConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.ListConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.MapConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.PrivacySettingsConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.PushPreferenceConverter
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase
import io.getstream.chat.android.offline.repository.domain.push.internal.PushPreferenceEntity

import java.util.Date
import java.util.concurrent.Callable

/**
 * The warning is suppressed because the JSON decoders return untyped results that are cast to
 * list, map and entity types without a runtime check of their element types.
 */
@Suppress("UNCHECKED_CAST")
internal class UserDao_Impl(
    __db: ChatDatabase,
) : UserDao {
    /**
     * The database that every query, transaction and pooled statement in this class is tied to; it
     * is set once from the constructor argument and never changes.
     */
    private val __db: RoomDatabase

    /**
     * Holds the insert statement and the field-to-column binding for users; both insert methods go
     * through it, so a change to the column list must be mirrored here and in the read routines.
     */
    private val __insertionAdapterOfUserEntity: EntityInsertionAdapter<UserEntity>

    /**
     * Encodes the privacy settings column to JSON on write and decodes it on read through the same
     * gson instance, so both directions agree on the format.
     */
    private val __privacySettingsConverter: PrivacySettingsConverter = PrivacySettingsConverter()

    /**
     * Serves two list columns: its mutes encoder is used for both writing and reading mutes, while
     * teams are written with its teams encoder and read back through toStringList.
     */
    private val __listConverter: ListConverter = ListConverter()

    /**
     * Writes the teams-role map as JSON; the read side turns the stored text back into a map
     * through toStringMap on the same instance.
     */
    private val __mapConverter: MapConverter = MapConverter()

    /**
     * Converts the free-form extra-data map to and from JSON text for column 15.
     */
    private val __extraDataConverter: ExtraDataConverter = ExtraDataConverter()

    /**
     * Encodes and decodes the push preference column, which may be absent and is then stored as
     * SQL NULL.
     */
    private val __pushPreferenceConverter: PushPreferenceConverter = PushPreferenceConverter()

    /**
     * A reusable compiled DELETE statement; callers must acquire it and release it afterwards so
     * the same instance can be handed out again.
     */
    private val __deleteAllUsersQuery: SharedSQLiteStatement

    init {
        this.__db = __db
        // The adapter is built in init because it needs the database passed to the constructor.
        this.__insertionAdapterOfUserEntity = object : EntityInsertionAdapter<UserEntity>(__db) {
            // The seventeen names in the column list pair with the seventeen question marks by
            // position, so the bind indexes below must follow this exact order; OR REPLACE means a
            // row that would break a uniqueness constraint is deleted and the new row written
            // instead of the insert failing.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `stream_chat_user` (`id`,`originalId`,`name`,`image`,`role`,`createdAt`,`updatedAt`,`lastActive`,`invisible`,`privacySettings`,`banned`,`mutes`,`teams`,`teamsRole`,`extraData`,`avgResponseTime`,`pushPreference`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds one user to the insert statement using SQLite's 1-based placeholder indexes;
            // each nullable value is checked and bound with bindNull when absent, because the
            // typed bind calls take only non-null values.
            override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.originalId)
                statement.bindString(3, entity.name)
                statement.bindString(4, entity.image)
                statement.bindString(5, entity.role)
                // The three dates are stored as Long timestamps from DateConverter; if the
                // converter yields null the column gets SQL NULL, and the read side turns a NULL
                // back into a null date.
                val _tmpCreatedAt: Long? = DateConverter.dateToTimestamp(entity.createdAt)
                if (_tmpCreatedAt == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpCreatedAt)
                }
                val _tmpUpdatedAt: Long? = DateConverter.dateToTimestamp(entity.updatedAt)
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpUpdatedAt)
                }
                val _tmpLastActive: Long? = DateConverter.dateToTimestamp(entity.lastActive)
                if (_tmpLastActive == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpLastActive)
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0; the read side
                // treats any nonzero value as true.
                val _tmp: Int = if (entity.invisible) 1 else 0
                statement.bindLong(9, _tmp.toLong())
                // Privacy settings are encoded only when present, so a missing value becomes SQL
                // NULL rather than JSON text, and the read side decodes only non-null text.
                val _tmpPrivacySettings: String? =
                    entity.privacySettings?.let { __privacySettingsConverter.gson.toJson(it) }
                if (_tmpPrivacySettings == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpPrivacySettings)
                }
                val _tmp_1: Int = if (entity.banned) 1 else 0
                statement.bindLong(11, _tmp_1.toLong())
                // Mutes are always passed to the encoder, even when the list is empty; the read
                // side accepts NULL, an empty string or the literal text "null" as meaning no
                // mutes.
                val _tmpMutes: String? = __listConverter.mutesGson.toJson(entity.mutes)
                if (_tmpMutes == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmpMutes)
                }
                // Teams are stored as JSON text from the teams encoder and read back through
                // toStringList, so both must agree on the text format.
                val _tmpTeams: String? = __listConverter.teamsGson.toJson(entity.teams)
                if (_tmpTeams == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, _tmpTeams)
                }
                // The teams-role map is written as JSON text; a map with no entries is still
                // encoded, not stored as NULL.
                val _tmpTeamsRole: String? =
                    __mapConverter.gson.toJson(entity.teamsRole)
                if (_tmpTeamsRole == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmpTeamsRole)
                }
                // Extra data goes through the converter's own toJson method rather than a gson
                // field, and is read back with its matching fromJson.
                val _tmpExtraData: String? =
                    __extraDataConverter.toJson(entity.extraData)
                if (_tmpExtraData == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, _tmpExtraData)
                }
                // Average response time is a plain nullable Long; null is stored as SQL NULL and
                // read back as null, while a value such as 1500 is stored and returned unchanged.
                val _tmpAvgResponseTime: Long? = entity.avgResponseTime
                if (_tmpAvgResponseTime == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmpAvgResponseTime)
                }
                // Push preference follows the same rule as privacy settings: encoded only when
                // present, otherwise bound as NULL at index 17.
                val _tmpPushPreference: String? =
                    entity.pushPreference?.let { __pushPreferenceConverter.gson.toJson(it) }
                if (_tmpPushPreference == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmpPushPreference)
                }
            }
        }
        // Builds the shared statement that deletes every row in the user table; it has no
        // placeholders, so one compiled copy serves every call.
        this.__deleteAllUsersQuery = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM stream_chat_user"
                return _query
            }
        }
    }

    /**
     * Deletes all cached users; passing true tells Room's helper the work is a transaction, so it
     * runs on the transaction executor.
     */
    public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true,
        object : Callable<Unit> {
            override operator fun call() {
                // Acquiring the shared statement hands out the compiled DELETE; the outer finally
                // returns it even if the transaction fails to start.
                val _stmt: SupportSQLiteStatement = __deleteAllUsersQuery.acquire()
                try {
                    // The inner try ends the transaction before the outer one releases the
                    // statement, so the statement is never released while still in use.
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        // Only marking the transaction successful makes endTransaction commit; if
                        // executeUpdateDelete throws, this is skipped and the delete is rolled
                        // back.
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    // Releasing in finally keeps the shared statement available to later calls
                    // even after an exception.
                    __deleteAllUsersQuery.release(_stmt)
                }
            }
        })

    /**
     * Loads one user by id, or returns null when no row has that id.
     */
    public override suspend fun getUserById(id: String): UserEntity? {
        // With a single placeholder the IN clause acts as an equality test on id.
        val _sql: String =
            "SELECT * FROM stream_chat_user WHERE stream_chat_user.id IN (?)"
        // Takes a pooled query object sized for one argument; it is released in the finally block
        // of the callable once the cursor is done.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, id)
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // Passing false means no transaction is opened, since the read is a single SELECT.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
            object : Callable<UserEntity?> {
                public override operator fun call(): UserEntity? {
                    // Runs the SELECT and returns a cursor over the matching rows.
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
                    try {
                        // Column indexes are looked up by name, so the read does not depend on the
                        // order of columns in the table, and a missing column fails here before
                        // any row is read.
                        val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfOriginalId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId")
                        val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
                        val _cursorIndexOfImage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "image")
                        val _cursorIndexOfRole: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "role")
                        val _cursorIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
                        val _cursorIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt")
                        val _cursorIndexOfLastActive: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive")
                        val _cursorIndexOfInvisible: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "invisible")
                        val _cursorIndexOfPrivacySettings: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "privacySettings")
                        val _cursorIndexOfBanned: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "banned")
                        val _cursorIndexOfMutes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "mutes")
                        val _cursorIndexOfTeams: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "teams")
                        val _cursorIndexOfTeamsRole: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "teamsRole")
                        val _cursorIndexOfExtraData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData")
                        val _cursorIndexOfAvgResponseTime: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "avgResponseTime")
                        val _cursorIndexOfPushPreference: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "pushPreference")
                        val _result: UserEntity?
                        if (_cursor.moveToFirst()) {
                            val _tmpId: String
                            // These five text columns are read as non-null strings with no NULL
                            // check, so a NULL in them is not turned into a null value here.
                            _tmpId = _cursor.getString(_cursorIndexOfId)
                            val _tmpOriginalId: String
                            _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId)
                            val _tmpName: String
                            _tmpName = _cursor.getString(_cursorIndexOfName)
                            val _tmpImage: String
                            _tmpImage = _cursor.getString(_cursorIndexOfImage)
                            val _tmpRole: String
                            _tmpRole = _cursor.getString(_cursorIndexOfRole)
                            val _tmpCreatedAt: Date?
                            val _tmp: Long?
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
                            }
                            _tmpCreatedAt = DateConverter.fromTimestamp(_tmp)
                            val _tmpUpdatedAt: Date?
                            val _tmp_1: Long?
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                            }
                            _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_1)
                            val _tmpLastActive: Date?
                            val _tmp_2: Long?
                            if (_cursor.isNull(_cursorIndexOfLastActive)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfLastActive)
                            }
                            _tmpLastActive = DateConverter.fromTimestamp(_tmp_2)
                            val _tmpInvisible: Boolean
                            val _tmp_3: Int
                            _tmp_3 = _cursor.getInt(_cursorIndexOfInvisible)
                            // Any nonzero integer maps to true, so a stored 1 reads as true and 0
                            // reads as false.
                            _tmpInvisible = _tmp_3 != 0
                            val _tmpPrivacySettings: PrivacySettingsEntity?
                            val _tmp_4: String?
                            if (_cursor.isNull(_cursorIndexOfPrivacySettings)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfPrivacySettings)
                            }
                            // Privacy settings are decoded only when the column holds text; a NULL
                            // column yields a null value without calling the decoder.
                            if (_tmp_4 != null) {
                                _tmpPrivacySettings =
                                    __privacySettingsConverter.gson.fromJson(_tmp_4) as PrivacySettingsEntity?
                            } else {
                                _tmpPrivacySettings = null
                            }
                            val _tmpBanned: Boolean
                            val _tmp_5: Int
                            _tmp_5 = _cursor.getInt(_cursorIndexOfBanned)
                            _tmpBanned = _tmp_5 != 0
                            val _tmpMutes: List<UserMuteEntity>?
                            val _tmp_6: String?
                            if (_cursor.isNull(_cursorIndexOfMutes)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfMutes)
                            }
                            // Mutes fall back to an empty list for NULL, an empty string, or the
                            // literal text "null", so a user without mutes never reaches the JSON
                            // parser.
                            if (_tmp_6.isNullOrEmpty() || _tmp_6 == "null") {
                                _tmpMutes = emptyList()
                            } else {
                                _tmpMutes =
                                    __listConverter.mutesGson.fromJson(_tmp_6) as List<UserMuteEntity>?
                            }
                            // A parse that yields no list makes the whole read fail with this
                            // exception, since the entity requires a non-null mutes list.
                            if (_tmpMutes == null) {
                                throw IllegalStateException("Expected NON-NULL 'java.util.List<io.getstream.chat.android.offline.repository.domain.user.internal.UserMuteEntity>', but it was NULL.")
                            }
                            val _tmpTeams: List<String>?
                            val _tmp_7: String?
                            if (_cursor.isNull(_cursorIndexOfTeams)) {
                                _tmp_7 = null
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfTeams)
                            }
                            // Teams are decoded by toStringList whatever the column holds,
                            // including NULL, and a null result aborts the read.
                            _tmpTeams = __listConverter.toStringList(_tmp_7)
                            if (_tmpTeams == null) {
                                throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                            }
                            val _tmpTeamsRole: Map<String, String?>?
                            val _tmp_8: String?
                            if (_cursor.isNull(_cursorIndexOfTeamsRole)) {
                                _tmp_8 = null
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfTeamsRole)
                            }
                            // The teams-role map is decoded by toStringMap, which also receives
                            // NULL when the column is empty; a null map aborts the read.
                            _tmpTeamsRole = __mapConverter.toStringMap(_tmp_8)
                            if (_tmpTeamsRole == null) {
                                throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
                            }
                            val _tmpExtraData: Map<String, Any>?
                            val _tmp_9: String?
                            if (_cursor.isNull(_cursorIndexOfExtraData)) {
                                _tmp_9 = null
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfExtraData)
                            }
                            // Extra data is decoded through the converter's fromJson, and a null
                            // result aborts the read with the exception below.
                            _tmpExtraData = __extraDataConverter.fromJson(_tmp_9)
                            if (_tmpExtraData == null) {
                                throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
                            }
                            // Average response time keeps its NULL as null instead of the 0 that
                            // getLong would return for a NULL column.
                            val _tmpAvgResponseTime: Long?
                            if (_cursor.isNull(_cursorIndexOfAvgResponseTime)) {
                                _tmpAvgResponseTime = null
                            } else {
                                _tmpAvgResponseTime = _cursor.getLong(_cursorIndexOfAvgResponseTime)
                            }
                            val _tmpPushPreference: PushPreferenceEntity?
                            val _tmp_10: String?
                            if (_cursor.isNull(_cursorIndexOfPushPreference)) {
                                _tmp_10 = null
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfPushPreference)
                            }
                            // Push preference is decoded only when text is present, matching the
                            // write side that stores NULL when it is absent.
                            if (_tmp_10 != null) {
                                _tmpPushPreference =
                                    __pushPreferenceConverter.gson.fromJson(_tmp_10) as PushPreferenceEntity?
                            } else {
                                _tmpPushPreference = null
                            }
                            // The constructor takes its values by position, so the argument order
                            // here must match the field order of UserEntity.
                            _result =
                                UserEntity(_tmpId, _tmpOriginalId, _tmpName, _tmpImage, _tmpRole,
                                    _tmpCreatedAt, _tmpUpdatedAt, _tmpLastActive, _tmpInvisible,
                                    _tmpPrivacySettings, _tmpBanned, _tmpMutes, _tmpTeams,
                                    _tmpTeamsRole, _tmpExtraData, _tmpAvgResponseTime,
                                    _tmpPushPreference)
                        } else {
                            // No matching row gives null rather than an exception.
                            _result = null
                        }
                        return _result
                    } finally {
                        // The cursor is closed and the pooled query released on both success and
                        // failure, so a decode exception does not leak either.
                        _cursor.close()
                        _statement.release()
                    }
                }
            })
    }

    /**
     * Loads every user whose id is in the given list; ids with no row are absent from the result,
     * and the list order follows the cursor, not the input order.
     */
    public override suspend fun getUsersByIds(ids: List<String>): List<UserEntity> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM stream_chat_user WHERE stream_chat_user.id IN (")
        val _inputSize: Int = ids.size
        // One placeholder is written per id, so for ids a, b and c the query ends with IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The argument count equals the list size, here 3, which sizes the pooled query's bind
        // slots.
        val _argCount: Int = 0 + _inputSize
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // Ids are bound to indexes 1, 2 and 3 in list order, matching the placeholders written
        // above.
        for (_item: String in ids) {
            _statement.bindString(_argIndex, _item)
            _argIndex++
        }
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
            object : Callable<List<UserEntity>> {
                public override operator fun call(): List<UserEntity> {
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
                    try {
                        val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfOriginalId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId")
                        val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
                        val _cursorIndexOfImage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "image")
                        val _cursorIndexOfRole: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "role")
                        val _cursorIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
                        val _cursorIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt")
                        val _cursorIndexOfLastActive: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive")
                        val _cursorIndexOfInvisible: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "invisible")
                        val _cursorIndexOfPrivacySettings: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "privacySettings")
                        val _cursorIndexOfBanned: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "banned")
                        val _cursorIndexOfMutes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "mutes")
                        val _cursorIndexOfTeams: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "teams")
                        val _cursorIndexOfTeamsRole: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "teamsRole")
                        val _cursorIndexOfExtraData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData")
                        val _cursorIndexOfAvgResponseTime: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "avgResponseTime")
                        val _cursorIndexOfPushPreference: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "pushPreference")
                        // The list is pre-sized to the cursor's row count, so adding the decoded
                        // rows does not grow it.
                        val _result: MutableList<UserEntity> = ArrayList(_cursor.count)
                        // Each row is decoded with the same rules as the single-user read, and a
                        // failure in any row aborts the whole call.
                        while (_cursor.moveToNext()) {
                            val _item_1: UserEntity
                            val _tmpId: String
                            _tmpId = _cursor.getString(_cursorIndexOfId)
                            val _tmpOriginalId: String
                            _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId)
                            val _tmpName: String
                            _tmpName = _cursor.getString(_cursorIndexOfName)
                            val _tmpImage: String
                            _tmpImage = _cursor.getString(_cursorIndexOfImage)
                            val _tmpRole: String
                            _tmpRole = _cursor.getString(_cursorIndexOfRole)
                            val _tmpCreatedAt: Date?
                            val _tmp: Long?
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
                            }
                            _tmpCreatedAt = DateConverter.fromTimestamp(_tmp)
                            val _tmpUpdatedAt: Date?
                            val _tmp_1: Long?
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                            }
                            _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_1)
                            val _tmpLastActive: Date?
                            val _tmp_2: Long?
                            if (_cursor.isNull(_cursorIndexOfLastActive)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfLastActive)
                            }
                            _tmpLastActive = DateConverter.fromTimestamp(_tmp_2)
                            val _tmpInvisible: Boolean
                            val _tmp_3: Int
                            _tmp_3 = _cursor.getInt(_cursorIndexOfInvisible)
                            _tmpInvisible = _tmp_3 != 0
                            val _tmpPrivacySettings: PrivacySettingsEntity?
                            val _tmp_4: String?
                            if (_cursor.isNull(_cursorIndexOfPrivacySettings)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfPrivacySettings)
                            }
                            if (_tmp_4 != null) {
                                _tmpPrivacySettings =
                                    __privacySettingsConverter.gson.fromJson(_tmp_4) as PrivacySettingsEntity?
                            } else {
                                _tmpPrivacySettings = null
                            }
                            val _tmpBanned: Boolean
                            val _tmp_5: Int
                            _tmp_5 = _cursor.getInt(_cursorIndexOfBanned)
                            _tmpBanned = _tmp_5 != 0
                            val _tmpMutes: List<UserMuteEntity>?
                            val _tmp_6: String?
                            if (_cursor.isNull(_cursorIndexOfMutes)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfMutes)
                            }
                            // The same mutes fallback applies per row: NULL, an empty string or
                            // the text "null" become an empty list.
                            if (_tmp_6.isNullOrEmpty() || _tmp_6 == "null") {
                                _tmpMutes = emptyList()
                            } else {
                                _tmpMutes =
                                    __listConverter.mutesGson.fromJson(_tmp_6) as List<UserMuteEntity>?
                            }
                            if (_tmpMutes == null) {
                                throw IllegalStateException("Expected NON-NULL 'java.util.List<io.getstream.chat.android.offline.repository.domain.user.internal.UserMuteEntity>', but it was NULL.")
                            }
                            val _tmpTeams: List<String>?
                            val _tmp_7: String?
                            if (_cursor.isNull(_cursorIndexOfTeams)) {
                                _tmp_7 = null
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfTeams)
                            }
                            _tmpTeams = __listConverter.toStringList(_tmp_7)
                            if (_tmpTeams == null) {
                                throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                            }
                            val _tmpTeamsRole: Map<String, String?>?
                            val _tmp_8: String?
                            if (_cursor.isNull(_cursorIndexOfTeamsRole)) {
                                _tmp_8 = null
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfTeamsRole)
                            }
                            _tmpTeamsRole = __mapConverter.toStringMap(_tmp_8)
                            if (_tmpTeamsRole == null) {
                                throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
                            }
                            val _tmpExtraData: Map<String, Any>?
                            val _tmp_9: String?
                            if (_cursor.isNull(_cursorIndexOfExtraData)) {
                                _tmp_9 = null
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfExtraData)
                            }
                            _tmpExtraData = __extraDataConverter.fromJson(_tmp_9)
                            if (_tmpExtraData == null) {
                                throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
                            }
                            val _tmpAvgResponseTime: Long?
                            if (_cursor.isNull(_cursorIndexOfAvgResponseTime)) {
                                _tmpAvgResponseTime = null
                            } else {
                                _tmpAvgResponseTime = _cursor.getLong(_cursorIndexOfAvgResponseTime)
                            }
                            val _tmpPushPreference: PushPreferenceEntity?
                            val _tmp_10: String?
                            if (_cursor.isNull(_cursorIndexOfPushPreference)) {
                                _tmp_10 = null
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfPushPreference)
                            }
                            if (_tmp_10 != null) {
                                _tmpPushPreference =
                                    __pushPreferenceConverter.gson.fromJson(_tmp_10) as PushPreferenceEntity?
                            } else {
                                _tmpPushPreference = null
                            }
                            _item_1 =
                                UserEntity(_tmpId, _tmpOriginalId, _tmpName, _tmpImage, _tmpRole,
                                    _tmpCreatedAt, _tmpUpdatedAt, _tmpLastActive, _tmpInvisible,
                                    _tmpPrivacySettings, _tmpBanned, _tmpMutes, _tmpTeams,
                                    _tmpTeamsRole, _tmpExtraData, _tmpAvgResponseTime,
                                    _tmpPushPreference)
                            // Rows come straight from SQL, so an id repeated in the input still
                            // yields only one user.
                            _result.add(_item_1)
                        }
                        return _result
                    } finally {
                        // Closing the cursor before releasing the statement mirrors the
                        // single-user read and runs even if a row fails to decode.
                        _cursor.close()
                        _statement.release()
                    }
                }
            })
    }

    /**
     * Inserts or replaces all users in one transaction, so either every row is written or none is;
     * an empty list commits a transaction that changes nothing.
     */
    public override suspend fun insertUsers(users: List<UserEntity>): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            public override operator fun call() {
                __db.beginTransaction()
                try {
                    // The adapter binds and executes the insert once per user using the statement
                    // defined above.
                    __insertionAdapterOfUserEntity.insert(users)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })

    /**
     * Inserts or replaces a single user inside its own transaction.
     */
    public override suspend fun insertUser(entity: UserEntity): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            public override operator fun call() {
                __db.beginTransaction()
                try {
                    // Uses the same adapter as the list insert, so a single user is bound and
                    // stored exactly as in a batch.
                    __insertionAdapterOfUserEntity.insert(entity)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
}
