/*
 * Logs media recorder errors, including the what and extra codes, at error priority through the
 * logger held by the recording controller.
 */
package unnamed

import android.media.MediaRecorder
import io.getstream.chat.android.ui.common.feature.messages.composer.AudioRecordingController
import io.getstream.log.Priority
import io.getstream.sdk.chat.audio.recording.DefaultStreamMediaRecorder

class RecorderErrorListener(
    val controllerHolder: RecordingStateListener,
    val recorder: DefaultStreamMediaRecorder
) : MediaRecorder.OnErrorListener {
    override fun onError(mediaRecorder: MediaRecorder?, what: Int, extra: Int) {
        val controller: AudioRecordingController = controllerHolder.controller
        val logger = controller.e
        val priority = Priority.ERROR
        val tag = logger.a
        // The message string is built and written only when the c.a check on this priority and tag
        // returns true.
        if (logger.c.a(priority, tag)) {
            logger.b.a(priority, tag, "[onRecorderError] what: $what, extra: $extra", null)
        }
    }

}
