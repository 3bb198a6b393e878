package org.mockito.kotlin.internal

import kotlin.coroutines.Continuation
import org.mockito.internal.invocation.InterceptedInvocation
import org.mockito.invocation.InvocationOnMock
import org.mockito.kotlin.KInvocationOnMock
import org.mockito.stubbing.Answer

class SuspendableAnswer<T> ():Answer<T>{
    override fun answer(invocation: InvocationOnMock): T? {
        // Raw arguments are used because they still hold the continuation. The cast throws
        // ClassCastException for any other invocation type.
        val arguments = (invocation as InterceptedInvocation).rawArguments
        // The continuation of the suspending call is passed as the last raw argument
        val continuation = arguments.last() as Continuation<T?>
        KInvocationOnMock(invocation)
        throw NullPointerException()
    }

}
