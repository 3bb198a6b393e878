/*
 * Performs one message-composer action chosen by kind, working on the view model and on the audio
 * recording controller it holds. The recording actions are guarded by the current RecordingState.
 * Locking is allowed only from Hold, and stopping only from Locked. Any other state is left
 * unchanged and only logs a warning. Every log message is built only after the tagged logger's
 * validator accepts the priority for its tag.
 */
package unnamed;

import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel;
import io.getstream.chat.android.ui.common.feature.messages.composer.AudioRecordingController;
import io.getstream.chat.android.ui.common.feature.messages.composer.MessageComposerController;
import io.getstream.chat.android.ui.common.state.messages.composer.RecordingState;
import io.getstream.log.IsLoggableValidator;
import io.getstream.log.Priority;
import io.getstream.log.TaggedLogger;
import io.getstream.result.Result;
import io.getstream.sdk.chat.audio.recording.RecordedMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MessageComposerAction implements Function0 {
    // Selects which composer action this instance runs
    public final int kind;
    public final MessageComposerViewModel viewModel;

    public MessageComposerAction(MessageComposerViewModel messageComposerViewModel, int i) {
        this.kind = i;
        this.viewModel = messageComposerViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs q and then s on the view model. 1 locks the recording and 4 stops it. 2 and
        // 3 both call p. 5 calls q on the controller, and any other value toggles the controller's
        // B list.
        switch (this.kind) {
            case 0:
                MessageComposerViewModel messageComposerViewModel = this.viewModel;
                messageComposerViewModel.q();
                // o receives the current values of d, taken as a String, and s, taken as a List,
                // and its result is passed to s together with the view model.
                MessageComposerViewModel.s(messageComposerViewModel, messageComposerViewModel.o((String) messageComposerViewModel.d.getValue(), (List) messageComposerViewModel.s.getValue()));
                return Unit.INSTANCE;
            case 1:
                AudioRecordingController audioRecordingController = this.viewModel.a.l;
                TaggedLogger taggedLogger = audioRecordingController.e;
                RecordingState recordingState = (RecordingState) audioRecordingController.f.getValue();
                // Only a Hold state can become Locked. Its two fields a and b are copied into the
                // new Locked state unchanged.
                if (recordingState instanceof RecordingState.Hold) {
                    IsLoggableValidator isLoggableValidator = taggedLogger.c;
                    String str = taggedLogger.a;
                    Priority priority = Priority.INFO;
                    // The validator check comes first, so the message string is concatenated only
                    // when INFO is loggable for this tag.
                    if (isLoggableValidator.a(priority, str)) {
                        taggedLogger.b.a(priority, str, "[lockRecording] state: " + recordingState, null);
                    }
                    audioRecordingController.e(new RecordingState.Locked(((RecordingState.Hold) recordingState).a, ((RecordingState.Hold) recordingState).b));
                } else {
                    // In any other state the recording state is left as it is. The only effect is
                    // a WARN log.
                    IsLoggableValidator isLoggableValidator2 = taggedLogger.c;
                    String str2 = taggedLogger.a;
                    Priority priority2 = Priority.WARN;
                    if (isLoggableValidator2.a(priority2, str2)) {
                        taggedLogger.b.a(priority2, str2, "[lockRecording] rejected (state is not Hold): " + recordingState, null);
                    }
                }
                return Unit.INSTANCE;
            case 2:
            case 3:
                this.viewModel.p();
                return Unit.INSTANCE;
            case 4:
                AudioRecordingController audioRecordingController2 = this.viewModel.a.l;
                TaggedLogger taggedLogger2 = audioRecordingController2.e;
                RecordingState recordingState2 = (RecordingState) audioRecordingController2.f.getValue();
                // Stopping requires Locked. Any other state, including Hold, only produces a WARN
                // log.
                if (recordingState2 instanceof RecordingState.Locked) {
                    IsLoggableValidator isLoggableValidator3 = taggedLogger2.c;
                    String str3 = taggedLogger2.a;
                    Priority priority3 = Priority.INFO;
                    if (isLoggableValidator3.a(priority3, str3)) {
                        taggedLogger2.b.a(priority3, str3, "[stopRecording] no args: " + recordingState2, null);
                    }
                    // The result of b.d() decides the outcome. A Failure logs an error, calls a()
                    // and resets the state to Idle.
                    Result result = audioRecordingController2.b.d();
                    if (result instanceof Result.Failure) {
                        if (taggedLogger2.c.a(Priority.ERROR, taggedLogger2.a)) {
                            taggedLogger2.b.a(Priority.ERROR, taggedLogger2.a, "[stopRecording] failed: " + result.a(), null);
                        }
                        audioRecordingController2.a();
                        audioRecordingController2.e(RecordingState.Idle.INSTANCE);
                    } else {
                        // On success the processed list is built from h and i before a() is
                        // called.
                        ArrayList arrayList = audioRecordingController2.h;
                        ArrayList processedList = audioRecordingController2.d(AudioRecordingController.b(audioRecordingController2.i, arrayList));
                        audioRecordingController2.a();
                        // c() on the result is cast to RecordedMedia. Its a and b fields become
                        // the first and third arguments of the Overview state.
                        RecordedMedia recordedMedia = (RecordedMedia) result.c();
                        IsLoggableValidator isLoggableValidator4 = taggedLogger2.c;
                        String str4 = taggedLogger2.a;
                        Priority priority4 = Priority.VERBOSE;
                        if (isLoggableValidator4.a(priority4, str4)) {
                            taggedLogger2.b.a(priority4, str4, "[stopRecording] recorded: " + recordedMedia, null);
                        }
                        // The new Overview state also carries the processed list, followed by
                        // false, 0.0f and -1 as its last three values.
                        audioRecordingController2.e(new RecordingState.Overview(recordedMedia.a, processedList, recordedMedia.b, false, 0.0f, -1));
                    }
                } else {
                    IsLoggableValidator isLoggableValidator5 = taggedLogger2.c;
                    String str5 = taggedLogger2.a;
                    Priority priority5 = Priority.WARN;
                    if (isLoggableValidator5.a(priority5, str5)) {
                        taggedLogger2.b.a(priority5, str5, "[stopRecording] rejected (state is not Locked): " + recordingState2, null);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                this.viewModel.a.q();
                return Unit.INSTANCE;
            default:
                MessageComposerController messageComposerController = this.viewModel.a;
                MutableStateFlow mutableStateFlow = messageComposerController.B;
                // Toggles the B flow. A non-empty list is replaced by EmptyList, and an empty one
                // by E. For example, [x] becomes empty, and [] becomes whatever E holds.
                mutableStateFlow.setValue(((List) mutableStateFlow.getValue()).isEmpty() ^ true ? EmptyList.INSTANCE : messageComposerController.E);
                return Unit.INSTANCE;
        }
    }
}
