package io.getstream.chat.android.client.internal.state.sync.internal

/**
 * Minimal interface for managing sync history.
 */
internal interface SyncHistoryManager
