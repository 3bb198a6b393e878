/*
 * Defines the concrete Room database for the offline chat store: it describes fifteen SQLite
 * tables, creates and drops them, checks an existing file against that description, and hands out
 * one lazily built DAO for each of twelve data areas. Room drives it through the open delegate.
 * createAllTables runs on a fresh file, the migration hooks run around upgrades, onValidateSchema
 * compares the disk schema with the expected one, and onOpen runs on every open to turn on foreign
 * keys before the invalidation tracker starts. The same fifteen table names are repeated in
 * creation, dropping, validation and the tracker, so a table change must be made in all four
 * places to stay consistent.
 */
package io.getstream.chat.android.client.internal.offline.repository.database.internal

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import io.getstream.chat.android.client.internal.offline.repository.domain.channel.internal.ChannelDao
import io.getstream.chat.android.client.internal.offline.repository.domain.channel.internal.ChannelDao_Impl
import io.getstream.chat.android.client.internal.offline.repository.domain.channelconfig.internal.ChannelConfigDao
import io.getstream.chat.android.client.internal.offline.repository.domain.channelconfig.internal.ChannelConfigDao_Impl
import io.getstream.chat.android.client.internal.offline.repository.domain.message.attachment.internal.AttachmentDao
import io.getstream.chat.android.client.internal.offline.repository.domain.message.attachment.internal.AttachmentDao_Impl
import io.getstream.chat.android.client.internal.offline.repository.domain.message.internal.MessageDao
import io.getstream.chat.android.client.internal.offline.repository.domain.message.internal.MessageDao_Impl
import io.getstream.chat.android.client.internal.offline.repository.domain.message.internal.PollDao
import io.getstream.chat.android.client.internal.offline.repository.domain.message.internal.PollDao_Impl
import io.getstream.chat.android.client.internal.offline.repository.domain.message.internal.ReplyMessageDao
import io.getstream.chat.android.client.internal.offline.repository.domain.message.internal.ReplyMessageDao_Impl
import io.getstream.chat.android.client.internal.offline.repository.domain.queryChannels.internal.QueryChannelsDao
import io.getstream.chat.android.client.internal.offline.repository.domain.queryChannels.internal.QueryChannelsDao_Impl
import io.getstream.chat.android.client.internal.offline.repository.domain.reaction.internal.ReactionDao
import io.getstream.chat.android.client.internal.offline.repository.domain.reaction.internal.ReactionDao_Impl
import io.getstream.chat.android.client.internal.offline.repository.domain.syncState.internal.SyncStateDao
import io.getstream.chat.android.client.internal.offline.repository.domain.syncState.internal.SyncStateDao_Impl
import io.getstream.chat.android.client.internal.offline.repository.domain.threads.internal.ThreadDao
import io.getstream.chat.android.client.internal.offline.repository.domain.threads.internal.ThreadDao_Impl
import io.getstream.chat.android.client.internal.offline.repository.domain.threads.internal.ThreadOrderDao
import io.getstream.chat.android.client.internal.offline.repository.domain.threads.internal.ThreadOrderDao_Impl
import io.getstream.chat.android.client.internal.offline.repository.domain.user.internal.UserDao
import io.getstream.chat.android.client.internal.offline.repository.domain.user.internal.UserDao_Impl
import kotlin.reflect.KClass

/**
 * Concrete ChatDatabase that supplies Room with the open delegate, the invalidation tracker, the
 * converter and auto-migration declarations, and the twelve DAO accessors that the superclass
 * declares. Each DAO is built from this instance on first request and cached in a lazy field, so
 * every caller of one accessor shares the same DAO object for the life of this database object.
 */
public class ChatDatabase_Impl : ChatDatabase() {
  /**
   * Kotlin's default lazy uses synchronized initialization, so concurrent first calls to
   * getQueryChannelsDao build only one QueryChannelsDao_Impl. The block runs on the first read of
   * value, never during construction, and it passes this database as the DAO's only constructor
   * argument.
   */
  private val _queryChannelsDao: Lazy<QueryChannelsDao> = lazy {
    QueryChannelsDao_Impl(this)
  }

  /**
   * Same lazy pattern: one UserDao_Impl per database object, created on the first getUserDao call
   * and reused afterwards.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  /**
   * Reaction DAO cache; nothing is constructed until getReactionDao reads the value.
   */
  private val _reactionDao: Lazy<ReactionDao> = lazy {
    ReactionDao_Impl(this)
  }

  /**
   * Message DAO cache, built once from this database on first access.
   */
  private val _messageDao: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }

  /**
   * Reply-message DAO cache; it is a separate object from the message DAO above, though both
   * receive the same database instance.
   */
  private val _replyMessageDao: Lazy<ReplyMessageDao> = lazy {
    ReplyMessageDao_Impl(this)
  }

  /**
   * Channel DAO cache, created lazily like the others.
   */
  private val _channelDao: Lazy<ChannelDao> = lazy {
    ChannelDao_Impl(this)
  }

  /**
   * Channel-config DAO cache, built on the first getChannelConfigDao call.
   */
  private val _channelConfigDao: Lazy<ChannelConfigDao> = lazy {
    ChannelConfigDao_Impl(this)
  }

  /**
   * Sync-state DAO cache; first access builds it and later accesses reuse it.
   */
  private val _syncStateDao: Lazy<SyncStateDao> = lazy {
    SyncStateDao_Impl(this)
  }

  /**
   * Attachment DAO cache, built from this database when first requested.
   */
  private val _attachmentDao: Lazy<AttachmentDao> = lazy {
    AttachmentDao_Impl(this)
  }

  /**
   * Poll DAO cache, following the same synchronized lazy pattern.
   */
  private val _pollDao: Lazy<PollDao> = lazy {
    PollDao_Impl(this)
  }

  /**
   * Thread DAO cache, created on the first getThreadDao call.
   */
  private val _threadDao: Lazy<ThreadDao> = lazy {
    ThreadDao_Impl(this)
  }

  /**
   * Thread-order DAO cache; it is the last of the twelve lazy fields, one for each accessor
   * override at the end of the class.
   */
  private val _threadOrderDao: Lazy<ThreadOrderDao> = lazy {
    ThreadOrderDao_Impl(this)
  }

  /**
   * Builds the object Room uses to create, drop, open, migrate and check the schema of the
   * database file. A fresh anonymous RoomOpenDelegate is made on each call. It keeps no fields of
   * its own: its hooks act through the SQLiteConnection that Room passes in, plus the tracker
   * setup reached from onOpen.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The first argument is the schema version Room compares with the version recorded in the file
    // to decide whether migrations must run. The first string is the identity hash that
    // createAllTables also writes into room_master_table. Room compares the stored hash with these
    // strings when an existing file is opened, so this literal and the one in the INSERT below
    // must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(202,
        "a3f4053dba5e3866b160815c79cae2b8", "7133c87530ffe6d96e85049763ac4c41") {
      // Runs against an empty file to lay down the whole schema in one pass. Each CREATE uses IF
      // NOT EXISTS, so a table that is already present is left untouched instead of raising an
      // error. A present table with the wrong columns is therefore not repaired here; only
      // onValidateSchema detects it. The master-table row written last records which schema the
      // file holds.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Cached channel-list queries keyed by the text id. filter, querySort and cids are
        // required. The three predefined columns and groupKey are nullable, so a row written
        // without them stores NULL instead of failing.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_channel_query` (`id` TEXT NOT NULL, `filter` TEXT NOT NULL, `querySort` TEXT NOT NULL, `cids` TEXT NOT NULL, `predefinedFilterName` TEXT, `predefinedFilterValues` TEXT, `predefinedSortValues` TEXT, `groupKey` TEXT, PRIMARY KEY(`id`))")
        // Main message table, one row per message id. Timestamp columns such as createdAt and
        // deletedAt are nullable INTEGER. Columns such as syncStatus, replyCount and pinned are
        // INTEGER NOT NULL, so every insert must supply them. The five channel_info-prefixed
        // columns at the end are all nullable and can be absent together for a row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_chat_message` (`id` TEXT NOT NULL, `cid` TEXT NOT NULL, `userId` TEXT NOT NULL, `text` TEXT NOT NULL, `html` TEXT NOT NULL, `type` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `replyCount` INTEGER NOT NULL, `deletedReplyCount` INTEGER NOT NULL, `createdAt` INTEGER, `createdLocallyAt` INTEGER, `updatedAt` INTEGER, `updatedLocallyAt` INTEGER, `deletedAt` INTEGER, `remoteMentionedUserIds` TEXT NOT NULL, `mentionedUsersId` TEXT NOT NULL, `mentionedHere` INTEGER NOT NULL, `mentionedChannel` INTEGER NOT NULL, `mentionedGroups` TEXT NOT NULL, `mentionedRoles` TEXT NOT NULL, `reactionCounts` TEXT NOT NULL, `reactionScores` TEXT NOT NULL, `reactionGroups` TEXT NOT NULL, `parentId` TEXT, `command` TEXT, `shadowed` INTEGER NOT NULL, `i18n` TEXT NOT NULL, `showInChannel` INTEGER NOT NULL, `silent` INTEGER NOT NULL, `extraData` TEXT NOT NULL, `replyToId` TEXT, `pinned` INTEGER NOT NULL, `pinnedAt` INTEGER, `pinExpires` INTEGER, `pinnedByUserId` TEXT, `threadParticipantsIds` TEXT NOT NULL, `skipPushNotification` INTEGER NOT NULL, `skipEnrichUrl` INTEGER NOT NULL, `moderationDetails` TEXT, `moderation` TEXT, `messageTextUpdatedAt` INTEGER, `pollId` TEXT, `restrictedVisibility` TEXT NOT NULL, `reminder` TEXT, `sharedLocation` TEXT, `channelRole` TEXT, `deletedForMe` INTEGER NOT NULL, `channel_infocid` TEXT, `channel_infoid` TEXT, `channel_infotype` TEXT, `channel_infomemberCount` INTEGER, `channel_infoname` TEXT, PRIMARY KEY(`id`))")
        // Composite index on (cid, createdAt). It can serve a lookup by cid alone, or by cid plus
        // a createdAt range or ordering. It generally does not help a lookup by createdAt alone,
        // because SQLite reads a composite index from its leftmost column.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_stream_chat_message_cid_createdAt` ON `stream_chat_message` (`cid`, `createdAt`)")
        // Index on syncStatus, so rows in a given sync state can be found without scanning the
        // whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_stream_chat_message_syncStatus` ON `stream_chat_message` (`syncStatus`)")
        // Reply-message table with the same key and most of the same columns as
        // stream_chat_message. It has no reactionCounts, reactionScores, reactionGroups,
        // replyToId, skipPushNotification, skipEnrichUrl, moderation, sharedLocation or
        // deletedForMe column. A query or mapping that names one of those works only against the
        // main table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_chat_reply_message` (`id` TEXT NOT NULL, `cid` TEXT NOT NULL, `userId` TEXT NOT NULL, `text` TEXT NOT NULL, `html` TEXT NOT NULL, `type` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `replyCount` INTEGER NOT NULL, `deletedReplyCount` INTEGER NOT NULL, `createdAt` INTEGER, `createdLocallyAt` INTEGER, `updatedAt` INTEGER, `updatedLocallyAt` INTEGER, `deletedAt` INTEGER, `remoteMentionedUserIds` TEXT NOT NULL, `mentionedUsersId` TEXT NOT NULL, `mentionedHere` INTEGER NOT NULL, `mentionedChannel` INTEGER NOT NULL, `mentionedGroups` TEXT NOT NULL, `mentionedRoles` TEXT NOT NULL, `parentId` TEXT, `command` TEXT, `shadowed` INTEGER NOT NULL, `i18n` TEXT NOT NULL, `showInChannel` INTEGER NOT NULL, `silent` INTEGER NOT NULL, `extraData` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `pinnedAt` INTEGER, `pinExpires` INTEGER, `pinnedByUserId` TEXT, `threadParticipantsIds` TEXT NOT NULL, `moderationDetails` TEXT, `messageTextUpdatedAt` INTEGER, `pollId` TEXT, `restrictedVisibility` TEXT NOT NULL, `reminder` TEXT, `channelRole` TEXT, `channel_infocid` TEXT, `channel_infoid` TEXT, `channel_infotype` TEXT, `channel_infomemberCount` INTEGER, `channel_infoname` TEXT, PRIMARY KEY(`id`))")
        // Same (cid, createdAt) index as on the main table, under its own name. SQLite index names
        // must be unique across the whole database, so each index name carries its table's name.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_stream_chat_reply_message_cid_createdAt` ON `stream_chat_reply_message` (`cid`, `createdAt`)")
        // Sync-status index for replies, the counterpart of index_stream_chat_message_syncStatus.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_stream_chat_reply_message_syncStatus` ON `stream_chat_reply_message` (`syncStatus`)")
        // Each attachment row belongs to a stream_chat_message row through messageId. ON DELETE
        // CASCADE removes a message's attachments when the message is deleted, but only while
        // foreign keys are enabled, which onOpen turns on. DEFERRABLE INITIALLY DEFERRED moves the
        // parent check to commit time, so inside one transaction an attachment may be written
        // before its message. If the message is still missing at commit, the whole transaction
        // fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `attachment_inner_entity` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `authorName` TEXT, `titleLink` TEXT, `authorLink` TEXT, `thumbUrl` TEXT, `imageUrl` TEXT, `assetUrl` TEXT, `ogUrl` TEXT, `mimeType` TEXT, `fileSize` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `type` TEXT, `image` TEXT, `name` TEXT, `fallback` TEXT, `uploadFilePath` TEXT, `originalHeight` INTEGER, `originalWidth` INTEGER, `extraData` TEXT NOT NULL, `statusCode` INTEGER, `errorMessage` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `stream_chat_message`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Index on messageId, the child side of the foreign key. It lets attachments be fetched
        // per message and lets SQLite find the children to cascade-delete without a full scan.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_inner_entity_messageId` ON `attachment_inner_entity` (`messageId`)")
        // Extra non-unique index on the primary-key column id. Validation expects exactly this
        // index, so it can only be removed together with its entry in onValidateSchema.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_inner_entity_id` ON `attachment_inner_entity` (`id`)")
        // Same column layout as attachment_inner_entity, but messageId points at
        // stream_chat_reply_message. Deleting a reply cascades to its attachments here, and
        // deleting a main message does not touch this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `reply_attachment_inner_entity` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `authorName` TEXT, `titleLink` TEXT, `authorLink` TEXT, `thumbUrl` TEXT, `imageUrl` TEXT, `assetUrl` TEXT, `ogUrl` TEXT, `mimeType` TEXT, `fileSize` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `type` TEXT, `image` TEXT, `name` TEXT, `fallback` TEXT, `uploadFilePath` TEXT, `originalHeight` INTEGER, `originalWidth` INTEGER, `extraData` TEXT NOT NULL, `statusCode` INTEGER, `errorMessage` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `stream_chat_reply_message`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Per-reply lookup and cascade index, the counterpart of the main attachment table's
        // messageId index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_reply_attachment_inner_entity_messageId` ON `reply_attachment_inner_entity` (`messageId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_reply_attachment_inner_entity_id` ON `reply_attachment_inner_entity` (`id`)")
        // User rows keyed by id. name, image, role and originalId are NOT NULL, so inserting a
        // user requires non-null values for them. The timestamps and privacySettings may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_chat_user` (`id` TEXT NOT NULL, `originalId` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `role` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `lastActive` INTEGER, `invisible` INTEGER NOT NULL, `privacySettings` TEXT, `banned` INTEGER NOT NULL, `mutes` TEXT NOT NULL, `teams` TEXT NOT NULL, `teamsRole` TEXT NOT NULL, `extraData` TEXT NOT NULL, `avgResponseTime` INTEGER, `pushPreference` TEXT, PRIMARY KEY(`id`))")
        // Non-unique index on name: two users may share a name, while lookups or ordering by name
        // can still use the index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_stream_chat_user_name` ON `stream_chat_user` (`name`)")
        // Reactions use an INTEGER id as primary key. messageId refers only to
        // stream_chat_message, with a deferred cascade: deleting a message removes its reactions.
        // A reaction whose message id exists only in stream_chat_reply_message fails the
        // foreign-key check when its transaction commits.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_chat_reaction` (`messageId` TEXT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `score` INTEGER NOT NULL, `createdAt` INTEGER, `createdLocallyAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, `enforceUnique` INTEGER NOT NULL, `skipPush` INTEGER NOT NULL, `emojiCode` TEXT, `extraData` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `stream_chat_message`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // UNIQUE index on (messageId, userId, type) allows at most one row per message, user and
        // reaction type. For example, a second row with messageId m1, userId u1 and type like
        // conflicts with the first. A plain insert then fails with a constraint error, while an
        // insert using REPLACE deletes the older row and keeps the new one.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stream_chat_reaction_messageId_userId_type` ON `stream_chat_reaction` (`messageId`, `userId`, `type`)")
        // Lets reactions be selected by sync status without a full scan.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_stream_chat_reaction_syncStatus` ON `stream_chat_reaction` (`syncStatus`)")
        // Single-column messageId index kept alongside the unique one. Validation expects both, so
        // neither can be dropped on its own.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_stream_chat_reaction_messageId` ON `stream_chat_reaction` (`messageId`)")
        // Channel state keyed by cid, which is declared last but is the table's only primary-key
        // column. type and channelId are kept as separate required columns, and nothing in the
        // schema forces them to agree with cid.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_chat_channel_state` (`type` TEXT NOT NULL, `channelId` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `cooldown` INTEGER NOT NULL, `createdByUserId` TEXT NOT NULL, `filterTags` TEXT NOT NULL, `frozen` INTEGER NOT NULL, `hidden` INTEGER, `hideMessagesBefore` INTEGER, `members` TEXT NOT NULL, `memberCount` INTEGER NOT NULL, `watcherIds` TEXT NOT NULL, `watcherCount` INTEGER NOT NULL, `reads` TEXT NOT NULL, `lastMessageAt` INTEGER, `lastMessageId` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, `extraData` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `team` TEXT NOT NULL, `ownCapabilities` TEXT NOT NULL, `membership` TEXT, `activeLiveLocations` TEXT NOT NULL, `messageCount` INTEGER, `cid` TEXT NOT NULL, PRIMARY KEY(`cid`))")
        // Sync-status index for channel rows.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_stream_chat_channel_state_syncStatus` ON `stream_chat_channel_state` (`syncStatus`)")
        // One configuration row per channelType. This key is the parent of the
        // command_inner_entity rows below.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_chat_channel_config` (`channelType` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `name` TEXT NOT NULL, `isTypingEvents` INTEGER NOT NULL, `isReadEvents` INTEGER NOT NULL, `deliveryEventsEnabled` INTEGER NOT NULL, `isConnectEvents` INTEGER NOT NULL, `isSearch` INTEGER NOT NULL, `isReactionsEnabled` INTEGER NOT NULL, `isThreadEnabled` INTEGER NOT NULL, `isMutes` INTEGER NOT NULL, `uploadsEnabled` INTEGER NOT NULL, `urlEnrichmentEnabled` INTEGER NOT NULL, `customEventsEnabled` INTEGER NOT NULL, `pushNotificationsEnabled` INTEGER NOT NULL, `messageRetention` TEXT NOT NULL, `maxMessageLength` INTEGER NOT NULL, `automod` TEXT NOT NULL, `automodBehavior` TEXT NOT NULL, `blocklistBehavior` TEXT NOT NULL, `messageRemindersEnabled` INTEGER NOT NULL, `markMessagesPending` INTEGER NOT NULL, `pushLevel` TEXT, PRIMARY KEY(`channelType`))")
        // Commands reference their config by channelType with both actions set to CASCADE and no
        // DEFERRABLE clause. The check therefore runs at each statement, and the config row must
        // already exist when a command is inserted. Deleting config row a deletes its commands,
        // and changing its channelType from a to b rewrites their channelType to b.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `command_inner_entity` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `args` TEXT NOT NULL, `set` TEXT NOT NULL, `channelType` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`channelType`) REFERENCES `stream_chat_channel_config`(`channelType`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Index on the foreign-key column, so cascades and per-type command lookups avoid a full
        // scan.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_command_inner_entity_channelType` ON `command_inner_entity` (`channelType`)")
        // Sync state keyed by userId, so each user has at most one row. lastSyncedAt,
        // rawLastSyncedAt and markedAllReadAt may all be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_sync_state` (`userId` TEXT NOT NULL, `activeChannelIds` TEXT NOT NULL, `lastSyncedAt` INTEGER, `rawLastSyncedAt` TEXT, `markedAllReadAt` INTEGER, PRIMARY KEY(`userId`))")
        // Poll rows keyed by id with no foreign key, so a poll row is not removed when a message
        // carrying its pollId is deleted. Unlike most other tables here, createdAt and updatedAt
        // are NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_chat_poll` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `options` TEXT NOT NULL, `votingVisibility` TEXT NOT NULL, `enforceUniqueVote` INTEGER NOT NULL, `maxVotesAllowed` INTEGER, `allowUserSuggestedOptions` INTEGER NOT NULL, `allowAnswers` INTEGER NOT NULL, `voteCount` INTEGER NOT NULL, `voteCountsByOption` TEXT NOT NULL, `votes` TEXT NOT NULL, `ownVotes` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `closed` INTEGER NOT NULL, `answersCount` INTEGER NOT NULL, `answers` TEXT NOT NULL, `createdById` TEXT, `extraData` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Threads keyed by parentMessageId with no foreign key to either message table, so
        // deleting the parent message leaves the thread row in place. lastMessageAt, createdAt and
        // updatedAt are required, and deletedAt is optional.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_chat_thread` (`parentMessageId` TEXT NOT NULL, `cid` TEXT NOT NULL, `createdByUserId` TEXT NOT NULL, `activeParticipantCount` INTEGER NOT NULL, `participantCount` INTEGER NOT NULL, `threadParticipants` TEXT NOT NULL, `lastMessageAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, `title` TEXT NOT NULL, `read` TEXT NOT NULL, `latestReplyIds` TEXT NOT NULL, `extraData` TEXT NOT NULL, PRIMARY KEY(`parentMessageId`))")
        // order is an SQL keyword, so this column can exist only because it is quoted. Any SQL
        // that names it must quote it as well.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_chat_thread_order` (`id` TEXT NOT NULL, `order` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Drafts keyed by id, with cid required and parentId and replyMessageId nullable. Like
        // threads and polls, this table has no foreign keys.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_chat_draft_message_entity` (`id` TEXT NOT NULL, `cid` TEXT NOT NULL, `text` TEXT NOT NULL, `parentId` TEXT, `mentionedUsersIds` TEXT NOT NULL, `silent` INTEGER NOT NULL, `showInChannel` INTEGER NOT NULL, `replyMessageId` TEXT, `command` TEXT, `args` TEXT, `extraData` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Room's bookkeeping table holding the schema identity hash. It is not dropped by
        // dropAllTables and not listed in the tracker.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id combined with INSERT OR REPLACE keeps a single row, overwritten on each
        // run. The hash must match the one given to RoomOpenDelegate above, or Room treats the
        // file as holding a different schema the next time it is opened.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f4053dba5e3866b160815c79cae2b8')")
      }

      // Removes every table that createAllTables makes; Room calls it when it discards the stored
      // data, before createAllTables runs again. IF EXISTS turns each drop into a no-op when the
      // table is absent, so a partly created schema can still be cleared. room_master_table is
      // kept, and the next createAllTables replaces its row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `stream_channel_query`")
        connection.execSQL("DROP TABLE IF EXISTS `stream_chat_message`")
        connection.execSQL("DROP TABLE IF EXISTS `stream_chat_reply_message`")
        connection.execSQL("DROP TABLE IF EXISTS `attachment_inner_entity`")
        connection.execSQL("DROP TABLE IF EXISTS `reply_attachment_inner_entity`")
        connection.execSQL("DROP TABLE IF EXISTS `stream_chat_user`")
        connection.execSQL("DROP TABLE IF EXISTS `stream_chat_reaction`")
        connection.execSQL("DROP TABLE IF EXISTS `stream_chat_channel_state`")
        connection.execSQL("DROP TABLE IF EXISTS `stream_chat_channel_config`")
        connection.execSQL("DROP TABLE IF EXISTS `command_inner_entity`")
        connection.execSQL("DROP TABLE IF EXISTS `stream_sync_state`")
        connection.execSQL("DROP TABLE IF EXISTS `stream_chat_poll`")
        connection.execSQL("DROP TABLE IF EXISTS `stream_chat_thread`")
        connection.execSQL("DROP TABLE IF EXISTS `stream_chat_thread_order`")
        // The drop list must name every table that createAllTables creates. A table left out would
        // survive a reset and would then be reused as it is by CREATE TABLE IF NOT EXISTS, old
        // rows included.
        connection.execSQL("DROP TABLE IF EXISTS `stream_chat_draft_message_entity`")
      }

      // No extra work after first creation; all tables and the hash row come from createAllTables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs each time the file is opened, not only the first time.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Called before Room runs migration steps on an older file.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's full-text-search sync triggers, so migration SQL can alter tables freely.
        // The shadow-table map in createInvalidationTracker is empty for this schema.
        dropFtsSyncTriggers(connection)
      }

      // No work after migrations; Room checks the migrated schema through onValidateSchema, not
      // here.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the file against the expected schema one table at a time, in the same order as
      // createAllTables, and returns a failing result at the first table that differs. A message
      // therefore names only one table even if several are wrong. For each table it builds a
      // TableInfo from the expected columns, foreign keys and indices, reads the actual TableInfo
      // from the connection, and compares the two with equals. Room turns a false result into an
      // error carrying both descriptions.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (0 means not part of it), default value and origin. Each put keys the map by column
        // name, so the order of puts does not matter, but a repeated name would keep only the last
        // entry.
        val _columnsStreamChannelQuery: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Primary-key position 1: id is the first and only key column.
        _columnsStreamChannelQuery.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // filter is required text, matching NOT NULL in the CREATE statement.
        _columnsStreamChannelQuery.put("filter", TableInfo.Column("filter", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChannelQuery.put("querySort", TableInfo.Column("querySort", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChannelQuery.put("cids", TableInfo.Column("cids", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The false flag matches the nullable predefinedFilterName column in createAllTables; a
        // NOT NULL column on disk would make the two descriptions differ.
        _columnsStreamChannelQuery.put("predefinedFilterName", TableInfo.Column("predefinedFilterName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChannelQuery.put("predefinedFilterValues", TableInfo.Column("predefinedFilterValues", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChannelQuery.put("predefinedSortValues", TableInfo.Column("predefinedSortValues", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChannelQuery.put("groupKey", TableInfo.Column("groupKey", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the table on disk must also have no foreign keys and no indices of its
        // own; an index added by hand would make this check fail.
        val _foreignKeysStreamChannelQuery: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStreamChannelQuery: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected description of stream_channel_query; the name must be the exact table name that
        // read uses below.
        val _infoStreamChannelQuery: TableInfo = TableInfo("stream_channel_query",
            _columnsStreamChannelQuery, _foreignKeysStreamChannelQuery, _indicesStreamChannelQuery)
        // Reads the live columns, foreign keys and indices from SQLite. For a table that does not
        // exist, the result has no columns, so the comparison below fails.
        val _existingStreamChannelQuery: TableInfo = TableInfo.read(connection,
            "stream_channel_query")
        // A single extra, missing or changed column is enough to fail. For example, if
        // stream_channel_query on disk lacks groupKey, read returns 7 columns against the 8
        // expected here, so equals is false and validation stops at this table.
        if (!_infoStreamChannelQuery.equals(_existingStreamChannelQuery)) {
          // The message names the table with its entity class in parentheses, then prints the
          // expected and found descriptions so the difference can be read off directly.
          return ValidationResult(false,
              "stream_channel_query(io.getstream.chat.android.client.internal.offline.repository.domain.queryChannels.internal.QueryChannelsEntity).\n"
                  + " Expected:\n" + _infoStreamChannelQuery + "\n" + " Found:\n" +
                  _existingStreamChannelQuery)
        }
        // Expected columns of stream_chat_message. The set must match the CREATE statement column
        // for column, including nullability, or a freshly created file would fail its own
        // validation.
        val _columnsStreamChatMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStreamChatMessage.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // cid is required in every message row and is the leading column of the cid/createdAt
        // index.
        _columnsStreamChatMessage.put("cid", TableInfo.Column("cid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("text", TableInfo.Column("text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("html", TableInfo.Column("html", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // syncStatus is INTEGER NOT NULL both here and in CREATE, and it is also covered by the
        // syncStatus index listed below.
        _columnsStreamChatMessage.put("syncStatus", TableInfo.Column("syncStatus", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("replyCount", TableInfo.Column("replyCount", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("deletedReplyCount", TableInfo.Column("deletedReplyCount",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // createdAt may be NULL. Rows with NULL createdAt still enter the composite index, where
        // SQLite sorts NULLs before all other values in ascending order.
        _columnsStreamChatMessage.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("createdLocallyAt", TableInfo.Column("createdLocallyAt",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("updatedLocallyAt", TableInfo.Column("updatedLocallyAt",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("remoteMentionedUserIds",
            TableInfo.Column("remoteMentionedUserIds", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // mentionedUsersId and remoteMentionedUserIds are both NOT NULL text, so an empty
        // collection must still be stored as a non-null value.
        _columnsStreamChatMessage.put("mentionedUsersId", TableInfo.Column("mentionedUsersId",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("mentionedHere", TableInfo.Column("mentionedHere", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("mentionedChannel", TableInfo.Column("mentionedChannel",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("mentionedGroups", TableInfo.Column("mentionedGroups", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("mentionedRoles", TableInfo.Column("mentionedRoles", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The three reaction columns exist only in the main message table; the reply checks below
        // do not list them.
        _columnsStreamChatMessage.put("reactionCounts", TableInfo.Column("reactionCounts", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("reactionScores", TableInfo.Column("reactionScores", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("reactionGroups", TableInfo.Column("reactionGroups", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("parentId", TableInfo.Column("parentId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("command", TableInfo.Column("command", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("shadowed", TableInfo.Column("shadowed", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("i18n", TableInfo.Column("i18n", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("showInChannel", TableInfo.Column("showInChannel", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("silent", TableInfo.Column("silent", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("extraData", TableInfo.Column("extraData", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // replyToId is nullable and exists only in the main message table.
        _columnsStreamChatMessage.put("replyToId", TableInfo.Column("replyToId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("pinnedAt", TableInfo.Column("pinnedAt", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("pinExpires", TableInfo.Column("pinExpires", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("pinnedByUserId", TableInfo.Column("pinnedByUserId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("threadParticipantsIds",
            TableInfo.Column("threadParticipantsIds", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("skipPushNotification",
            TableInfo.Column("skipPushNotification", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("skipEnrichUrl", TableInfo.Column("skipEnrichUrl", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("moderationDetails", TableInfo.Column("moderationDetails",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("moderation", TableInfo.Column("moderation", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("messageTextUpdatedAt",
            TableInfo.Column("messageTextUpdatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("pollId", TableInfo.Column("pollId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("restrictedVisibility",
            TableInfo.Column("restrictedVisibility", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("reminder", TableInfo.Column("reminder", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("sharedLocation", TableInfo.Column("sharedLocation", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("channelRole", TableInfo.Column("channelRole", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // deletedForMe is a required INTEGER and appears in the main message table only.
        _columnsStreamChatMessage.put("deletedForMe", TableInfo.Column("deletedForMe", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The five channel_info columns are checked like any other column; each one is nullable,
        // matching the CREATE statement.
        _columnsStreamChatMessage.put("channel_infocid", TableInfo.Column("channel_infocid", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("channel_infoid", TableInfo.Column("channel_infoid", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("channel_infotype", TableInfo.Column("channel_infotype",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("channel_infomemberCount",
            TableInfo.Column("channel_infomemberCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatMessage.put("channel_infoname", TableInfo.Column("channel_infoname",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The message table has no foreign keys of its own; the references point into it from
        // attachment_inner_entity and stream_chat_reaction.
        val _foreignKeysStreamChatMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStreamChatMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are name, unique flag, column list and sort orders, with one order
        // per column: here ASC for cid and ASC for createdAt.
        _indicesStreamChatMessage.add(TableInfo.Index("index_stream_chat_message_cid_createdAt",
            false, listOf("cid", "createdAt"), listOf("ASC", "ASC")))
        _indicesStreamChatMessage.add(TableInfo.Index("index_stream_chat_message_syncStatus", false,
            listOf("syncStatus"), listOf("ASC")))
        val _infoStreamChatMessage: TableInfo = TableInfo("stream_chat_message",
            _columnsStreamChatMessage, _foreignKeysStreamChatMessage, _indicesStreamChatMessage)
        val _existingStreamChatMessage: TableInfo = TableInfo.read(connection, "stream_chat_message")
        // If the message table differs, validation stops here and the later tables are not
        // checked.
        if (!_infoStreamChatMessage.equals(_existingStreamChatMessage)) {
          return ValidationResult(false,
              "stream_chat_message(io.getstream.chat.android.client.internal.offline.repository.domain.message.internal.MessageInnerEntity).\n"
                  + " Expected:\n" + _infoStreamChatMessage + "\n" + " Found:\n" +
                  _existingStreamChatMessage)
        }
        // Expected reply-message columns. The nine main-table columns missing from this table must
        // also be absent here; adding any of them on only one side makes validation fail.
        val _columnsStreamChatReplyMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStreamChatReplyMessage.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("cid", TableInfo.Column("cid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("userId", TableInfo.Column("userId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("text", TableInfo.Column("text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("html", TableInfo.Column("html", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("syncStatus", TableInfo.Column("syncStatus", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("replyCount", TableInfo.Column("replyCount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("deletedReplyCount",
            TableInfo.Column("deletedReplyCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("createdAt", TableInfo.Column("createdAt", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("createdLocallyAt",
            TableInfo.Column("createdLocallyAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("updatedLocallyAt",
            TableInfo.Column("updatedLocallyAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("remoteMentionedUserIds",
            TableInfo.Column("remoteMentionedUserIds", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("mentionedUsersId", TableInfo.Column("mentionedUsersId",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("mentionedHere", TableInfo.Column("mentionedHere",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("mentionedChannel", TableInfo.Column("mentionedChannel",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("mentionedGroups", TableInfo.Column("mentionedGroups",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("mentionedRoles", TableInfo.Column("mentionedRoles",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("parentId", TableInfo.Column("parentId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("command", TableInfo.Column("command", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("shadowed", TableInfo.Column("shadowed", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("i18n", TableInfo.Column("i18n", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("showInChannel", TableInfo.Column("showInChannel",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("silent", TableInfo.Column("silent", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("extraData", TableInfo.Column("extraData", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("pinnedAt", TableInfo.Column("pinnedAt", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("pinExpires", TableInfo.Column("pinExpires", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("pinnedByUserId", TableInfo.Column("pinnedByUserId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("threadParticipantsIds",
            TableInfo.Column("threadParticipantsIds", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // moderationDetails is present in replies, while the separate moderation column is not.
        _columnsStreamChatReplyMessage.put("moderationDetails", TableInfo.Column("moderationDetails",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("messageTextUpdatedAt",
            TableInfo.Column("messageTextUpdatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("pollId", TableInfo.Column("pollId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("restrictedVisibility",
            TableInfo.Column("restrictedVisibility", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("reminder", TableInfo.Column("reminder", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("channelRole", TableInfo.Column("channelRole", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Replies keep the same five nullable channel_info columns as main messages.
        _columnsStreamChatReplyMessage.put("channel_infocid",
            TableInfo.Column("channel_infocid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("channel_infoid", TableInfo.Column("channel_infoid",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("channel_infotype", TableInfo.Column("channel_infotype",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("channel_infomemberCount",
            TableInfo.Column("channel_infomemberCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReplyMessage.put("channel_infoname", TableInfo.Column("channel_infoname",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Like the main message table, replies have no foreign keys of their own;
        // reply_attachment_inner_entity points at them.
        val _foreignKeysStreamChatReplyMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStreamChatReplyMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        // Same ascending, non-unique (cid, createdAt) index as on stream_chat_message, under the
        // reply table's index name.
        _indicesStreamChatReplyMessage.add(TableInfo.Index("index_stream_chat_reply_message_cid_createdAt",
            false, listOf("cid", "createdAt"), listOf("ASC", "ASC")))
        _indicesStreamChatReplyMessage.add(TableInfo.Index("index_stream_chat_reply_message_syncStatus",
            false, listOf("syncStatus"), listOf("ASC")))
        val _infoStreamChatReplyMessage: TableInfo = TableInfo("stream_chat_reply_message",
            _columnsStreamChatReplyMessage, _foreignKeysStreamChatReplyMessage,
            _indicesStreamChatReplyMessage)
        val _existingStreamChatReplyMessage: TableInfo = TableInfo.read(connection,
            "stream_chat_reply_message")
        // Failure here means the reply table differs from the expected schema, even if
        // stream_chat_message matched.
        if (!_infoStreamChatReplyMessage.equals(_existingStreamChatReplyMessage)) {
          return ValidationResult(false,
              "stream_chat_reply_message(io.getstream.chat.android.client.internal.offline.repository.domain.message.internal.ReplyMessageInnerEntity).\n"
                  + " Expected:\n" + _infoStreamChatReplyMessage + "\n" + " Found:\n" +
                  _existingStreamChatReplyMessage)
        }
        // Expected attachment columns. The same list reappears for reply_attachment_inner_entity,
        // and each list must match its own table's CREATE statement.
        val _columnsAttachmentInnerEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAttachmentInnerEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // messageId is required, so an attachment cannot be stored without naming its parent
        // message.
        _columnsAttachmentInnerEntity.put("messageId", TableInfo.Column("messageId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("authorName", TableInfo.Column("authorName", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("titleLink", TableInfo.Column("titleLink", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("authorLink", TableInfo.Column("authorLink", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("thumbUrl", TableInfo.Column("thumbUrl", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("assetUrl", TableInfo.Column("assetUrl", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("ogUrl", TableInfo.Column("ogUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("mimeType", TableInfo.Column("mimeType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // fileSize is the only NOT NULL INTEGER in this table; the other INTEGER columns,
        // originalHeight, originalWidth and statusCode, may be NULL.
        _columnsAttachmentInnerEntity.put("fileSize", TableInfo.Column("fileSize", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("text", TableInfo.Column("text", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("type", TableInfo.Column("type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("fallback", TableInfo.Column("fallback", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // uploadFilePath is nullable text, stored alongside the URL columns.
        _columnsAttachmentInnerEntity.put("uploadFilePath", TableInfo.Column("uploadFilePath", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("originalHeight", TableInfo.Column("originalHeight",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("originalWidth", TableInfo.Column("originalWidth",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // extraData is NOT NULL text, as it is in every table here that has an extraData column.
        _columnsAttachmentInnerEntity.put("extraData", TableInfo.Column("extraData", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // statusCode and errorMessage are both nullable, so a row can hold neither, either one or
        // both.
        _columnsAttachmentInnerEntity.put("statusCode", TableInfo.Column("statusCode", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentInnerEntity.put("errorMessage", TableInfo.Column("errorMessage", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns. The DEFERRABLE clause is not part of this description.
        val _foreignKeysAttachmentInnerEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Expects a delete cascade and NO ACTION on update from messageId to
        // stream_chat_message.id, matching the CREATE statement.
        _foreignKeysAttachmentInnerEntity.add(TableInfo.ForeignKey("stream_chat_message", "CASCADE",
            "NO ACTION", listOf("messageId"), listOf("id")))
        val _indicesAttachmentInnerEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Both indices created for this table must be present and non-unique.
        _indicesAttachmentInnerEntity.add(TableInfo.Index("index_attachment_inner_entity_messageId",
            false, listOf("messageId"), listOf("ASC")))
        _indicesAttachmentInnerEntity.add(TableInfo.Index("index_attachment_inner_entity_id", false,
            listOf("id"), listOf("ASC")))
        val _infoAttachmentInnerEntity: TableInfo = TableInfo("attachment_inner_entity",
            _columnsAttachmentInnerEntity, _foreignKeysAttachmentInnerEntity,
            _indicesAttachmentInnerEntity)
        val _existingAttachmentInnerEntity: TableInfo = TableInfo.read(connection,
            "attachment_inner_entity")
        if (!_infoAttachmentInnerEntity.equals(_existingAttachmentInnerEntity)) {
          return ValidationResult(false,
              "attachment_inner_entity(io.getstream.chat.android.client.internal.offline.repository.domain.message.attachment.internal.AttachmentEntity).\n"
                  + " Expected:\n" + _infoAttachmentInnerEntity + "\n" + " Found:\n" +
                  _existingAttachmentInnerEntity)
        }
        // Reply attachments are checked separately with the same column list; only the foreign
        // key's target differs from the main attachment table.
        val _columnsReplyAttachmentInnerEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReplyAttachmentInnerEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("messageId", TableInfo.Column("messageId", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("authorName", TableInfo.Column("authorName", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("titleLink", TableInfo.Column("titleLink", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("authorLink", TableInfo.Column("authorLink", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("thumbUrl", TableInfo.Column("thumbUrl", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("assetUrl", TableInfo.Column("assetUrl", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("ogUrl", TableInfo.Column("ogUrl", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("mimeType", TableInfo.Column("mimeType", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("fileSize", TableInfo.Column("fileSize", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("title", TableInfo.Column("title", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("text", TableInfo.Column("text", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("type", TableInfo.Column("type", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("image", TableInfo.Column("image", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("name", TableInfo.Column("name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("fallback", TableInfo.Column("fallback", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("uploadFilePath", TableInfo.Column("uploadFilePath",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("originalHeight", TableInfo.Column("originalHeight",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("originalWidth", TableInfo.Column("originalWidth",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("extraData", TableInfo.Column("extraData", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("statusCode", TableInfo.Column("statusCode", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplyAttachmentInnerEntity.put("errorMessage", TableInfo.Column("errorMessage",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReplyAttachmentInnerEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The parent here is stream_chat_reply_message, so this check fails if the reference on
        // disk points at the main message table instead.
        _foreignKeysReplyAttachmentInnerEntity.add(TableInfo.ForeignKey("stream_chat_reply_message",
            "CASCADE", "NO ACTION", listOf("messageId"), listOf("id")))
        val _indicesReplyAttachmentInnerEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesReplyAttachmentInnerEntity.add(TableInfo.Index("index_reply_attachment_inner_entity_messageId",
            false, listOf("messageId"), listOf("ASC")))
        _indicesReplyAttachmentInnerEntity.add(TableInfo.Index("index_reply_attachment_inner_entity_id",
            false, listOf("id"), listOf("ASC")))
        val _infoReplyAttachmentInnerEntity: TableInfo = TableInfo("reply_attachment_inner_entity",
            _columnsReplyAttachmentInnerEntity, _foreignKeysReplyAttachmentInnerEntity,
            _indicesReplyAttachmentInnerEntity)
        val _existingReplyAttachmentInnerEntity: TableInfo = TableInfo.read(connection,
            "reply_attachment_inner_entity")
        if (!_infoReplyAttachmentInnerEntity.equals(_existingReplyAttachmentInnerEntity)) {
          return ValidationResult(false,
              "reply_attachment_inner_entity(io.getstream.chat.android.client.internal.offline.repository.domain.message.attachment.internal.ReplyAttachmentEntity).\n"
                  + " Expected:\n" + _infoReplyAttachmentInnerEntity + "\n" + " Found:\n" +
                  _existingReplyAttachmentInnerEntity)
        }
        // Expected user columns, with id as the only key column.
        val _columnsStreamChatUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStreamChatUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // originalId is required alongside id, so both must be set in every user row.
        _columnsStreamChatUser.put("originalId", TableInfo.Column("originalId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatUser.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatUser.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatUser.put("role", TableInfo.Column("role", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatUser.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatUser.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatUser.put("lastActive", TableInfo.Column("lastActive", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // invisible and banned are required INTEGERs, while lastActive and the other timestamps
        // are nullable.
        _columnsStreamChatUser.put("invisible", TableInfo.Column("invisible", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatUser.put("privacySettings", TableInfo.Column("privacySettings", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatUser.put("banned", TableInfo.Column("banned", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // mutes, teams and teamsRole are required text columns.
        _columnsStreamChatUser.put("mutes", TableInfo.Column("mutes", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatUser.put("teams", TableInfo.Column("teams", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatUser.put("teamsRole", TableInfo.Column("teamsRole", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatUser.put("extraData", TableInfo.Column("extraData", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatUser.put("avgResponseTime", TableInfo.Column("avgResponseTime", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatUser.put("pushPreference", TableInfo.Column("pushPreference", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStreamChatUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStreamChatUser: MutableSet<TableInfo.Index> = mutableSetOf()
        // Non-unique name index, matching index_stream_chat_user_name in createAllTables.
        _indicesStreamChatUser.add(TableInfo.Index("index_stream_chat_user_name", false,
            listOf("name"), listOf("ASC")))
        val _infoStreamChatUser: TableInfo = TableInfo("stream_chat_user", _columnsStreamChatUser,
            _foreignKeysStreamChatUser, _indicesStreamChatUser)
        val _existingStreamChatUser: TableInfo = TableInfo.read(connection, "stream_chat_user")
        if (!_infoStreamChatUser.equals(_existingStreamChatUser)) {
          return ValidationResult(false,
              "stream_chat_user(io.getstream.chat.android.client.internal.offline.repository.domain.user.internal.UserEntity).\n"
                  + " Expected:\n" + _infoStreamChatUser + "\n" + " Found:\n" +
                  _existingStreamChatUser)
        }
        // Reaction columns: messageId, userId and type come first but are ordinary NOT NULL
        // columns, not key columns.
        val _columnsStreamChatReaction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStreamChatReaction.put("messageId", TableInfo.Column("messageId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReaction.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReaction.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // score is a required INTEGER in every reaction row.
        _columnsStreamChatReaction.put("score", TableInfo.Column("score", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReaction.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReaction.put("createdLocallyAt", TableInfo.Column("createdLocallyAt",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReaction.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReaction.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // enforceUnique and skipPush are required INTEGER columns, separate from the unique index
        // that constrains duplicate rows.
        _columnsStreamChatReaction.put("enforceUnique", TableInfo.Column("enforceUnique", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReaction.put("skipPush", TableInfo.Column("skipPush", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReaction.put("emojiCode", TableInfo.Column("emojiCode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReaction.put("extraData", TableInfo.Column("extraData", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatReaction.put("syncStatus", TableInfo.Column("syncStatus", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // id is the INTEGER key at position 1, even though it is declared last.
        _columnsStreamChatReaction.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStreamChatReaction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Deletes cascade from stream_chat_message. There is no entry for the reply table,
        // matching the single reference in CREATE.
        _foreignKeysStreamChatReaction.add(TableInfo.ForeignKey("stream_chat_message", "CASCADE",
            "NO ACTION", listOf("messageId"), listOf("id")))
        val _indicesStreamChatReaction: MutableSet<TableInfo.Index> = mutableSetOf()
        // The true flag marks the (messageId, userId, type) index as unique; a non-unique index on
        // the same columns would not match.
        _indicesStreamChatReaction.add(TableInfo.Index("index_stream_chat_reaction_messageId_userId_type",
            true, listOf("messageId", "userId", "type"), listOf("ASC", "ASC", "ASC")))
        _indicesStreamChatReaction.add(TableInfo.Index("index_stream_chat_reaction_syncStatus", false,
            listOf("syncStatus"), listOf("ASC")))
        _indicesStreamChatReaction.add(TableInfo.Index("index_stream_chat_reaction_messageId", false,
            listOf("messageId"), listOf("ASC")))
        val _infoStreamChatReaction: TableInfo = TableInfo("stream_chat_reaction",
            _columnsStreamChatReaction, _foreignKeysStreamChatReaction, _indicesStreamChatReaction)
        val _existingStreamChatReaction: TableInfo = TableInfo.read(connection,
            "stream_chat_reaction")
        if (!_infoStreamChatReaction.equals(_existingStreamChatReaction)) {
          return ValidationResult(false,
              "stream_chat_reaction(io.getstream.chat.android.client.internal.offline.repository.domain.reaction.internal.ReactionEntity).\n"
                  + " Expected:\n" + _infoStreamChatReaction + "\n" + " Found:\n" +
                  _existingStreamChatReaction)
        }
        // Channel-state columns; cid at the end carries primary-key position 1.
        val _columnsStreamChatChannelState: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStreamChatChannelState.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // channelId and type are both required, separate from cid.
        _columnsStreamChatChannelState.put("channelId", TableInfo.Column("channelId", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("cooldown", TableInfo.Column("cooldown", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("createdByUserId", TableInfo.Column("createdByUserId",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("filterTags", TableInfo.Column("filterTags", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("frozen", TableInfo.Column("frozen", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // hidden is a nullable INTEGER, unlike frozen, so a channel row can have no hidden value
        // at all.
        _columnsStreamChatChannelState.put("hidden", TableInfo.Column("hidden", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("hideMessagesBefore",
            TableInfo.Column("hideMessagesBefore", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("members", TableInfo.Column("members", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // memberCount and watcherCount are required INTEGERs, while messageCount near the end is
        // nullable.
        _columnsStreamChatChannelState.put("memberCount", TableInfo.Column("memberCount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("watcherIds", TableInfo.Column("watcherIds", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("watcherCount", TableInfo.Column("watcherCount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("reads", TableInfo.Column("reads", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("lastMessageAt", TableInfo.Column("lastMessageAt",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("lastMessageId", TableInfo.Column("lastMessageId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("createdAt", TableInfo.Column("createdAt", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("extraData", TableInfo.Column("extraData", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("syncStatus", TableInfo.Column("syncStatus", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("team", TableInfo.Column("team", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("ownCapabilities",
            TableInfo.Column("ownCapabilities", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("membership", TableInfo.Column("membership", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("activeLiveLocations",
            TableInfo.Column("activeLiveLocations", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelState.put("messageCount", TableInfo.Column("messageCount", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // cid is the key column; type and channelId above are plain required columns.
        _columnsStreamChatChannelState.put("cid", TableInfo.Column("cid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStreamChatChannelState: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStreamChatChannelState: MutableSet<TableInfo.Index> = mutableSetOf()
        // Only the syncStatus index is expected on this table.
        _indicesStreamChatChannelState.add(TableInfo.Index("index_stream_chat_channel_state_syncStatus",
            false, listOf("syncStatus"), listOf("ASC")))
        val _infoStreamChatChannelState: TableInfo = TableInfo("stream_chat_channel_state",
            _columnsStreamChatChannelState, _foreignKeysStreamChatChannelState,
            _indicesStreamChatChannelState)
        val _existingStreamChatChannelState: TableInfo = TableInfo.read(connection,
            "stream_chat_channel_state")
        if (!_infoStreamChatChannelState.equals(_existingStreamChatChannelState)) {
          return ValidationResult(false,
              "stream_chat_channel_state(io.getstream.chat.android.client.internal.offline.repository.domain.channel.internal.ChannelEntity).\n"
                  + " Expected:\n" + _infoStreamChatChannelState + "\n" + " Found:\n" +
                  _existingStreamChatChannelState)
        }
        // Channel-config columns, keyed by channelType.
        val _columnsStreamChatChannelConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // channelType at key position 1 is also the parent column for command_inner_entity's
        // foreign key.
        _columnsStreamChatChannelConfig.put("channelType", TableInfo.Column("channelType", "TEXT",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("createdAt", TableInfo.Column("createdAt", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // isTypingEvents and the INTEGER columns after it in this table are all NOT NULL.
        _columnsStreamChatChannelConfig.put("isTypingEvents", TableInfo.Column("isTypingEvents",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("isReadEvents", TableInfo.Column("isReadEvents",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("deliveryEventsEnabled",
            TableInfo.Column("deliveryEventsEnabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("isConnectEvents", TableInfo.Column("isConnectEvents",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("isSearch", TableInfo.Column("isSearch", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("isReactionsEnabled",
            TableInfo.Column("isReactionsEnabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("isThreadEnabled", TableInfo.Column("isThreadEnabled",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("isMutes", TableInfo.Column("isMutes", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("uploadsEnabled", TableInfo.Column("uploadsEnabled",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("urlEnrichmentEnabled",
            TableInfo.Column("urlEnrichmentEnabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("customEventsEnabled",
            TableInfo.Column("customEventsEnabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("pushNotificationsEnabled",
            TableInfo.Column("pushNotificationsEnabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("messageRetention",
            TableInfo.Column("messageRetention", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // maxMessageLength is a required INTEGER.
        _columnsStreamChatChannelConfig.put("maxMessageLength",
            TableInfo.Column("maxMessageLength", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("automod", TableInfo.Column("automod", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("automodBehavior",
            TableInfo.Column("automodBehavior", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("blocklistBehavior",
            TableInfo.Column("blocklistBehavior", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("messageRemindersEnabled",
            TableInfo.Column("messageRemindersEnabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamChatChannelConfig.put("markMessagesPending",
            TableInfo.Column("markMessagesPending", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // pushLevel is the only nullable TEXT column in this table.
        _columnsStreamChatChannelConfig.put("pushLevel", TableInfo.Column("pushLevel", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected on the config table itself.
        val _foreignKeysStreamChatChannelConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStreamChatChannelConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStreamChatChannelConfig: TableInfo = TableInfo("stream_chat_channel_config",
            _columnsStreamChatChannelConfig, _foreignKeysStreamChatChannelConfig,
            _indicesStreamChatChannelConfig)
        val _existingStreamChatChannelConfig: TableInfo = TableInfo.read(connection,
            "stream_chat_channel_config")
        if (!_infoStreamChatChannelConfig.equals(_existingStreamChatChannelConfig)) {
          return ValidationResult(false,
              "stream_chat_channel_config(io.getstream.chat.android.client.internal.offline.repository.domain.channelconfig.internal.ChannelConfigInnerEntity).\n"
                  + " Expected:\n" + _infoStreamChatChannelConfig + "\n" + " Found:\n" +
                  _existingStreamChatChannelConfig)
        }
        // Command columns: id is the INTEGER key at position 1, and channelType is an ordinary
        // required column that links to the config.
        val _columnsCommandInnerEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCommandInnerEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandInnerEntity.put("description", TableInfo.Column("description", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandInnerEntity.put("args", TableInfo.Column("args", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // set is also an SQL keyword, quoted in the CREATE statement just as order is in the
        // thread-order table.
        _columnsCommandInnerEntity.put("set", TableInfo.Column("set", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // channelType must be present on every command. SQLite skips the foreign-key check for a
        // NULL child value, and NOT NULL rules that case out.
        _columnsCommandInnerEntity.put("channelType", TableInfo.Column("channelType", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandInnerEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommandInnerEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Both actions are CASCADE here, unlike the attachment and reaction keys, whose update
        // action is NO ACTION.
        _foreignKeysCommandInnerEntity.add(TableInfo.ForeignKey("stream_chat_channel_config",
            "CASCADE", "CASCADE", listOf("channelType"), listOf("channelType")))
        val _indicesCommandInnerEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCommandInnerEntity.add(TableInfo.Index("index_command_inner_entity_channelType",
            false, listOf("channelType"), listOf("ASC")))
        val _infoCommandInnerEntity: TableInfo = TableInfo("command_inner_entity",
            _columnsCommandInnerEntity, _foreignKeysCommandInnerEntity, _indicesCommandInnerEntity)
        val _existingCommandInnerEntity: TableInfo = TableInfo.read(connection,
            "command_inner_entity")
        if (!_infoCommandInnerEntity.equals(_existingCommandInnerEntity)) {
          return ValidationResult(false,
              "command_inner_entity(io.getstream.chat.android.client.internal.offline.repository.domain.channelconfig.internal.CommandInnerEntity).\n"
                  + " Expected:\n" + _infoCommandInnerEntity + "\n" + " Found:\n" +
                  _existingCommandInnerEntity)
        }
        // Sync-state columns; userId is the key, so each user has at most one row.
        val _columnsSyncStateEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSyncStateEntity.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // activeChannelIds is required text, and the timestamps after it are optional.
        _columnsSyncStateEntity.put("activeChannelIds", TableInfo.Column("activeChannelIds", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncStateEntity.put("lastSyncedAt", TableInfo.Column("lastSyncedAt", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncStateEntity.put("rawLastSyncedAt", TableInfo.Column("rawLastSyncedAt", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncStateEntity.put("markedAllReadAt", TableInfo.Column("markedAllReadAt", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyncStateEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSyncStateEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSyncStateEntity: TableInfo = TableInfo("stream_sync_state", _columnsSyncStateEntity,
            _foreignKeysSyncStateEntity, _indicesSyncStateEntity)
        val _existingSyncStateEntity: TableInfo = TableInfo.read(connection, "stream_sync_state")
        if (!_infoSyncStateEntity.equals(_existingSyncStateEntity)) {
          return ValidationResult(false,
              "stream_sync_state(io.getstream.chat.android.client.internal.offline.repository.domain.syncState.internal.SyncStateEntity).\n"
                  + " Expected:\n" + _infoSyncStateEntity + "\n" + " Found:\n" +
                  _existingSyncStateEntity)
        }
        // Poll columns with id as the key; no foreign keys or indices are expected.
        val _columnsPollEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPollEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("options", TableInfo.Column("options", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("votingVisibility", TableInfo.Column("votingVisibility", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // enforceUniqueVote, allowUserSuggestedOptions and allowAnswers are required INTEGERs,
        // while maxVotesAllowed may be NULL.
        _columnsPollEntity.put("enforceUniqueVote", TableInfo.Column("enforceUniqueVote", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("maxVotesAllowed", TableInfo.Column("maxVotesAllowed", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("allowUserSuggestedOptions",
            TableInfo.Column("allowUserSuggestedOptions", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("allowAnswers", TableInfo.Column("allowAnswers", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("voteCount", TableInfo.Column("voteCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("voteCountsByOption", TableInfo.Column("voteCountsByOption", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("votes", TableInfo.Column("votes", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("ownVotes", TableInfo.Column("ownVotes", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // createdAt and updatedAt are NOT NULL INTEGER for polls, so a poll row cannot be written
        // without both.
        _columnsPollEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("closed", TableInfo.Column("closed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("answersCount", TableInfo.Column("answersCount", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("answers", TableInfo.Column("answers", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // createdById is nullable, so a poll may be stored without a creator id.
        _columnsPollEntity.put("createdById", TableInfo.Column("createdById", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPollEntity.put("extraData", TableInfo.Column("extraData", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPollEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPollEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPollEntity: TableInfo = TableInfo("stream_chat_poll", _columnsPollEntity,
            _foreignKeysPollEntity, _indicesPollEntity)
        val _existingPollEntity: TableInfo = TableInfo.read(connection, "stream_chat_poll")
        if (!_infoPollEntity.equals(_existingPollEntity)) {
          return ValidationResult(false,
              "stream_chat_poll(io.getstream.chat.android.client.internal.offline.repository.domain.message.internal.PollEntity).\n"
                  + " Expected:\n" + _infoPollEntity + "\n" + " Found:\n" + _existingPollEntity)
        }
        // Thread columns keyed by parentMessageId at position 1.
        val _columnsThreadEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsThreadEntity.put("parentMessageId", TableInfo.Column("parentMessageId", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThreadEntity.put("cid", TableInfo.Column("cid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsThreadEntity.put("createdByUserId", TableInfo.Column("createdByUserId", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThreadEntity.put("activeParticipantCount",
            TableInfo.Column("activeParticipantCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsThreadEntity.put("participantCount", TableInfo.Column("participantCount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // threadParticipants, read and latestReplyIds are required text columns.
        _columnsThreadEntity.put("threadParticipants", TableInfo.Column("threadParticipants", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // lastMessageAt, createdAt and updatedAt are required; deletedAt is the only nullable
        // column in this table.
        _columnsThreadEntity.put("lastMessageAt", TableInfo.Column("lastMessageAt", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThreadEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsThreadEntity.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsThreadEntity.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsThreadEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsThreadEntity.put("read", TableInfo.Column("read", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsThreadEntity.put("latestReplyIds", TableInfo.Column("latestReplyIds", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThreadEntity.put("extraData", TableInfo.Column("extraData", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysThreadEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesThreadEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoThreadEntity: TableInfo = TableInfo("stream_chat_thread", _columnsThreadEntity,
            _foreignKeysThreadEntity, _indicesThreadEntity)
        val _existingThreadEntity: TableInfo = TableInfo.read(connection, "stream_chat_thread")
        if (!_infoThreadEntity.equals(_existingThreadEntity)) {
          return ValidationResult(false,
              "stream_chat_thread(io.getstream.chat.android.client.internal.offline.repository.domain.threads.internal.ThreadEntity).\n"
                  + " Expected:\n" + _infoThreadEntity + "\n" + " Found:\n" +
                  _existingThreadEntity)
        }
        // Thread-order table: two required TEXT columns, with id as the key.
        val _columnsThreadOrderEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsThreadOrderEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The column named order appears here unquoted, because TableInfo compares column names,
        // not SQL text.
        _columnsThreadOrderEntity.put("order", TableInfo.Column("order", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysThreadOrderEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesThreadOrderEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoThreadOrderEntity: TableInfo = TableInfo("stream_chat_thread_order",
            _columnsThreadOrderEntity, _foreignKeysThreadOrderEntity, _indicesThreadOrderEntity)
        val _existingThreadOrderEntity: TableInfo = TableInfo.read(connection,
            "stream_chat_thread_order")
        if (!_infoThreadOrderEntity.equals(_existingThreadOrderEntity)) {
          return ValidationResult(false,
              "stream_chat_thread_order(io.getstream.chat.android.client.internal.offline.repository.domain.threads.internal.ThreadOrderEntity).\n"
                  + " Expected:\n" + _infoThreadOrderEntity + "\n" + " Found:\n" +
                  _existingThreadOrderEntity)
        }
        // Draft columns keyed by id; this is the last table checked.
        val _columnsDraftMessageEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDraftMessageEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftMessageEntity.put("cid", TableInfo.Column("cid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftMessageEntity.put("text", TableInfo.Column("text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftMessageEntity.put("parentId", TableInfo.Column("parentId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftMessageEntity.put("mentionedUsersIds",
            TableInfo.Column("mentionedUsersIds", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // silent and showInChannel are required INTEGERs in drafts, as in the message tables.
        _columnsDraftMessageEntity.put("silent", TableInfo.Column("silent", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftMessageEntity.put("showInChannel", TableInfo.Column("showInChannel", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // replyMessageId, command and args are nullable, so a draft need not name a reply target
        // or a command.
        _columnsDraftMessageEntity.put("replyMessageId", TableInfo.Column("replyMessageId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftMessageEntity.put("command", TableInfo.Column("command", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftMessageEntity.put("args", TableInfo.Column("args", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // extraData is required here too.
        _columnsDraftMessageEntity.put("extraData", TableInfo.Column("extraData", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftMessageEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDraftMessageEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDraftMessageEntity: TableInfo = TableInfo("stream_chat_draft_message_entity",
            _columnsDraftMessageEntity, _foreignKeysDraftMessageEntity, _indicesDraftMessageEntity)
        val _existingDraftMessageEntity: TableInfo = TableInfo.read(connection,
            "stream_chat_draft_message_entity")
        // Fails if the draft table differs. Passing this block means all fifteen tables matched.
        if (!_infoDraftMessageEntity.equals(_existingDraftMessageEntity)) {
          return ValidationResult(false,
              "stream_chat_draft_message_entity(io.getstream.chat.android.client.internal.offline.repository.domain.message.internal.DraftMessageEntity).\n"
                  + " Expected:\n" + _infoDraftMessageEntity + "\n" + " Found:\n" +
                  _existingDraftMessageEntity)
        }
        // Success carries no message.
        return ValidationResult(true, null)
      }
    }
    // Handed back to Room, which uses it for each open of this database.
    return _openDelegate
  }

  /**
   * Tells Room which tables to watch, so that observers of queries on them are notified after
   * writes. The list must include every table that createAllTables makes; a table left out would
   * not trigger refreshes when it changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty: no table here has a full-text shadow table to map back to its content table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty: the schema defines no views.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Fifteen table names, the same set and order as in createAllTables and dropAllTables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "stream_channel_query",
        "stream_chat_message", "stream_chat_reply_message", "attachment_inner_entity",
        "reply_attachment_inner_entity", "stream_chat_user", "stream_chat_reaction",
        "stream_chat_channel_state", "stream_chat_channel_config", "command_inner_entity",
        "stream_sync_state", "stream_chat_poll", "stream_chat_thread", "stream_chat_thread_order",
        "stream_chat_draft_message_entity")
  }

  /**
   * Maps each DAO class to the type-converter classes that must be supplied as instances when the
   * database is built. Every list is empty, so none of the twelve DAOs requires a provided
   * converter.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(QueryChannelsDao::class, emptyList())
    _typeConvertersMap.put(UserDao::class, emptyList())
    _typeConvertersMap.put(ReactionDao::class, emptyList())
    _typeConvertersMap.put(MessageDao::class, emptyList())
    _typeConvertersMap.put(ReplyMessageDao::class, emptyList())
    _typeConvertersMap.put(ChannelDao::class, emptyList())
    _typeConvertersMap.put(ChannelConfigDao::class, emptyList())
    _typeConvertersMap.put(SyncStateDao::class, emptyList())
    _typeConvertersMap.put(AttachmentDao::class, emptyList())
    _typeConvertersMap.put(PollDao::class, emptyList())
    _typeConvertersMap.put(ThreadDao::class, emptyList())
    _typeConvertersMap.put(ThreadOrderDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required, so nothing has to be registered for them.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no automatic migrations. Moving from an older schema version to 202 depends on
   * migrations registered when the database is built, or on destructive fallback if that was
   * enabled there.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The first call runs the lazy block and builds the DAO; later calls return that same instance.
   */
  public override fun getQueryChannelsDao(): QueryChannelsDao = _queryChannelsDao.value

  /**
   * Same caching as above: one UserDao for this database object.
   */
  public override fun getUserDao(): UserDao = _userDao.value

  /**
   * Returns the cached reaction DAO, building it on first use.
   */
  public override fun getReactionDao(): ReactionDao = _reactionDao.value

  /**
   * Returns the cached message DAO.
   */
  public override fun getMessageDao(): MessageDao = _messageDao.value

  /**
   * Returns the cached reply-message DAO, which is distinct from the message DAO.
   */
  public override fun getReplyMessageDao(): ReplyMessageDao = _replyMessageDao.value

  /**
   * Returns the cached channel DAO.
   */
  public override fun getChannelDao(): ChannelDao = _channelDao.value

  /**
   * Returns the cached channel-config DAO.
   */
  public override fun getChannelConfigDao(): ChannelConfigDao = _channelConfigDao.value

  /**
   * Returns the cached sync-state DAO.
   */
  public override fun getSyncStateDao(): SyncStateDao = _syncStateDao.value

  /**
   * Returns the cached attachment DAO.
   */
  public override fun getAttachmentDao(): AttachmentDao = _attachmentDao.value

  /**
   * Returns the cached poll DAO.
   */
  public override fun getPollDao(): PollDao = _pollDao.value

  /**
   * Returns the cached thread DAO.
   */
  public override fun getThreadDao(): ThreadDao = _threadDao.value

  /**
   * Returns the cached thread-order DAO, the last of the twelve accessors.
   */
  public override fun getThreadOrderDao(): ThreadOrderDao = _threadOrderDao.value
}
