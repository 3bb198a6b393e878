/*
 * Declares PollKt, an empty class with no members, state or behavior.
 */
package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

class PollKt
