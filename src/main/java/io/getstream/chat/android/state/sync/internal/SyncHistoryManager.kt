/*
 * Defines a suspending history sync whose outcome is a Result carrying Unit.
 */
package io.getstream.chat.android.state.sync.internal

internal interface SyncHistoryManager {
    suspend fun syncHistory(): Result<Unit>
}
