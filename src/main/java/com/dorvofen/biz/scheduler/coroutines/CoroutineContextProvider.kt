package com.dorvofen.biz.scheduler.coroutines

import kotlin.coroutines.CoroutineContext

interface CoroutineContextProvider {

    /**
     * Each implementation chooses what backs the contexts.
     */
    val default: CoroutineContext

    val io: CoroutineContext

    val main: CoroutineContext
}
