package com.dorvofen.biz.scheduler.coroutines

import kotlin.coroutines.CoroutineContext

class CoroutineContextProviderTestImpl: CoroutineContextProvider {
    /**
     * Every read throws NullPointerException, so tests must not reach code that reads it.
     */
    override val default: CoroutineContext
        get() = throw NullPointerException()
}
