/*
 * Backs the coroutine contexts with kotlinx dispatchers, and each context is created lazily on its
 * first read. io and main are the library's IO and Main dispatchers. default is built from
 * Dispatchers.Default and a 45-thread pool kept in the companion object, so all instances share
 * that one pool.
 */
package com.dorvofen.biz.scheduler.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.newFixedThreadPoolContext

class CoroutineContextProviderImpl : CoroutineContextProvider {

    private val ioContext: Lazy<CoroutineContext> = lazy { IO }

    /**
     * In plus, the right-hand element replaces any element with the same key, so the pool's
     * dispatcher takes the place of Dispatchers.Default.
     */
    private val defaultContext: Lazy<CoroutineContext> = lazy { Dispatchers.Default.plus(sharedDefaultPool.value) }

    private companion object {
        val sharedDefaultPool: Lazy<CoroutineContext> = lazy { newFixedThreadPoolContext(45,"DefaultPool") }
    }

    private val mainContext: Lazy<CoroutineContext> = lazy { Main }


    override val default: CoroutineContext
        get() = defaultContext.value

    override val io: CoroutineContext
        get() = ioContext.value

    override val main: CoroutineContext
        get() = mainContext.value
}
