/*
 * Suspending extension on MessageDao_Impl; calling it always throws NullPointerException.
 */
package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

internal suspend fun MessageDao_Impl.upsertMessageInnerEntityStub(): Unit = throw NullPointerException()
