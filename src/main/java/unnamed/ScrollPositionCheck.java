/*
 * Supplies a Boolean computed from the float states a and b of a TextFieldScrollerPosition. Mode 0
 * tests a < b, and any other mode tests a > 0. For example, a = 0 and b = 50 give true for mode 0
 * and false otherwise.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollPositionCheck implements Function0 {
    public ScrollPositionCheck(TextFieldScrollerPosition textFieldScrollerPosition, int i) {
        mode = i;
        this.position = textFieldScrollerPosition;
    }

    @Override
    public final Object invoke() {
        // The values are read on each call rather than at construction, so the result follows the
        // current state.
        switch (mode) {
            case 0:
                TextFieldScrollerPosition textFieldScrollerPosition = position;
                return Boolean.valueOf(((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).a() < ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.b).a());
            default:
                return Boolean.valueOf(((SnapshotMutableFloatStateImpl) position.a).a() > 0.0f);
        }
    }
    public final int mode;
    public final TextFieldScrollerPosition position;
}
