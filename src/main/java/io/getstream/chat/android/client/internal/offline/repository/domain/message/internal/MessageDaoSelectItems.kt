package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

// Runs MessageDao's default select implementation for this DAO.
internal suspend fun MessageDao_Impl.selectItems(items: List<String>): List<MessageEntity> = MessageDao.selectDefault(this, items)
