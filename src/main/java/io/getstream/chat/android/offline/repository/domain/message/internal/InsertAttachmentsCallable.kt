/*
 * Hands a list of AttachmentEntity values to the dao's attachmentInsertionAdapter.e() between the
 * database's c() and i() calls, then returns Unit. v() is skipped if e() throws, while i() still
 * runs from the finally block.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.RoomDatabase
import io.getstream.chat.android.offline.repository.domain.message.attachment.internal.AttachmentEntity
import java.util.concurrent.Callable

internal class InsertAttachmentsCallable(
    private val dao: MessageDao_Impl,
    private val entities: ArrayList<AttachmentEntity>,
) : Callable<Any?> {
    override fun call(): Any {
        val _roomDB: RoomDatabase = dao.database
        _roomDB.c()
        try {
            dao.attachmentInsertionAdapter.e(entities)
            _roomDB.v()
            return Unit
        } finally {
            _roomDB.i()
        }
    }
}
