/*
 * Registered for StreamMediaRecorder events on behalf of an AudioRecordingController, whose logger
 * and state it reads. Its helper writes an INFO entry about the recorder stopping through the
 * controller's TaggedLogger, only when validator.a(INFO, tag) returns true.
 */
package unnamed;

import io.getstream.chat.android.ui.common.feature.messages.composer.AudioRecordingController;
import io.getstream.log.IsLoggableValidator;
import io.getstream.log.Priority;
import io.getstream.log.TaggedLogger;
import io.getstream.sdk.chat.audio.recording.StreamMediaRecorder;

public final class RecordingStateListener implements StreamMediaRecorder.OnRecordingStarted, StreamMediaRecorder.OnRecordingStopped, StreamMediaRecorder.OnMediaRecorderStateChange, StreamMediaRecorder.OnErrorListener, StreamMediaRecorder.OnInfoListener {
    public final AudioRecordingController controller;

    public RecordingStateListener(AudioRecordingController audioRecordingController) {
        this.controller = audioRecordingController;
    }

    public void logRecorderStopped() {
        AudioRecordingController audioRecordingController = this.controller;
        TaggedLogger logger = audioRecordingController.e;
        IsLoggableValidator validator = logger.c;
        Priority priority = Priority.INFO;
        String tag = logger.a;
        if (validator.a(priority, tag)) {
            // The message joins the current value of the controller's f with a fixed label via
            // Strings.concat. It is built only inside the guard, and null is passed as the last
            // argument.
            logger.b.a(priority, tag, Strings.concat(audioRecordingController.f.getValue(), "[onRecorderStopped] recordingState: "), null);
        }
    }
}
