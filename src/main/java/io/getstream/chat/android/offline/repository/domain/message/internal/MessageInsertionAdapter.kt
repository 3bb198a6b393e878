/*
 * Turns one MessageInnerEntity into a row of stream_chat_message. b() gives an INSERT OR IGNORE
 * statement with 48 positional parameters, and d() binds the entity to them in column order using
 * converters held by the shared MessageDao_Impl. Dates go through DateConverter, sync status
 * through SyncStatusConverter, and lists and maps through Moshi adapters from listConverter and
 * mapConverter. Free-form maps go through extraDataConverter, and the nested moderation, reminder
 * and location objects go through their own converters' adapters. The optional channel info is
 * flattened into five channel_info-prefixed columns.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.squareup.moshi.JsonAdapter
import io.getstream.chat.android.offline.repository.database.converter.internal.DateConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.ExtraDataConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.ListConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.MapConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.SyncStatusConverter
import io.getstream.chat.android.offline.repository.domain.message.channelinfo.internal.ChannelInfoEntity

@Suppress("UNCHECKED_CAST")
internal class MessageInsertionAdapter(
    val dao: MessageDao_Impl,
    database: RoomDatabase,
) : EntityInsertionAdapter<MessageInnerEntity>(database) {
    /**
     * With OR IGNORE, a row that clashes with a stored one on a unique key is dropped without
     * error, so the stored row stays as it was; this statement cannot change an existing message.
     * The 48 placeholders must line up with both the column list and the bind indices in d().
     */
    override fun b(): String = "INSERT OR IGNORE INTO `stream_chat_message` (`id`,`cid`,`userId`,`text`,`html`,`type`,`syncStatus`,`replyCount`,`deletedReplyCount`,`createdAt`,`createdLocallyAt`,`updatedAt`,`updatedLocallyAt`,`deletedAt`,`remoteMentionedUserIds`,`mentionedUsersId`,`reactionCounts`,`reactionScores`,`reactionGroups`,`parentId`,`command`,`shadowed`,`i18n`,`showInChannel`,`silent`,`extraData`,`replyToId`,`pinned`,`pinnedAt`,`pinExpires`,`pinnedByUserId`,`threadParticipantsIds`,`skipPushNotification`,`skipEnrichUrl`,`moderationDetails`,`moderation`,`messageTextUpdatedAt`,`pollId`,`restrictedVisibility`,`reminder`,`sharedLocation`,`channelRole`,`deletedForMe`,`channel_infocid`,`channel_infoid`,`channel_infotype`,`channel_infomemberCount`,`channel_infoname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Binds parameters 1 to 48. value is cast to MessageInnerEntity, so any other type throws
     * ClassCastException. Each nullable field is bound as NULL rather than skipped, so every
     * parameter gets a value on every call.
     */
    override fun d(statement: SupportSQLiteStatement, value: Any) {
        val _tmpEntity: MessageInnerEntity = value as MessageInnerEntity
        // The first six columns use bindString with no NULL branch, so these fields must hold
        // strings for every message written here.
        statement.bindString(1, _tmpEntity.id)
        statement.bindString(2, _tmpEntity.cid)
        statement.bindString(3, _tmpEntity.userId)
        statement.bindString(4, _tmpEntity.text)
        statement.bindString(5, _tmpEntity.html)
        statement.bindString(6, _tmpEntity.type)
        // These three converters are read from dao once and reused for every column below that
        // needs them. The moderation, reminder and location converters are instead read from dao
        // where they are used.
        val _tmp_dao_extraDataConverter: ExtraDataConverter = dao.extraDataConverter
        val _tmp_dao_mapConverter: MapConverter = dao.mapConverter
        val _tmp_dao_listConverter: ListConverter = dao.listConverter
        // Sync status is stored as the Int that SyncStatusConverter returns, widened to Long; this
        // column is never NULL.
        val _tmp: Int = SyncStatusConverter.syncStatusToInt(_tmpEntity.syncStatus)
        statement.bindLong(7, _tmp.toLong())
        // The reply counts are plain Int values widened to Long, with no NULL branch.
        statement.bindLong(8, _tmpEntity.replyCount.toLong())
        statement.bindLong(9, _tmpEntity.deletedReplyCount.toLong())
        // Each date goes through DateConverter.dateToTimestamp, and a null timestamp is bound as
        // NULL instead of a number. The same pattern repeats for the four dates that follow, and
        // later for pinnedAt, pinExpires and messageTextUpdatedAt.
        val _tmp_1: Long? = DateConverter.dateToTimestamp(_tmpEntity.createdAt)
        if (_tmp_1 == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmp_1)
        }
        val _tmp_2: Long? = DateConverter.dateToTimestamp(_tmpEntity.createdLocallyAt)
        if (_tmp_2 == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, _tmp_2)
        }
        val _tmp_3: Long? = DateConverter.dateToTimestamp(_tmpEntity.updatedAt)
        if (_tmp_3 == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, _tmp_3)
        }
        val _tmp_4: Long? = DateConverter.dateToTimestamp(_tmpEntity.updatedLocallyAt)
        if (_tmp_4 == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13, _tmp_4)
        }
        val _tmp_5: Long? = DateConverter.dateToTimestamp(_tmpEntity.deletedAt)
        if (_tmp_5 == null) {
            statement.bindNull(14)
        } else {
            statement.bindLong(14, _tmp_5)
        }
        // The mention list is encoded to JSON text by the list adapter from listConverter. The
        // same adapter instance is reused for mentionedUsersId just below, and a null toJson
        // result is bound as NULL.
        val _tmp_6: List<String> = _tmpEntity.remoteMentionedUserIds
        val _tmpDeclaredType: List<String> = _tmp_6
        val _tmp_7: JsonAdapter<List<String>> = _tmp_dao_listConverter.adapter
        val _tmp_8: String? = _tmp_7.toJson(_tmpDeclaredType)
        if (_tmp_8 == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, _tmp_8)
        }
        val _tmpDeclaredType_1: String? = _tmp_7.toJson(_tmpEntity.mentionedUsersId)
        if (_tmpDeclaredType_1 == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, _tmpDeclaredType_1)
        }
        // reactionCounts and reactionScores share the integer map adapter from mapConverter, so
        // both columns are encoded by the same adapter.
        val _tmp_9: Map<String, Int> = _tmpEntity.reactionCounts
        val _tmpDeclaredType_2: Map<String, Int> = _tmp_9
        val _tmp_10: JsonAdapter<Map<String, Int>> = _tmp_dao_mapConverter.intMapAdapter
        val _tmp_11: String? = _tmp_10.toJson(_tmpDeclaredType_2)
        if (_tmp_11 == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, _tmp_11)
        }
        val _tmp_12: Map<String, Int> = _tmpEntity.reactionScores
        val _tmpDeclaredType_3: Map<String, Int> = _tmp_12
        val _tmp_13: String? = _tmp_10.toJson(_tmpDeclaredType_3)
        if (_tmp_13 == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, _tmp_13)
        }
        // reactionGroups does not use the map adapters. It goes through
        // extraDataConverter.mapToString, the same path extraData takes further down, and a null
        // result becomes NULL.
        val _tmp_14 = _tmpEntity.reactionGroups
        val _tmp_15: String? = _tmp_dao_extraDataConverter.mapToString(_tmp_14)
        if (_tmp_15 == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, _tmp_15)
        }
        val _tmpParentId: String? = _tmpEntity.parentId
        if (_tmpParentId == null) {
            statement.bindNull(20)
        } else {
            statement.bindString(20, _tmpParentId)
        }
        val _tmpCommand: String? = _tmpEntity.command
        if (_tmpCommand == null) {
            statement.bindNull(21)
        } else {
            statement.bindString(21, _tmpCommand)
        }
        // Booleans are stored as integers: true binds 1L and false binds 0L, so shadowed = true
        // writes 1 into parameter 22. showInChannel, silent, pinned, the two skip flags and
        // deletedForMe follow the same rule.
        statement.bindLong(22, if ((_tmpEntity.shadowed)) 1L else 0L)
        // i18n uses the string-to-string map adapter from mapConverter, unlike the integer maps
        // above.
        val _tmp_16: Map<String, String> = _tmpEntity.i18n
        val _tmpDeclaredType_4: Map<String, String> = _tmp_16
        val _tmp_17: JsonAdapter<Map<String, String>> = _tmp_dao_mapConverter.stringMapAdapter
        val _tmp_18: String? = _tmp_17.toJson(_tmpDeclaredType_4)
        if (_tmp_18 == null) {
            statement.bindNull(23)
        } else {
            statement.bindString(23, _tmp_18)
        }
        statement.bindLong(24, if ((_tmpEntity.showInChannel)) 1L else 0L)
        statement.bindLong(25, if ((_tmpEntity.silent)) 1L else 0L)
        val _tmp_19: Map<String, Any> = _tmpEntity.extraData
        val _tmp_20: String? = _tmp_dao_extraDataConverter.mapToString(_tmp_19)
        if (_tmp_20 == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26, _tmp_20)
        }
        val _tmpReplyToId: String? = _tmpEntity.replyToId
        if (_tmpReplyToId == null) {
            statement.bindNull(27)
        } else {
            statement.bindString(27, _tmpReplyToId)
        }
        statement.bindLong(28, if ((_tmpEntity.pinned)) 1L else 0L)
        val _tmp_21: Long? = DateConverter.dateToTimestamp(_tmpEntity.pinnedAt)
        if (_tmp_21 == null) {
            statement.bindNull(29)
        } else {
            statement.bindLong(29, _tmp_21)
        }
        val _tmp_22: Long? = DateConverter.dateToTimestamp(_tmpEntity.pinExpires)
        if (_tmp_22 == null) {
            statement.bindNull(30)
        } else {
            statement.bindLong(30, _tmp_22)
        }
        val _tmpPinnedByUserId: String? = _tmpEntity.pinnedByUserId
        if (_tmpPinnedByUserId == null) {
            statement.bindNull(31)
        } else {
            statement.bindString(31, _tmpPinnedByUserId)
        }
        // threadParticipantsIds reads listConverter.adapter again, the same source used for the
        // mention lists, and gets NULL only when toJson returns null.
        val _tmp_23: List<String> = _tmpEntity.threadParticipantsIds
        val _tmpDeclaredType_5: List<String> = _tmp_23
        val _tmp_24: JsonAdapter<List<String>> = _tmp_dao_listConverter.adapter
        val _tmp_25: String? = _tmp_24.toJson(_tmpDeclaredType_5)
        if (_tmp_25 == null) {
            statement.bindNull(32)
        } else {
            statement.bindString(32, _tmp_25)
        }
        statement.bindLong(33, if ((_tmpEntity.skipPushNotification)) 1L else 0L)
        statement.bindLong(34, if ((_tmpEntity.skipEnrichUrl)) 1L else 0L)
        // Nested objects are encoded only when present. A null moderationDetails skips the adapter
        // entirely and binds NULL instead of passing null into toJson. moderation, reminder and
        // sharedLocation follow the same pattern.
        val _tmp_26: ModerationDetailsEntity? = _tmpEntity.moderationDetails
        val _tmp_27: String? = if (_tmp_26 != null) {
            dao.moderationDetailsConverter.adapter.toJson(_tmp_26)
        } else {
            null
        }
        if (_tmp_27 == null) {
            statement.bindNull(35)
        } else {
            statement.bindString(35, _tmp_27)
        }
        val _tmp_28: ModerationEntity? = _tmpEntity.moderation
        val _tmp_29: String? = if (_tmp_28 != null) {
            dao.moderationConverter.adapter.toJson(_tmp_28)
        } else {
            null
        }
        if (_tmp_29 == null) {
            statement.bindNull(36)
        } else {
            statement.bindString(36, _tmp_29)
        }
        val _tmp_30: Long? = DateConverter.dateToTimestamp(_tmpEntity.messageTextUpdatedAt)
        if (_tmp_30 == null) {
            statement.bindNull(37)
        } else {
            statement.bindLong(37, _tmp_30)
        }
        val _tmpPollId: String? = _tmpEntity.pollId
        if (_tmpPollId == null) {
            statement.bindNull(38)
        } else {
            statement.bindString(38, _tmpPollId)
        }
        // restrictedVisibility is encoded the same way as the mention lists.
        val _tmp_31: List<String> = _tmpEntity.restrictedVisibility
        val _tmpDeclaredType_6: List<String> = _tmp_31
        val _tmp_32: JsonAdapter<List<String>> = _tmp_dao_listConverter.adapter
        val _tmp_33: String? = _tmp_32.toJson(_tmpDeclaredType_6)
        if (_tmp_33 == null) {
            statement.bindNull(39)
        } else {
            statement.bindString(39, _tmp_33)
        }
        val _tmp_34: ReminderInfoEntity? = _tmpEntity.reminder
        val _tmp_35: String? = if (_tmp_34 != null) {
            dao.reminderInfoConverter.adapter.toJson(_tmp_34)
        } else {
            null
        }
        if (_tmp_35 == null) {
            statement.bindNull(40)
        } else {
            statement.bindString(40, _tmp_35)
        }
        val _tmp_36: LocationEntity? = _tmpEntity.sharedLocation
        val _tmp_37: String? = if (_tmp_36 != null) {
            dao.locationConverter.adapter.toJson(_tmp_36)
        } else {
            null
        }
        if (_tmp_37 == null) {
            statement.bindNull(41)
        } else {
            statement.bindString(41, _tmp_37)
        }
        val _tmpChannelRole: String? = _tmpEntity.channelRole
        if (_tmpChannelRole == null) {
            statement.bindNull(42)
        } else {
            statement.bindString(42, _tmpChannelRole)
        }
        statement.bindLong(43, if ((_tmpEntity.deletedForMe)) 1L else 0L)
        // Channel info is embedded rather than encoded: its five fields map to parameters 44 to
        // 48, each nullable on its own, and memberCount is widened to Long (12 becomes 12L). When
        // channelInfo is null, all five are bound NULL. A present channelInfo whose fields are all
        // null therefore produces the same five NULLs as an absent one.
        val _tmpChannelInfo: ChannelInfoEntity? = _tmpEntity.channelInfo
        if (_tmpChannelInfo != null) {
            val _tmpCid: String? = _tmpChannelInfo.cid
            if (_tmpCid == null) {
                statement.bindNull(44)
            } else {
                statement.bindString(44, _tmpCid)
            }
            val _tmpId: String? = _tmpChannelInfo.id
            if (_tmpId == null) {
                statement.bindNull(45)
            } else {
                statement.bindString(45, _tmpId)
            }
            val _tmpType: String? = _tmpChannelInfo.type
            if (_tmpType == null) {
                statement.bindNull(46)
            } else {
                statement.bindString(46, _tmpType)
            }
            val _tmp_38: Int? = _tmpChannelInfo.memberCount
            if (_tmp_38 == null) {
                statement.bindNull(47)
            } else {
                statement.bindLong(47, _tmp_38.toLong())
            }
            val _tmpName: String? = _tmpChannelInfo.name
            if (_tmpName == null) {
                statement.bindNull(48)
            } else {
                statement.bindString(48, _tmpName)
            }
        } else {
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
            statement.bindNull(47)
            statement.bindNull(48)
        }
    }

}
