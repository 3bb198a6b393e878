package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

// Runs MessageDao's default insert implementation for this DAO.
internal suspend fun MessageDao_Impl.insertItems(items: List<MessageInnerEntity>) = MessageDao.insertDefault(this, items)
