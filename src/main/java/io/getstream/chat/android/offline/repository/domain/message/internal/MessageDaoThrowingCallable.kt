/*
 * Callable that never returns a value: call always throws from its null assertion.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import java.util.concurrent.Callable

internal class MessageDaoThrowingCallable : Callable<Any> {
  public override fun call(): Any {
    throw null!!
  }
}
