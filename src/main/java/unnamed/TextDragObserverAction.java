/*
 * Wraps a TextDragObserver so a drag can be ended from a no-argument callback, by calling onStop
 * or onCancel and returning Unit. The observer and selector are fixed at construction. Each
 * invocation calls the chosen method once, with no guard against repeated calls.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextDragObserverAction implements Function0 {
    public final int selector;
    public final TextDragObserver textDragObserver;

    public TextDragObserverAction(TextDragObserver textDragObserver, int selector) {
        this.selector = selector;
        this.textDragObserver = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only selector 0 calls onStop(); every other value, negative ones included, calls onCancel().
        switch (this.selector) {
            case 0:
                this.textDragObserver.onStop();
                return Unit.INSTANCE;
            default:
                this.textDragObserver.onCancel();
                return Unit.INSTANCE;
        }
    }
}
