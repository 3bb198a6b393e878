/*
 * Runs a prepared Room query over message rows and turns each result row into a MessageEntity,
 * with attachment and reaction lists attached. The cursor is read twice. A first pass records each
 * distinct message id as a key in three maps, and the DAO loaders are given those maps. After a
 * rewind, a second pass decodes every column, using the DAO's converters for list, map and object
 * fields, and fetches the related lists by id. The cursor is closed and the query released in a
 * finally block, whether reading succeeds or throws.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import android.database.Cursor
import androidx.collection.ArrayMap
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
 * Holds the DAO, which supplies the database and every converter, and a query whose arguments are
 * bound before construction. call releases roomSql when it ends, so an instance is meant to run
 * its query once.
 */
internal class MessagesQueryCallable(
    private val dao: MessageDao_Impl,
    private val roomSql: RoomSQLiteQuery
) : Callable<List<MessageEntity>?> {
    /**
     * Returns one MessageEntity per result row in cursor order. An empty result gives an empty
     * list rather than null, even though the signature allows null.
     */
    override fun call(): List<MessageEntity>? {
        // The two converters used most are read into locals once and reused for every row; the
        // rest are reached through the DAO each time.
        val mapConverter: MapConverter = dao.mapConverter
        val listConverter: ListConverter = dao.listConverter
        // DBUtil.query runs roomSql against the DAO's database. The cursor it returns must be
        // closed, which the finally block guarantees.
        val cursor: Cursor = DBUtil.query(dao.database, roomSql, true)
        return try {
            // Column indexes are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if a name is missing from the result, so the query must
            // select every column listed here, including the channel_info-prefixed ones; the throw
            // still reaches the finally block.
            val idIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val cidIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "cid")
            val userIdIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "userId")
            val textIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "text")
            val htmlIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "html")
            val typeIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "type")
            val syncStatusIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus")
            val replyCountIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount")
            val deletedReplyCountIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "deletedReplyCount")
            val createdAtIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt")
            val createdLocallyAtIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt")
            val updatedAtIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")
            val updatedLocallyAtIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt")
            val deletedAtIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt")
            val remoteMentionedUserIdsIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds")
            val mentionedUsersIdIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId")
            val reactionCountsIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts")
            val reactionScoresIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores")
            val reactionGroupsIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "reactionGroups")
            val parentIdIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "parentId")
            val commandIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "command")
            val shadowedIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed")
            val i18nIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "i18n")
            val showInChannelIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel")
            val silentIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "silent")
            val extraDataIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "extraData")
            val replyToIdIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId")
            val pinnedIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "pinned")
            val pinnedAtIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt")
            val pinExpiresIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires")
            val pinnedByUserIdIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId")
            val threadParticipantsIdsIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds")
            val skipPushNotificationIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "skipPushNotification")
            val skipEnrichUrlIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "skipEnrichUrl")
            val moderationDetailsIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "moderationDetails")
            val moderationIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "moderation")
            val messageTextUpdatedAtIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "messageTextUpdatedAt")
            val pollIdIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "pollId")
            val restrictedVisibilityIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "restrictedVisibility")
            val reminderIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "reminder")
            val sharedLocationIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "sharedLocation")
            val channelRoleIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "channelRole")
            val deletedForMeIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "deletedForMe")
            // These prefixed columns belong to the embedded channel info and are combined into a
            // single ChannelInfoEntity further down.
            val channelInfoCidIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid")
            val channelInfoIdIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid")
            val channelInfoTypeIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype")
            val channelInfoMemberCountIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount")
            val channelInfoNameIndex: Int = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname")
            // Each map goes from message id to a list for that message's related rows. Keys are
            // added in the first pass with empty lists. The maps are then handed to the DAO
            // loaders, and the second pass reads each message's list back by id.
            val attachmentsByMessageId: ArrayMap<String?, ArrayList<AttachmentEntity?>?> =
                ArrayMap<String?, ArrayList<AttachmentEntity?>?>()
            val firstReactionsByMessageId: ArrayMap<String?, ArrayList<ReactionEntity?>?> =
                ArrayMap<String?, ArrayList<ReactionEntity?>?>()
            val secondReactionsByMessageId: ArrayMap<String?, ArrayList<ReactionEntity?>?> =
                ArrayMap<String?, ArrayList<ReactionEntity?>?>()
            // First pass: collect message ids so related rows can be loaded in bulk.
            while (cursor.moveToNext()) {
                // containsKey stops a repeated id from replacing a list already created. Rows with
                // ids a, b, a give two keys, a and b, and both a rows later share one list.
                val attachmentKey: String? = cursor.getString(idIndex)
                if (!attachmentsByMessageId.containsKey(attachmentKey)) {
                    attachmentsByMessageId.put(attachmentKey, ArrayList<AttachmentEntity?>())
                }
                // The id is read again for each map, so all three maps end with the same key set.
                val firstReactionKey: String? = cursor.getString(idIndex)
                if (!firstReactionsByMessageId.containsKey(firstReactionKey)) {
                    firstReactionsByMessageId.put(firstReactionKey, ArrayList<ReactionEntity?>())
                }
                val secondReactionKey: String? = cursor.getString(idIndex)
                if (!secondReactionsByMessageId.containsKey(secondReactionKey)) {
                    secondReactionsByMessageId.put(secondReactionKey, ArrayList<ReactionEntity?>())
                }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            // Without it the second loop would read nothing, since the first pass leaves the
            // cursor past the last row.
            cursor.moveToPosition(-1)
            // The loaders run only after every id is known, so each gets the ids of the whole
            // result at once rather than one call per message.
            dao.loadAttachments(attachmentsByMessageId)
            dao.loadReactions(firstReactionsByMessageId)
            // The second reaction map goes through the same loadReactions call as the first. Each
            // map keeps its own lists, which become the last two constructor arguments.
            dao.loadReactions(secondReactionsByMessageId)
            // Capacity is the row count, since exactly one MessageEntity is added per row.
            val messages = ArrayList<MessageEntity>(cursor.getCount())
            while (cursor.moveToNext()) {
                val id: String? = cursor.getString(idIndex)
                val cid: String? = cursor.getString(cidIndex)
                val userId: String? = cursor.getString(userIdIndex)
                // Text columns are read with getString without an isNull check; a NULL column
                // gives null, which these nullable locals accept.
                val text: String? = cursor.getString(textIndex)
                val html: String? = cursor.getString(htmlIndex)
                val type: String? = cursor.getString(typeIndex)
                // The stored sync status is an integer that SyncStatusConverter maps to a
                // SyncStatus value.
                val status: SyncStatus = SyncStatusConverter.intToSyncStatus(
                    cursor.getInt(syncStatusIndex)
                )
                // Counts are read with getInt and no null check, so these columns are expected
                // always to hold numbers.
                val replyCount: Int = cursor.getInt(replyCountIndex)
                val deletedReplyCount: Int = cursor.getInt(deletedReplyCountIndex)
                // Dates are stored as longs. A NULL column is passed on as a null Long so
                // DateConverter can return a null Date; calling getLong on NULL would instead give
                // 0 and a date at the epoch. The same pattern repeats for every date column below.
                val createdAt: Date? = DateConverter.longToDate(
                    if (cursor.isNull(createdAtIndex)) {
                        null as Long?
                    } else {
                        cursor.getLong(createdAtIndex)
                    }
                )
                val createdLocallyAt: Date? = DateConverter.longToDate(
                    if (cursor.isNull(createdLocallyAtIndex)) {
                        null as Long?
                    } else {
                        cursor.getLong(createdLocallyAtIndex)
                    }
                )
                val updatedAt: Date? = DateConverter.longToDate(
                    if (cursor.isNull(updatedAtIndex)) {
                        null as Long?
                    } else {
                        cursor.getLong(updatedAtIndex)
                    }
                )
                val updatedLocallyAt: Date? = DateConverter.longToDate(
                    if (cursor.isNull(updatedLocallyAtIndex)) {
                        null as Long?
                    } else {
                        cursor.getLong(updatedLocallyAtIndex)
                    }
                )
                val deletedAt: Date? = DateConverter.longToDate(
                    if (cursor.isNull(deletedAtIndex)) {
                        null as Long?
                    } else {
                        cursor.getLong(deletedAtIndex)
                    }
                )
                // List and map columns hold strings that the converters decode. A NULL column is
                // passed to the converter as null, not read with getString.
                val remoteMentionedUserIdsJson: String? =
                    if (cursor.isNull(remoteMentionedUserIdsIndex)) null else cursor.getString(
                        remoteMentionedUserIdsIndex
                    )
                val remoteMentionedUserIds: List<String?>? = listConverter.stringToList(remoteMentionedUserIdsJson)
                // This field is non-null in the entity, so a null converter result aborts the
                // whole call with IllegalStateException. No partial list is returned, and the
                // finally block still closes the cursor. The same check guards every list and map
                // field below.
                if (remoteMentionedUserIds == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                }
                val mentionedUsersIdJson: String? =
                    if (cursor.isNull(mentionedUsersIdIndex)) null else cursor.getString(
                        mentionedUsersIdIndex
                    )
                val mentionedUsersId: List<String?>? = listConverter.stringToList(mentionedUsersIdJson)
                if (mentionedUsersId == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                }
                val reactionCountsJson: String? =
                    if (cursor.isNull(reactionCountsIndex)) null else cursor.getString(
                        reactionCountsIndex
                    )
                val reactionCounts: Map<String?, Int?>? = mapConverter.stringToIntMap(reactionCountsJson)
                if (reactionCounts == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                }
                val reactionScoresJson: String? =
                    if (cursor.isNull(reactionScoresIndex)) null else cursor.getString(
                        reactionScoresIndex
                    )
                val reactionScores: Map<String?, Int?>? = mapConverter.stringToIntMap(reactionScoresJson)
                if (reactionScores == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
                }
                val reactionGroupsJson: String? =
                    if (cursor.isNull(reactionGroupsIndex)) null else cursor.getString(
                        reactionGroupsIndex
                    )
                // Reaction groups are decoded by the DAO's own reactionGroupConverter rather than
                // by the local map converter.
                val reactionGroups: Map<String?, ReactionGroupEntity?>? =
                    dao.reactionGroupConverter.stringToReactionGroups(reactionGroupsJson)
                if (reactionGroups == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.")
                }
                val parentId: String? =
                    if (cursor.isNull(parentIdIndex)) null else cursor.getString(
                        parentIdIndex
                    )
                val command: String? =
                    if (cursor.isNull(commandIndex)) null else cursor.getString(
                        commandIndex
                    )
                // Booleans are stored as integers: any non-zero value reads as true, so 1 and 2
                // both give true and only 0 gives false.
                val shadowed: Boolean = cursor.getInt(shadowedIndex) != 0
                val i18nJson: String? =
                    if (cursor.isNull(i18nIndex)) null else cursor.getString(
                        i18nIndex
                    )
                // i18n holds a string-to-string map and, like the other maps, must not decode to
                // null.
                val i18n: Map<String?, String?>? = mapConverter.stringToStringMap(i18nJson)
                if (i18n == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
                }
                val showInChannel: Boolean = cursor.getInt(showInChannelIndex) != 0
                val silent: Boolean = cursor.getInt(silentIndex) != 0
                val extraDataJson: String? =
                    if (cursor.isNull(extraDataIndex)) null else cursor.getString(
                        extraDataIndex
                    )
                // extraData uses the DAO's extraDataConverter, the same converter object that
                // writes extra data for drafts, and its result must not be null.
                val extraData: Map<String?, Any?>? = dao.extraDataConverter.stringToMap(extraDataJson)
                if (extraData == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
                }
                val replyToId: String? =
                    if (cursor.isNull(replyToIdIndex)) null else cursor.getString(
                        replyToIdIndex
                    )
                val pinned: Boolean = cursor.getInt(pinnedIndex) != 0
                val pinnedAt: Date? = DateConverter.longToDate(
                    if (cursor.isNull(pinnedAtIndex)) {
                        null as Long?
                    } else {
                        cursor.getLong(pinnedAtIndex)
                    }
                )
                val pinExpires: Date? = DateConverter.longToDate(
                    if (cursor.isNull(pinExpiresIndex)) {
                        null as Long?
                    } else {
                        cursor.getLong(pinExpiresIndex)
                    }
                )
                val pinnedByUserId: String? =
                    if (cursor.isNull(pinnedByUserIdIndex)) null else cursor.getString(
                        pinnedByUserIdIndex
                    )
                val threadParticipantsIdsJson: String? =
                    if (cursor.isNull(threadParticipantsIdsIndex)) null else cursor.getString(
                        threadParticipantsIdsIndex
                    )
                val threadParticipantsIds: List<String?>? = listConverter.stringToList(threadParticipantsIdsJson)
                if (threadParticipantsIds == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                }
                val skipPushNotification: Boolean = cursor.getInt(skipPushNotificationIndex) != 0
                val skipEnrichUrl: Boolean = cursor.getInt(skipEnrichUrlIndex) != 0
                val moderationDetailsJson: String? =
                    if (cursor.isNull(moderationDetailsIndex)) null else cursor.getString(
                        moderationDetailsIndex
                    )
                // Unlike the lists and maps above, moderation details, moderation, reminder and
                // shared location may be null, so their converter results are used without a
                // check.
                val moderationDetails: ModerationDetailsEntity? =
                    dao.moderationDetailsConverter.stringToModerationDetails(moderationDetailsJson)
                val moderationJson: String? =
                    if (cursor.isNull(moderationIndex)) null else cursor.getString(
                        moderationIndex
                    )
                val moderation: ModerationEntity? = dao.moderationConverter.stringToModeration(moderationJson)
                val messageTextUpdatedAt: Date? = DateConverter.longToDate(
                    if (cursor.isNull(messageTextUpdatedAtIndex)) {
                        null as Long?
                    } else {
                        cursor.getLong(messageTextUpdatedAtIndex)
                    }
                )
                val pollId: String? =
                    if (cursor.isNull(pollIdIndex)) null else cursor.getString(
                        pollIdIndex
                    )
                val restrictedVisibilityJson: String? =
                    if (cursor.isNull(restrictedVisibilityIndex)) null else cursor.getString(
                        restrictedVisibilityIndex
                    )
                // restrictedVisibility is a list field, and a null result from the converter
                // aborts the call like the other lists.
                val restrictedVisibility: List<String?>? = listConverter.stringToList(restrictedVisibilityJson)
                if (restrictedVisibility == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                }
                val reminderJson: String? =
                    if (cursor.isNull(reminderIndex)) null else cursor.getString(
                        reminderIndex
                    )
                val reminder: ReminderInfoEntity? = dao.reminderInfoConverter.stringToReminderInfo(reminderJson)
                val sharedLocationJson: String? =
                    if (cursor.isNull(sharedLocationIndex)) null else cursor.getString(
                        sharedLocationIndex
                    )
                val sharedLocation: LocationEntity? = dao.locationConverter.stringToLocation(sharedLocationJson)
                val channelRole: String? =
                    if (cursor.isNull(channelRoleIndex)) null else cursor.getString(
                        channelRoleIndex
                    )
                val deletedForMe: Boolean = cursor.getInt(deletedForMeIndex) != 0
                // The embedded channel info is null only when all five of its columns are NULL. If
                // any one holds a value, an entity is built and each NULL column becomes a null
                // field; a row with only a name set gives ChannelInfoEntity(null, null, null,
                // null, name).
                val channelInfoEntity: ChannelInfoEntity?
                if (cursor.isNull(channelInfoCidIndex) && cursor.isNull(channelInfoIdIndex) && cursor.isNull(
                        channelInfoTypeIndex
                    ) && cursor.isNull(
                        channelInfoMemberCountIndex
                    ) && cursor.isNull(channelInfoNameIndex)
                ) {
                    channelInfoEntity = null
                } else {
                    channelInfoEntity = ChannelInfoEntity(
                        if (cursor.isNull(channelInfoCidIndex)) {
                            null as String?
                        } else {
                            cursor.getString(channelInfoCidIndex)
                        },
                        if (cursor.isNull(channelInfoIdIndex)) {
                            null as String?
                        } else {
                            cursor.getString(channelInfoIdIndex)
                        },
                        if (cursor.isNull(channelInfoTypeIndex)) {
                            null as String?
                        } else {
                            cursor.getString(channelInfoTypeIndex)
                        },
                        if (cursor.isNull(channelInfoMemberCountIndex)) {
                            null as Int?
                        } else {
                            cursor.getInt(channelInfoMemberCountIndex)
                        },
                        if (cursor.isNull(channelInfoNameIndex)) {
                            null as String?
                        } else {
                            cursor.getString(channelInfoNameIndex)
                        }
                    )
                }
                // Constructor arguments are positional, so their order must match
                // MessageInnerEntity exactly. Adding or moving a column means changing the index
                // lookup, the decoding step and this list together. The related lists are fetched
                // with the row's id; since the first pass added every id, each lookup finds the
                // list created for that message.
                messages.add(
                    MessageEntity(
                        MessageInnerEntity(
                            id,
                            cid,
                            userId,
                            text,
                            html,
                            type,
                            status,
                            replyCount,
                            deletedReplyCount,
                            createdAt,
                            createdLocallyAt,
                            updatedAt,
                            updatedLocallyAt,
                            deletedAt,
                            remoteMentionedUserIds,
                            mentionedUsersId,
                            reactionCounts,
                            reactionScores,
                            reactionGroups,
                            parentId,
                            command,
                            shadowed,
                            i18n,
                            showInChannel,
                            channelInfoEntity,
                            silent,
                            extraData,
                            replyToId,
                            pinned,
                            pinnedAt,
                            pinExpires,
                            pinnedByUserId,
                            threadParticipantsIds,
                            skipPushNotification,
                            skipEnrichUrl,
                            moderationDetails,
                            moderation,
                            messageTextUpdatedAt,
                            pollId,
                            restrictedVisibility,
                            reminder,
                            sharedLocation,
                            channelRole,
                            deletedForMe
                        ),
                        attachmentsByMessageId.get(
                            cursor.getString(
                                idIndex
                            )
                        ),
                        firstReactionsByMessageId.get(
                            cursor.getString(
                                idIndex
                            )
                        ),
                        secondReactionsByMessageId.get(
                            cursor.getString(
                                idIndex
                            )
                        )
                    )
                )
            }
            // The result follows the cursor's row order, so any ordering comes from the query
            // itself.
            messages
        } finally {
            // Closing and releasing run on success and on any exception. release returns roomSql
            // to Room, so the query must not be used again after call returns.
            cursor.close()
            roomSql.release()
        }
    }
}
