/*
 * Passes picked file URIs through storageHelper.b, shows a short unsupported-file toast when the
 * returned list's size differs from the input's, and always forwards the returned list to
 * onFilesSelected.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import io.getstream.chat.android.compose.R
import io.getstream.chat.android.compose.ui.util.StorageHelperWrapper

internal class AttachmentPickerCallback(
  private val storageHelper: StorageHelperWrapper,
  private val context: Context,
  private val onFilesSelected: (List<Uri>) -> Unit
) {

  /**
   * Wraps the single URI in a one-item list. If the returned list is empty, the toast shows and
   * onFilesSelected still runs with that empty list.
   */
  operator fun invoke(uri: Uri) {
    val uris = listOf(uri)
    val validUris = storageHelper.b(uris)

    if (uris.size != validUris.size) {
      Toast.makeText(context, R.string.stream_compose_message_composer_file_not_supported, Toast.LENGTH_SHORT).show()
    }

    onFilesSelected.invoke(validUris)
  }

  operator fun invoke(uris: List<Uri>) {
    val validUris = storageHelper.b(uris)

    if (uris.size != validUris.size) {
      Toast.makeText(context, R.string.stream_compose_message_composer_file_not_supported, Toast.LENGTH_SHORT).show()
    }

    onFilesSelected.invoke(validUris)
  }
}
