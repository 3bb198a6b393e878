/*
 * Stores and loads PollEntity rows in the stream_chat_poll table through Room. Writes go through
 * one insert adapter whose bind step maps each entity field to a numbered SQL parameter. It turns
 * nested lists and maps into JSON text with the converter instances held as fields, and turns
 * dates into Long timestamps with DateConverter. getPollById reverses that mapping column by
 * column. Each DAO method runs its SQL inside performSuspending, which supplies the connection,
 * and each statement it prepares itself is closed in a finally block.
 */
package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.AnswerConverter
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.DateConverter
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.ExtraDataConverter
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.MapConverter
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.OptionConverter
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.VoteConverter
import java.util.Date

/**
 * The converter fields are shared by the insert adapter's bind and by getPollById, so writes and
 * reads use the same JSON formats for each column.
 */
internal class PollDao_Impl(val __db: RoomDatabase) : PollDao {
  val __insertAdapterOfPollEntity: EntityInsertAdapter<PollEntity>

  val __optionConverter: OptionConverter = OptionConverter()

  val __mapConverter: MapConverter = MapConverter()

  val __voteConverter: VoteConverter = VoteConverter()

  val __answerConverter: AnswerConverter = AnswerConverter()

  val __extraDataConverter: ExtraDataConverter = ExtraDataConverter()
  init {
    this.__insertAdapterOfPollEntity = object : EntityInsertAdapter<PollEntity>() {
      // On a constraint conflict SQLite replaces the stored row instead of failing, so inserting a
      // colliding poll overwrites it. The 20 column names here fix the order of the ? parameters
      // that bind fills by index.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `stream_chat_poll` (`id`,`name`,`description`,`options`,`votingVisibility`,`enforceUniqueVote`,`maxVotesAllowed`,`allowUserSuggestedOptions`,`allowAnswers`,`voteCount`,`voteCountsByOption`,`votes`,`ownVotes`,`createdAt`,`updatedAt`,`closed`,`answersCount`,`answers`,`createdById`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes must match the column list above: id is 1 and extraData is 20. Adding or
      // moving a column means changing both the query and every index after it.
      public override fun bind(statement: SQLiteStatement, entity: PollEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.description)
        // options is stored as JSON text from the OptionConverter list adapter, and a null result
        // is bound as SQL NULL.
        val _tmp: String? = __optionConverter.optionListAdapter.toJson(entity.options)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        statement.bindText(5, entity.votingVisibility)
        // Booleans are stored as INTEGER 1 or 0, and getPollById reads any nonzero value back as
        // true.
        val _tmp_1: Int = if (entity.enforceUniqueVote) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        // A null limit is kept as SQL NULL, so it reads back as null rather than 0.
        val _tmpMaxVotesAllowed: Int? = entity.maxVotesAllowed
        if (_tmpMaxVotesAllowed == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpMaxVotesAllowed.toLong())
        }
        val _tmp_2: Int = if (entity.allowUserSuggestedOptions) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.allowAnswers) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        statement.bindLong(10, entity.voteCount.toLong())
        // The vote-count map is stored as JSON text from the MapConverter adapter.
        val _tmp_4: String? = __mapConverter.mapAdapter.toJson(entity.voteCountsByOption)
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_4)
        }
        // votes and ownVotes share one vote list adapter, so both columns hold the same JSON
        // shape.
        val _tmp_5: String? = __voteConverter.voteListAdapter.toJson(entity.votes)
        if (_tmp_5 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_5)
        }
        val _tmp_6: String? = __voteConverter.voteListAdapter.toJson(entity.ownVotes)
        if (_tmp_6 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_6)
        }
        // Dates become Long timestamps through DateConverter. getPollById rejects a NULL createdAt
        // but accepts a NULL updatedAt.
        val _tmp_7: Long? = DateConverter.toTimestamp(entity.createdAt)
        if (_tmp_7 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_7)
        }
        val _tmp_8: Long? = DateConverter.toTimestamp(entity.updatedAt)
        if (_tmp_8 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp_8)
        }
        val _tmp_9: Int = if (entity.closed) 1 else 0
        statement.bindLong(16, _tmp_9.toLong())
        statement.bindLong(17, entity.answersCount.toLong())
        val _tmp_10: String? = __answerConverter.answerListAdapter.toJson(entity.answers)
        if (_tmp_10 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_10)
        }
        val _tmpCreatedById: String? = entity.createdById
        if (_tmpCreatedById == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpCreatedById)
        }
        // extraData goes through the converter's toString method, not through an adapter field.
        val _tmp_11: String? = __extraDataConverter.toString(entity.extraData)
        if (_tmp_11 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_11)
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction (isReadOnly false, inTransaction true). The adapter binds
   * and runs the INSERT once per list element, so an empty list writes no rows. An exception on
   * any row ends the transaction without committing the batch.
   */
  public override suspend fun insertPolls(polls: ArrayList<PollEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPollEntity.insert(_connection, polls)
  }

  /**
   * Uses a read-only connection without a transaction, and returns the first row with the given id
   * or null when there is none.
   */
  public override suspend fun getPollById(id: String): PollEntity? {
    val _sql: String = "SELECT * FROM stream_chat_poll WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name, so the column order of SELECT * does not matter,
        // and a missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfOptions: Int = getColumnIndexOrThrow(_stmt, "options")
        val _columnIndexOfVotingVisibility: Int = getColumnIndexOrThrow(_stmt, "votingVisibility")
        val _columnIndexOfEnforceUniqueVote: Int = getColumnIndexOrThrow(_stmt, "enforceUniqueVote")
        val _columnIndexOfMaxVotesAllowed: Int = getColumnIndexOrThrow(_stmt, "maxVotesAllowed")
        val _columnIndexOfAllowUserSuggestedOptions: Int = getColumnIndexOrThrow(_stmt, "allowUserSuggestedOptions")
        val _columnIndexOfAllowAnswers: Int = getColumnIndexOrThrow(_stmt, "allowAnswers")
        val _columnIndexOfVoteCount: Int = getColumnIndexOrThrow(_stmt, "voteCount")
        val _columnIndexOfVoteCountsByOption: Int = getColumnIndexOrThrow(_stmt, "voteCountsByOption")
        val _columnIndexOfVotes: Int = getColumnIndexOrThrow(_stmt, "votes")
        val _columnIndexOfOwnVotes: Int = getColumnIndexOrThrow(_stmt, "ownVotes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfClosed: Int = getColumnIndexOrThrow(_stmt, "closed")
        val _columnIndexOfAnswersCount: Int = getColumnIndexOrThrow(_stmt, "answersCount")
        val _columnIndexOfAnswers: Int = getColumnIndexOrThrow(_stmt, "answers")
        val _columnIndexOfCreatedById: Int = getColumnIndexOrThrow(_stmt, "createdById")
        val _columnIndexOfExtraData: Int = getColumnIndexOrThrow(_stmt, "extraData")
        val _result: PollEntity?
        if (_stmt.step()) {
          val _tmpId: String
          // id, name and description are read with no NULL check, because PollEntity takes them as
          // non-null strings.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfOptions)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfOptions)
          }
          // options stays nullable: a NULL column passes null to fromString, and the result goes
          // into PollEntity unchecked.
          val _tmpOptions: List<OptionEntity>? = __optionConverter.fromString(_tmp)
          val _tmpVotingVisibility: String
          _tmpVotingVisibility = _stmt.getText(_columnIndexOfVotingVisibility)
          val _tmpEnforceUniqueVote: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfEnforceUniqueVote).toInt()
          // Any nonzero value counts as true: 1 or 2 give true, and 0 gives false.
          _tmpEnforceUniqueVote = _tmp_1 != 0
          val _tmpMaxVotesAllowed: Int?
          if (_stmt.isNull(_columnIndexOfMaxVotesAllowed)) {
            _tmpMaxVotesAllowed = null
          } else {
            // Integer columns are read as Long and narrowed with toInt.
            _tmpMaxVotesAllowed = _stmt.getLong(_columnIndexOfMaxVotesAllowed).toInt()
          }
          val _tmpAllowUserSuggestedOptions: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAllowUserSuggestedOptions).toInt()
          _tmpAllowUserSuggestedOptions = _tmp_2 != 0
          val _tmpAllowAnswers: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfAllowAnswers).toInt()
          _tmpAllowAnswers = _tmp_3 != 0
          val _tmpVoteCount: Int
          _tmpVoteCount = _stmt.getLong(_columnIndexOfVoteCount).toInt()
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfVoteCountsByOption)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfVoteCountsByOption)
          }
          // voteCountsByOption and votes, like options, may come back null.
          val _tmpVoteCountsByOption: Map<String, Int>? = __mapConverter.fromString(_tmp_4)
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfVotes)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfVotes)
          }
          val _tmpVotes: List<VoteEntity>? = __voteConverter.fromString(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfOwnVotes)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfOwnVotes)
          }
          // If fromString returns null for ownVotes, checkNotNull throws IllegalStateException and
          // the lookup fails instead of returning null.
          val _tmpOwnVotes: List<VoteEntity> = checkNotNull(__voteConverter.fromString(_tmp_6))
          val _tmpCreatedAt: Date
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmp_8: Date? = DateConverter.fromTimestamp(_tmp_7)
          // A NULL createdAt becomes a null Date and throws here, while updatedAt below may stay
          // null.
          checkNotNull(_tmp_8)
          _tmpCreatedAt = _tmp_8
          val _tmpUpdatedAt: Date?
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_9)
          val _tmpClosed: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfClosed).toInt()
          _tmpClosed = _tmp_10 != 0
          val _tmpAnswersCount: Int
          _tmpAnswersCount = _stmt.getLong(_columnIndexOfAnswersCount).toInt()
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfAnswers)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfAnswers)
          }
          // answers must also convert to a non-null list, or the lookup throws.
          val _tmpAnswers: List<AnswerEntity> = checkNotNull(__answerConverter.fromString(_tmp_11))
          val _tmpCreatedById: String?
          if (_stmt.isNull(_columnIndexOfCreatedById)) {
            _tmpCreatedById = null
          } else {
            _tmpCreatedById = _stmt.getText(_columnIndexOfCreatedById)
          }
          val _tmp_12: String?
          if (_stmt.isNull(_columnIndexOfExtraData)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfExtraData)
          }
          // extraData must convert to a non-null map, or the lookup throws.
          val _tmpExtraData: Map<String, Any> = checkNotNull(__extraDataConverter.fromString(_tmp_12))
          _result = PollEntity(
            id = _tmpId,
            name = _tmpName,
            description = _tmpDescription,
            options = _tmpOptions,
            votingVisibility = _tmpVotingVisibility,
            enforceUniqueVote = _tmpEnforceUniqueVote,
            maxVotesAllowed = _tmpMaxVotesAllowed,
            allowUserSuggestedOptions = _tmpAllowUserSuggestedOptions,
            allowAnswers = _tmpAllowAnswers,
            voteCount = _tmpVoteCount,
            voteCountsByOption = _tmpVoteCountsByOption,
            votes = _tmpVotes,
            ownVotes = _tmpOwnVotes,
            createdAt = _tmpCreatedAt,
            updatedAt = _tmpUpdatedAt,
            closed = _tmpClosed,
            answersCount = _tmpAnswersCount,
            answers = _tmpAnswers,
            createdById = _tmpCreatedById,
            extraData = _tmpExtraData,
          )
        } else {
          _result = null
        }
        // The value returned from the block becomes the return value of performSuspending and of
        // this method.
        return@performSuspending _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or checkNotNull
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes inside a write transaction, and step runs the DELETE once. An id that matches no row
   * removes nothing and raises no error.
   */
  public override suspend fun deletePoll(id: String) {
    val _sql: String = "DELETE FROM stream_chat_poll WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empty companion object with no members.
   */
  public companion object
}
