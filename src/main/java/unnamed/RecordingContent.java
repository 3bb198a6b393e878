/*
 * Stores the arguments of one recording content call: the recording state, its actions and three
 * colour values packed as longs. It replays DefaultMessageComposerRecordingContentKt.a with those
 * arguments each time invoke is given a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions;
import io.getstream.chat.android.compose.ui.messages.composer.internal.DefaultMessageComposerRecordingContentKt;
import io.getstream.chat.android.ui.common.state.messages.composer.RecordingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordingContent implements Function2 {
    public final AudioRecordingActions actions;
    public final long accentColor;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Before each replay this word has its lowest bit set and is passed through
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final RecordingState recordingState;

    public RecordingContent(RecordingState recordingState, AudioRecordingActions audioRecordingActions, long j, long j2, long j3, int i) {
        this.recordingState = recordingState;
        this.actions = audioRecordingActions;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.accentColor = j3;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked to be a non-null Integer, and its value plays no
        // part in the call. The stored arguments are passed in constructor order, with the rebuilt
        // flags word last.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DefaultMessageComposerRecordingContentKt.a(this.recordingState, this.actions, this.backgroundColor, this.contentColor, this.accentColor, composer, changeFlags);
        return Unit.INSTANCE;
    }
}
