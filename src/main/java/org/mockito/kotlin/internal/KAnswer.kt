/*
 * Implements Mockito's Answer for a stubbed call by wrapping each incoming invocation in a
 * KInvocationOnMock.
 */
package org.mockito.kotlin.internal

import org.mockito.invocation.InvocationOnMock
import org.mockito.kotlin.KInvocationOnMock
import org.mockito.stubbing.Answer

class KAnswer<T>(
) : Answer<T> { override fun answer(invocation: InvocationOnMock): T =
        KInvocationOnMock(invocation).run { throw NullPointerException() }
}
