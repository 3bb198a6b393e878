/*
 * Wraps an InvocationOnMock, delegating every interface call to it.
 */
package org.mockito.kotlin

import org.mockito.invocation.InvocationOnMock

class KInvocationOnMock(invocationOnMock: InvocationOnMock) : InvocationOnMock by invocationOnMock
