/*
 * Stores and loads users in the stream_chat_user table of a Room database. An insert adapter built
 * once at construction turns each UserEntity into the seventeen bound values of an INSERT OR
 * REPLACE statement. On the way in it converts dates to timestamps, booleans to 0/1, and nested
 * objects, lists and maps to text through converter instances held as fields. Reads prepare a
 * SELECT, look up every column index by name, then rebuild UserEntity values with the same
 * converters in reverse, so writes and reads must agree on column names and converter pairs. Every
 * operation runs inside performSuspending, which hands a connection to the block: writes ask for a
 * writable transaction, reads for a read-only connection.
 */
package io.getstream.chat.android.client.internal.offline.repository.domain.user.internal

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.DateConverter
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.ExtraDataConverter
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.ListConverter
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.MapConverter
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.PrivacySettingsConverter
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.PushPreferenceConverter
import io.getstream.chat.android.client.internal.offline.repository.domain.push.internal.PushPreferenceEntity
import java.util.Date

/**
 * All fields are assigned once at construction and never reassigned; no connection is kept between
 * calls, since each call gets its own from performSuspending.
 */
internal class UserDao_Impl(
    __db: RoomDatabase,
) : UserDao {
    /**
     * Passed to performSuspending by every method; set in init from the constructor parameter of
     * the same name.
     */
    private val __db: RoomDatabase

    /**
     * Built in init and reused by insert and insertAll, so the SQL text and the binding order are
     * defined in one place.
     */
    private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

    /**
     * Serialises privacySettings on insert and parses it on read; in both directions only non-null
     * values reach it, because each side wraps the call in ?.let.
     */
    private val __privacySettingsConverter: PrivacySettingsConverter = PrivacySettingsConverter()

    /**
     * Serves two columns: mutes through userMuteListAdapter and stringToUserMuteList, and teams
     * through stringListAdapter and stringToStringList.
     */
    private val __listConverter: ListConverter = ListConverter()

    /**
     * Pairs stringMapAdapter on insert with stringToStringMap on read for the teamsRole column.
     */
    private val __mapConverter: MapConverter = MapConverter()

    /**
     * Pairs mapToString on insert with stringToMap on read for the extraData column.
     */
    private val __extraDataConverter: ExtraDataConverter = ExtraDataConverter()

    /**
     * Serialises pushPreference; as with privacySettings, null never reaches it.
     */
    private val __pushPreferenceConverter: PushPreferenceConverter = PushPreferenceConverter()
    /**
     * Property initialisers above run before this block in declaration order, and bind only
     * touches the converters later, when an insert actually runs.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
            // With OR REPLACE, a row whose id (the primary key) already exists is deleted and the
            // whole new row is written in its place, with no merging of old fields. The order of
            // the column list fixes the 1-based indexes used in bind.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `stream_chat_user` (`id`,`originalId`,`name`,`image`,`role`,`createdAt`,`updatedAt`,`lastActive`,`invisible`,`privacySettings`,`banned`,`mutes`,`teams`,`teamsRole`,`extraData`,`avgResponseTime`,`pushPreference`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds the seventeen placeholders in the column order of createQuery, so moving a
            // column in the SQL needs the same change to every index here. Null values bind SQL
            // NULL; every other value is bound as a long or as text.
            protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.originalId)
                statement.bindText(3, entity.name)
                statement.bindText(4, entity.image)
                statement.bindText(5, entity.role)
                // A null result from DateConverter binds NULL at index 6, otherwise the long is
                // stored; updatedAt (7) and lastActive (8) follow the same pattern.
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
                // Booleans are stored as integers, with true binding 1 and false binding 0; reads
                // treat any non-zero value as true. banned at index 11 uses the same rule.
                val _tmp: Int = if (entity.invisible) 1 else 0
                statement.bindLong(9, _tmp.toLong())
                // A null privacySettings stores NULL without calling the JSON adapter; a non-null
                // one stores the adapter's JSON text.
                val _tmpPrivacySettings: String? = entity.privacySettings?.let { __privacySettingsConverter
                        .adapter.toJson(it) }
                if (_tmpPrivacySettings == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpPrivacySettings)
                }
                val _tmp_1: Int = if (entity.banned) 1 else 0
                statement.bindLong(11, _tmp_1.toLong())
                // Unlike privacySettings, mutes goes to the adapter without a null check, so the
                // column gets NULL only when the adapter returns null; teams and teamsRole below
                // work the same way.
                val _tmpMutes: String? = __listConverter.userMuteListAdapter.toJson(entity.mutes)
                if (_tmpMutes == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpMutes)
                }
                val _tmpTeams: String? = __listConverter.stringListAdapter.toJson(entity.teams)
                if (_tmpTeams == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpTeams)
                }
                val _tmpTeamsRole: String? = __mapConverter.stringMapAdapter.toJson(entity.teamsRole)
                if (_tmpTeamsRole == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpTeamsRole)
                }
                // extraData goes through the converter's mapToString rather than an adapter
                // property; as with the list and map columns, NULL is bound only when it returns
                // null.
                val _tmpExtraData: String? = __extraDataConverter.mapToString(entity.extraData)
                if (_tmpExtraData == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpExtraData)
                }
                // Needs no converter: null binds NULL, and any other value is stored as it is.
                val _tmpAvgResponseTime: Long? = entity.avgResponseTime
                if (_tmpAvgResponseTime == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmpAvgResponseTime)
                }
                // Same null handling as privacySettings, using the push preference adapter.
                val _tmpPushPreference: String? = entity.pushPreference?.let { __pushPreferenceConverter
                        .adapter.toJson(it) }
                if (_tmpPushPreference == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmpPushPreference)
                }
            }
        }
    }

    /**
     * Writes one row in a writable transaction (isReadOnly false, inTransaction true); an existing
     * row with the same id is replaced.
     */
    public override suspend fun insert(entity: UserEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfUserEntity.insert(_connection, entity)
    }

    /**
     * Inserts every entity inside one transaction, so a throw from any bind or step rolls back the
     * whole batch. With duplicate ids in the list, the entity that comes last remains in the table
     * because OR REPLACE overwrites the earlier ones. An empty list writes nothing.
     */
    public override suspend fun insertAll(entities: List<UserEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfUserEntity.insert(_connection, entities)
        }

    /**
     * Clears the whole table in a write transaction; with no WHERE clause, every stored user is
     * removed. step runs the statement once, and the finally block closes it even if step throws.
     */
    public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM stream_chat_user")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Looks up one user by primary key on a read-only connection without a transaction, and
     * returns null when no row matches.
     */
    public override suspend fun getUserById(id: String): UserEntity? {
        val _sql: String = "SELECT * FROM stream_chat_user WHERE id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, id)
                // Column indexes are resolved by name instead of being assumed from SELECT *, so
                // the mapping holds even if the table's column order differs from the entity. A
                // missing column throws before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOriginalId: Int = getColumnIndexOrThrow(_stmt, "originalId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
                val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfLastActive: Int = getColumnIndexOrThrow(_stmt, "lastActive")
                val _columnIndexOfInvisible: Int = getColumnIndexOrThrow(_stmt, "invisible")
                val _columnIndexOfPrivacySettings: Int = getColumnIndexOrThrow(_stmt, "privacySettings")
                val _columnIndexOfBanned: Int = getColumnIndexOrThrow(_stmt, "banned")
                val _columnIndexOfMutes: Int = getColumnIndexOrThrow(_stmt, "mutes")
                val _columnIndexOfTeams: Int = getColumnIndexOrThrow(_stmt, "teams")
                val _columnIndexOfTeamsRole: Int = getColumnIndexOrThrow(_stmt, "teamsRole")
                val _columnIndexOfExtraData: Int = getColumnIndexOrThrow(_stmt, "extraData")
                val _columnIndexOfAvgResponseTime: Int = getColumnIndexOrThrow(_stmt, "avgResponseTime")
                val _columnIndexOfPushPreference: Int = getColumnIndexOrThrow(_stmt, "pushPreference")
                val _result: UserEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    // The five text columns are read with getText without an isNull check, unlike
                    // the nullable columns below.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpOriginalId: String
                    _tmpOriginalId = _stmt.getText(_columnIndexOfOriginalId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpImage: String
                    _tmpImage = _stmt.getText(_columnIndexOfImage)
                    val _tmpRole: String
                    _tmpRole = _stmt.getText(_columnIndexOfRole)
                    val _tmpCreatedAt: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    _tmpCreatedAt = DateConverter.timestampToDate(_tmp)
                    val _tmpUpdatedAt: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    _tmpUpdatedAt = DateConverter.timestampToDate(_tmp_1)
                    val _tmpLastActive: Date?
                    val _tmp_2: Long?
                    if (_stmt.isNull(_columnIndexOfLastActive)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfLastActive)
                    }
                    _tmpLastActive = DateConverter.timestampToDate(_tmp_2)
                    val _tmpInvisible: Boolean
                    val _tmp_3: Int
                    // Booleans come back as longs. For example, a stored 1 gives _tmp_3 = 1 and
                    // invisible = true, while a stored 0 gives false; banned is read the same way
                    // below.
                    _tmp_3 = _stmt.getLong(_columnIndexOfInvisible).toInt()
                    _tmpInvisible = _tmp_3 != 0
                    val _tmpPrivacySettings: PrivacySettingsEntity?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfPrivacySettings)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfPrivacySettings)
                    }
                    // The text is parsed only when it is non-null, matching the write side, so a
                    // NULL column yields a null setting.
                    _tmpPrivacySettings = _tmp_4?.let { __privacySettingsConverter.stringToPrivacySettings(it) }
                    val _tmpBanned: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfBanned).toInt()
                    _tmpBanned = _tmp_5 != 0
                    val _tmpMutes: List<UserMuteEntity>?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfMutes)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfMutes)
                    }
                    // The list, map and extraData converters receive the raw text even when it is
                    // null, so each of them decides what a NULL column becomes. In UserEntity,
                    // teams, teamsRole and extraData are non-null, while mutes is nullable.
                    _tmpMutes = __listConverter.stringToUserMuteList(_tmp_6)
                    val _tmpTeams: List<String>
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfTeams)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfTeams)
                    }
                    _tmpTeams = __listConverter.stringToStringList(_tmp_7)
                    val _tmpTeamsRole: Map<String, String>
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfTeamsRole)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfTeamsRole)
                    }
                    _tmpTeamsRole = __mapConverter.stringToStringMap(_tmp_8)
                    val _tmpExtraData: Map<String, Any>
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfExtraData)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfExtraData)
                    }
                    _tmpExtraData = __extraDataConverter.stringToMap(_tmp_9)
                    val _tmpAvgResponseTime: Long?
                    if (_stmt.isNull(_columnIndexOfAvgResponseTime)) {
                        _tmpAvgResponseTime = null
                    } else {
                        _tmpAvgResponseTime = _stmt.getLong(_columnIndexOfAvgResponseTime)
                    }
                    val _tmpPushPreference: PushPreferenceEntity?
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfPushPreference)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfPushPreference)
                    }
                    _tmpPushPreference = _tmp_10?.let { __pushPreferenceConverter.stringToPushPreference(it) }
                    // Values are passed by position, in the parameter order of the UserEntity
                    // constructor.
                    _result = UserEntity(_tmpId, _tmpOriginalId, _tmpName, _tmpImage, _tmpRole, _tmpCreatedAt,
                        _tmpUpdatedAt, _tmpLastActive, _tmpInvisible, _tmpPrivacySettings, _tmpBanned, _tmpMutes,
                        _tmpTeams, _tmpTeamsRole, _tmpExtraData, _tmpAvgResponseTime, _tmpPushPreference)
                } else {
                    _result = null
                }
                return@performSuspending _result
            } finally {
                // Closes the statement whether the mapping succeeds or a converter throws.
                _stmt.close()
            }
        }
    }

    /**
     * Fetches all users whose id is in ids, on a read-only connection. The result follows SQLite's
     * row order, not the order of ids. An id with no row is simply absent, and an id repeated in
     * ids still yields its row only once.
     */
    public override suspend fun getUsersByIds(ids: List<String>): List<UserEntity> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM stream_chat_user WHERE stream_chat_user.id IN (")
        val _inputSize: Int = ids.size
        // Appends one ? per id, separated by commas: for ids ["a", "b", "c"] the SQL ends with IN
        // (?,?,?). An empty list gives IN (), which SQLite accepts and which matches no row. A
        // list longer than SQLite's limit on bound parameters makes prepare fail.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The SQL is built before the block because its placeholder count depends on ids.size, so
        // it is rebuilt on each call.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binds the ids from index 1 in list order, so the k-th id fills the k-th
                // placeholder. Both counts come from the same list, so they always agree.
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOriginalId: Int = getColumnIndexOrThrow(_stmt, "originalId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
                val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfLastActive: Int = getColumnIndexOrThrow(_stmt, "lastActive")
                val _columnIndexOfInvisible: Int = getColumnIndexOrThrow(_stmt, "invisible")
                val _columnIndexOfPrivacySettings: Int = getColumnIndexOrThrow(_stmt, "privacySettings")
                val _columnIndexOfBanned: Int = getColumnIndexOrThrow(_stmt, "banned")
                val _columnIndexOfMutes: Int = getColumnIndexOrThrow(_stmt, "mutes")
                val _columnIndexOfTeams: Int = getColumnIndexOrThrow(_stmt, "teams")
                val _columnIndexOfTeamsRole: Int = getColumnIndexOrThrow(_stmt, "teamsRole")
                val _columnIndexOfExtraData: Int = getColumnIndexOrThrow(_stmt, "extraData")
                val _columnIndexOfAvgResponseTime: Int = getColumnIndexOrThrow(_stmt, "avgResponseTime")
                val _columnIndexOfPushPreference: Int = getColumnIndexOrThrow(_stmt, "pushPreference")
                val _result: MutableList<UserEntity> = mutableListOf<UserEntity>()
                // Unlike getUserById, this loops until step returns false, mapping each row with
                // the same per-column rules and appending it.
                while (_stmt.step()) {
                    val _item_1: UserEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpOriginalId: String
                    _tmpOriginalId = _stmt.getText(_columnIndexOfOriginalId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpImage: String
                    _tmpImage = _stmt.getText(_columnIndexOfImage)
                    val _tmpRole: String
                    _tmpRole = _stmt.getText(_columnIndexOfRole)
                    val _tmpCreatedAt: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    _tmpCreatedAt = DateConverter.timestampToDate(_tmp)
                    val _tmpUpdatedAt: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    _tmpUpdatedAt = DateConverter.timestampToDate(_tmp_1)
                    val _tmpLastActive: Date?
                    val _tmp_2: Long?
                    if (_stmt.isNull(_columnIndexOfLastActive)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfLastActive)
                    }
                    _tmpLastActive = DateConverter.timestampToDate(_tmp_2)
                    val _tmpInvisible: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfInvisible).toInt()
                    _tmpInvisible = _tmp_3 != 0
                    val _tmpPrivacySettings: PrivacySettingsEntity?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfPrivacySettings)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfPrivacySettings)
                    }
                    _tmpPrivacySettings = _tmp_4?.let { __privacySettingsConverter.stringToPrivacySettings(it) }
                    val _tmpBanned: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfBanned).toInt()
                    _tmpBanned = _tmp_5 != 0
                    val _tmpMutes: List<UserMuteEntity>?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfMutes)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfMutes)
                    }
                    _tmpMutes = __listConverter.stringToUserMuteList(_tmp_6)
                    val _tmpTeams: List<String>
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfTeams)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfTeams)
                    }
                    _tmpTeams = __listConverter.stringToStringList(_tmp_7)
                    val _tmpTeamsRole: Map<String, String>
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfTeamsRole)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfTeamsRole)
                    }
                    _tmpTeamsRole = __mapConverter.stringToStringMap(_tmp_8)
                    val _tmpExtraData: Map<String, Any>
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfExtraData)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfExtraData)
                    }
                    _tmpExtraData = __extraDataConverter.stringToMap(_tmp_9)
                    val _tmpAvgResponseTime: Long?
                    if (_stmt.isNull(_columnIndexOfAvgResponseTime)) {
                        _tmpAvgResponseTime = null
                    } else {
                        _tmpAvgResponseTime = _stmt.getLong(_columnIndexOfAvgResponseTime)
                    }
                    val _tmpPushPreference: PushPreferenceEntity?
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfPushPreference)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfPushPreference)
                    }
                    _tmpPushPreference = _tmp_10?.let { __pushPreferenceConverter.stringToPushPreference(it) }
                    _item_1 = UserEntity(_tmpId, _tmpOriginalId, _tmpName, _tmpImage, _tmpRole, _tmpCreatedAt,
                        _tmpUpdatedAt, _tmpLastActive, _tmpInvisible, _tmpPrivacySettings, _tmpBanned, _tmpMutes,
                        _tmpTeams, _tmpTeamsRole, _tmpExtraData, _tmpAvgResponseTime, _tmpPushPreference)
                    _result.add(_item_1)
                }
                // Empty when nothing matched.
                return@performSuspending _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object
}
