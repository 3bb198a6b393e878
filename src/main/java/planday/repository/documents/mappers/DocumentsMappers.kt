/*
 * Converts network responses into domain entities: a download response body is streamed to a file
 * on the IO dispatcher, and the nested folder list is mapped recursively into DocumentFolderEntity
 * trees.
 */
package planday.repository.documents.mappers

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import okio.buffer
import okio.sink

import planday.domain.documents.entities.DocumentFileEntity
import planday.domain.documents.entities.DocumentFolderEntity
import planday.repository.documents.network.model.DocumentFolder
import planday.util.logger.TLog

import retrofit2.Response

internal suspend fun Response<ResponseBody>.toFile(path: String): DocumentFileEntity = try {
    withContext(Dispatchers.IO) {
        val file = File(path)
        // When body() is null nothing is written, yet the file is still opened, left empty and
        // reported as successful.
        file.sink().buffer().use { sink ->
            body()?.use { body -> sink.writeAll(body.source()) }
        }
        DocumentFileEntity(
            isSuccessful = true,
            file = file,
        )
    }
} catch (ex: IOException) {
    // Only IOException is caught; other exceptions propagate to the caller.
    TLog.logException(ex)
    DocumentFileEntity(
        isSuccessful = false,
        file = null,
    )
}

internal fun List<DocumentFolder>.toFolderEntities(): ArrayList<DocumentFolderEntity> =
    this.map {
        // Recursion stops at folders whose child list is empty.
        DocumentFolderEntity(
            id = it.id,
            title = it.title,
            documentCount = it.documentCount,
            folders = it.folders.toFolderEntities(),
        )
    } as ArrayList<DocumentFolderEntity>
