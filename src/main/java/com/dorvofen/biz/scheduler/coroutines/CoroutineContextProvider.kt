package com.dorvofen.biz.scheduler.coroutines

import kotlin.coroutines.CoroutineContext

interface CoroutineContextProvider {

    /**
     * Only the default context is exposed; each implementation chooses what backs it.
     */
    val default: CoroutineContext
}
