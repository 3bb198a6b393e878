/*
 * Maps every row of a Room query's cursor to a DraftMessageEntity and returns them in cursor
 * order. After the columns are resolved by name, each row is decoded the same way. id, cid and
 * text are plain strings, the parent and reply ids are nullable strings, and integers become
 * booleans. The DAO's listConverter and extraDataConverter handle the mentioned-user ids and the
 * extra data. A cursor with no rows yields an empty list, not null. A single row whose converted
 * value comes back null throws and discards the whole list, while the finally block still closes
 * the cursor and calls query.d().
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import java.util.concurrent.Callable

internal class DraftMessageListCallable(
    private val `dao`: MessageDao_Impl,
    private val query: RoomSQLiteQuery
) : Callable<List<DraftMessageEntity>> {
  public override fun call(): List<DraftMessageEntity> {
    val query = query
    val dao = dao
    val _db = dao.__db
    val listConverter = dao.listConverter
    val _cursor = DBUtil.query(_db, query, false)
    try {
      // Column positions are looked up by name once, outside the loop, and reused for every row.
      val _cursorIndexOfId = CursorUtil.b(_cursor, "id")
      val _cursorIndexOfCid = CursorUtil.b(_cursor, "cid")
      val _cursorIndexOfText = CursorUtil.b(_cursor, "text")
      val _cursorIndexOfParentId = CursorUtil.b(_cursor, "parentId")
      val _cursorIndexOfMentionedUsersIds = CursorUtil.b(_cursor, "mentionedUsersIds")
      val _cursorIndexOfSilent = CursorUtil.b(_cursor, "silent")
      val _cursorIndexOfShowInChannel = CursorUtil.b(_cursor, "showInChannel")
      val _cursorIndexOfReplyMessageId = CursorUtil.b(_cursor, "replyMessageId")
      val _cursorIndexOfExtraData = CursorUtil.b(_cursor, "extraData")
      // Capacity comes from the cursor's row count up front; for example, 3 rows give capacity 3
      // and end with 3 entries.
      val _result = ArrayList<DraftMessageEntity>(_cursor.count)
      // moveToNext starts from the position before the first row, so each row is visited exactly
      // once and the loop stops after the last.
      while (_cursor.moveToNext()) {
        val _item: DraftMessageEntity
        val _tmpId: String
        _tmpId = _cursor.getString(_cursorIndexOfId)
        val _tmpCid: String
        _tmpCid = _cursor.getString(_cursorIndexOfCid)
        val _tmpText: String
        _tmpText = _cursor.getString(_cursorIndexOfText)
        val _tmpParentId: String?
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId)
        }
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfMentionedUsersIds)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMentionedUsersIds)
        }
        val _tmpMentionedUsersIds: List<String>
        // A null result from listConverter.fromString throws IllegalStateException for this row.
        // Rows already added are lost because nothing is returned.
        _tmpMentionedUsersIds = listConverter.fromString(_tmp)
            ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
        val _tmpSilent: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfSilent)
        // Any non-zero stored integer counts as true; for example, 0 gives false and 1 gives true.
        _tmpSilent = _tmp_1 != 0
        val _tmpShowInChannel: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowInChannel)
        _tmpShowInChannel = _tmp_2 != 0
        val _tmpReplyMessageId: String?
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _tmpReplyMessageId = null
        } else {
          _tmpReplyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId)
        }
        val _tmp_3: String?
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExtraData)
        }
        val _tmpExtraData: Map<String, Any?>
        // A null extra-data map fails the same way as the mentioned-user list.
        _tmpExtraData = dao.extraDataConverter.fromString(_tmp_3)
            ?: throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
        _item =
            DraftMessageEntity(_tmpId, _tmpCid, _tmpText, _tmpParentId, _tmpMentionedUsersIds,
                _tmpSilent, _tmpShowInChannel, _tmpReplyMessageId, _tmpExtraData)
        // Appending keeps the result in the same order as the cursor rows.
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // Called after the cursor is closed, on both the normal return and any thrown exception.
      query.d()
    }
  }
}
