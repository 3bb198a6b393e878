/*
 * Writes each MediaRecorder info event, with its what and extra codes, to the listener
 * controller's logger at INFO priority. The message is built and passed on only when that logger's
 * check accepts INFO for its tag.
 */
package unnamed

import android.media.MediaRecorder
import io.getstream.log.Priority
import io.getstream.sdk.chat.audio.recording.DefaultStreamMediaRecorder

public class RecorderInfoListener public constructor(
    @JvmField public val listener: RecordingStateListener,
    @JvmField public val recorder: DefaultStreamMediaRecorder
) : MediaRecorder.OnInfoListener {
    public override fun onInfo(mediaRecorder: MediaRecorder?, what: Int, extra: Int) {
        val logger = this.listener.controller.e
        val validator = logger.c
        val priority: Priority = Priority.INFO
        val tag = logger.a
        // The check comes first, so the message string is not concatenated when INFO logging is
        // turned off for this tag.
        if (validator.a(priority, tag)) {
            logger.b.a(priority, tag, StringHelpers.concat(what, extra, "[onRecorderInfo] what: ", ", extra: "), null)
        }
    }
}
