package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

// Runs MessageDao's default upsertMessageInnerEntities implementation for this DAO.
internal suspend fun MessageDao_Impl.upsertMessageInnerEntitiesItems(items: ArrayList<MessageInnerEntity>) = MessageDao.upsertMessageInnerEntitiesDefault(this, items)
