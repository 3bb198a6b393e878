/*
 * Adds RecyclerView helpers: reading a holder's context, hiding the keyboard when the scroll state
 * changes, and turning RecyclerViewScrollListener's end-of-list callback into a Flow.
 */
package com.dorvofen.ui.utils.extensions

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ui.custom.recyclerview.RecyclerViewScrollListener
import com.dorvofen.ui.utils.PlandayUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import reactivecircus.flowbinding.common.checkMainThread

fun RecyclerView.ViewHolder.getHolderContext(): Context = itemView.context

fun RecyclerView.hideKeyboardOnScrollChanged() {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Runs on every scroll state change, including when scrolling stops, not only when a
            // drag begins.
            context?.let { PlandayUtils.hideKeyboard(it, null) }
        }
    })
}

/**
 * Collection must start on the main thread, which checkMainThread checks. The listener is added
 * when collection starts and removed when the collector cancels. The conflated buffer keeps one
 * pending signal, so repeated end events arriving before the collector resumes merge into one.
 */
fun RecyclerView.scrolledToEnd(): Flow<Unit> = channelFlow {
    checkMainThread()
    val scrollListener = object : RecyclerViewScrollListener() {
        override fun onReachedEnd() {
            trySend(Unit)
        }
    }
    addOnScrollListener(scrollListener)
    awaitClose { removeOnScrollListener(scrollListener) }
}.buffer(Channel.CONFLATED)
