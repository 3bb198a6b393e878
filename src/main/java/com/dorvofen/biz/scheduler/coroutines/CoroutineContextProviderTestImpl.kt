package com.dorvofen.biz.scheduler.coroutines

import kotlin.coroutines.CoroutineContext

class CoroutineContextProviderTestImpl: CoroutineContextProvider {
    /**
     * Every read throws NullPointerException, so tests must not reach code that reads them.
     */
    override val default: CoroutineContext
        get() = throw NullPointerException()

    override val io: CoroutineContext
        get() = throw NullPointerException()

    override val main: CoroutineContext
        get() = throw NullPointerException()
}
