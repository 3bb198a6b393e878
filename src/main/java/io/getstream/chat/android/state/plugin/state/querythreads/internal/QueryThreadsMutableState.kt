/*
 * Implements QueryThreadsState with getters that all return null, so no loading, thread list,
 * paging cursor or end-of-list flow is exposed and callers must treat each as absent.
 */
package io.getstream.chat.android.state.plugin.state.querythreads.internal

import io.getstream.chat.android.models.Thread
import io.getstream.chat.android.state.plugin.state.querythreads.QueryThreadsState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Private implementation of SDK internal [QueryThreadsState].
 */
internal class QueryThreadsMutableState : QueryThreadsState {

    /**
     * This is a getter rather than a stored field, so every read yields null and no flow is ever
     * created or kept.
     */
    override val loading: MutableStateFlow<Boolean>?
        get() = null

    override val threads: MutableStateFlow<List<Thread>>?
        get() = null

    override val loadingMore: MutableStateFlow<Boolean>?
        get() = null

    override val endOfThreads: MutableStateFlow<Boolean>?
        get() = null

    override val next: MutableStateFlow<String?>?
        get() = null
}
