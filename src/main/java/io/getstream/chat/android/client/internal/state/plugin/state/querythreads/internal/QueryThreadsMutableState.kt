/*
 * Implements QueryThreadsState with five overrides that each return null instead of a flow, so
 * every caller must handle a missing MutableStateFlow.
 */
package io.getstream.chat.android.client.internal.state.plugin.state.querythreads.internal

import io.getstream.chat.android.client.api.state.QueryThreadsState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds no fields, so repeated calls always give the same null.
 */
internal class QueryThreadsMutableState : QueryThreadsState {

    override fun b(): MutableStateFlow<*>? = null

    override fun c(): MutableStateFlow<*>? = null

    override fun d(): MutableStateFlow<*>? = null

    override fun e(): MutableStateFlow<*>? = null

    override fun f(): MutableStateFlow<*>? = null
}
