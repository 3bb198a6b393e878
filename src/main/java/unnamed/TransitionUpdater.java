/*
 * Per-frame callback that drives a Compose Transition from frame times. It records the first frame
 * as the start time, turns each later frame into a play time scaled by a playback speed, and
 * passes that play time to the transition.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class TransitionUpdater implements Function1 {
    public final Transition transition;
    public final float playbackSpeed;

    public TransitionUpdater(Transition transition, float playbackSpeed) {
        this.transition = transition;
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTime = (Long) obj;
        Transition transition = this.transition;
        boolean seeking = transition.j();
        MutableLongState startTime = transition.g;
        // Nothing is updated while transition.j() returns true.
        if (!seeking) {
            SnapshotMutableLongStateImpl startTimeState = (SnapshotMutableLongStateImpl) startTime;
            // Long.MIN_VALUE means no start time has been recorded yet
            if (startTimeState.e() == Long.MIN_VALUE) {
                ((SnapshotMutableLongStateImpl) startTime).t(frameTime);
                MutableState running = transition.a.a;
                ((SnapshotMutableStateImpl) running).setValue(Boolean.TRUE);
            }
            // The start is read after the possible store above, so the first frame gives a play
            // time of 0.
            long playTime = frameTime - startTimeState.e();
            float speed = this.playbackSpeed;
            if (speed != 0.0F) {
                // Example: with start 400, frame 1000 and speed 2, the play time is 600 / 2 = 300;
                // with speed 0 the division is skipped and 600 is used.
                playTime = MathKt.roundToLong((double) playTime / speed);
            }
            transition.q(playTime);
            transition.k(playTime, speed == 0.0F);
        }
        return Unit.INSTANCE;
    }
}
