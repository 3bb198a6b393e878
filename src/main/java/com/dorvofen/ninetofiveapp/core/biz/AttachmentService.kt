/*
 * Downloads attachments into the app's external Downloads folder and reads stored attachment
 * lists. downloadAttachment asks the server connector for the body by guid on the io scheduler. It
 * then flatMaps each response into an Observable that writes the body to a file and emits that
 * File once. getAttachmentsByType reads the repository and wraps the list.
 */
package com.dorvofen.ninetofiveapp.core.biz

import android.content.Context
import android.os.Environment
import com.dorvofen.ninetofiveapp.core.database.repository.AttachmentRepository
import com.dorvofen.ninetofiveapp.core.network.connector.AttachmentServerConnector
import com.dorvofen.ninetofiveapp.models.model.Attachment
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import retrofit2.Response
import java.io.File
import java.io.IOException

class AttachmentService : BaseService<AttachmentServerConnector?, AttachmentRepository?>(
    AttachmentServerConnector::class.java,
    AttachmentRepository::class.java
) {
    /**
     * attachment must be non-null: the !! throws while the chain is being built, before any
     * request is made. The file is written only when the returned Observable is subscribed.
     */
    fun downloadAttachment(context: Context, attachment: Attachment?): Observable<File> {
        return (mServerConnector as AttachmentServerConnector).downloadAttachment(attachment!!.guid)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { response -> createAttachmentObservable(context, attachment, response) }
    }

    /**
     * The repository query runs when this method is called, not on subscription, so the emitted
     * list is a snapshot read on the caller's thread.
     */
    fun getAttachmentsByType(id: Long, type: Long): Observable<MutableList<Attachment?>?>? {
        val attachments = (mRepository as AttachmentRepository?)!!.getListAttachments(id, type)
        return Observable.just<MutableList<Attachment?>?>(attachments)
    }

    companion object {
        private fun writeAttachmentToFile(
            context: Context,
            attachment: Attachment?,
            response: Response<ResponseBody>,
            emitter: ObservableEmitter<File>
        ) {
            try {
                val downloadsPath =
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        .toString()
                val filePath = downloadsPath + File.separator + attachment!!.name
                val newFile = File(filePath)
                val basePath = File(downloadsPath).canonicalPath
                // Both paths are resolved canonically, and the target must lie strictly inside the
                // Downloads folder. A name such as "../x", or one that resolves to the folder
                // itself, fails this check and ends the stream in onError.
                if (!newFile.canonicalPath.startsWith(basePath + File.separator)) {
                    throw IOException("Invalid attachment name")
                }
                // use closes both the response body and the sink even when writeAll fails. An
                // IOException during the write reaches onError, so the File is emitted only after
                // a complete write.
                response.body()!!.use { body ->
                    newFile.sink().buffer().use { sink -> sink.writeAll(body.source()) }
                }
                emitter.onNext(newFile)
                emitter.onComplete()
            } catch (e: IOException) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }

        private fun createAttachmentObservable(
            context: Context,
            attachment: Attachment?,
            response: Response<ResponseBody>
        ): Observable<File> {
            return Observable.create<File>(
                ObservableOnSubscribe { emitter: ObservableEmitter<File> ->
                    writeAttachmentToFile(
                        context,
                        attachment,
                        response,
                        emitter
                    )
                })
        }
    }
}
