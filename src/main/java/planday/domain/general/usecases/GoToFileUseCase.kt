/*
 * Contract that opens a local file or a Uri and reports failures through onError.
 */
package planday.domain.general.usecases

import android.net.Uri

import java.io.File

interface GoToFileUseCase {
    fun openLocalFile(localFile: File, onError: (Throwable) -> Unit)
    /**
     * The callback comes first here, unlike in openLocalFile.
     */
    fun openFileUri(onError: (Throwable) -> Unit, uri: Uri)
}
