/*
 * Declared to return messages, but each call throws NullPointerException instead.
 */
package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

internal suspend fun MessageDao_Impl.selectWaitForAttachmentsStub(): List<MessageEntity> = throw NullPointerException()
