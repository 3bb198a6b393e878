/*
 * Declares suspending lookup by id, delete by id and batch insert of PollEntity rows.
 */
package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

internal interface PollDao {

    suspend fun getPollById(id: String): PollEntity?

    suspend fun deletePoll(id: String)

    suspend fun insertPolls(polls: ArrayList<PollEntity>)
}
