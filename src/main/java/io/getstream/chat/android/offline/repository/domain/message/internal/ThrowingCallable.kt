/*
 * Every call to call() throws a NullPointerException, so it never returns a value.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import java.util.concurrent.Callable

internal class ThrowingCallable : Callable<Any?> {
    override fun call(): Any? {
        throw NullPointerException()
    }
}
