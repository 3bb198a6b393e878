/*
 * A one-argument callback that feeds pointer input to a TextDragObserver. Kind 0 takes an Offset
 * and calls m with its long value and SelectionAdjustment.Companion.a. Every other kind takes a
 * PointerInputChange, computes a value with PointerEventKt.f(change, false), passes it to o and
 * then calls a() on the change.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextDragObserverFunction implements Function1 {
    public final int kind;
    public final TextDragObserver observer;

    public TextDragObserverFunction(TextDragObserver observer, int i) {
        kind = i;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    // The Offset's single long field is passed whole to m, without being split
                    // into parts.
                    long position = ((Offset) o).a;
                    SelectionAdjustment adjustment = SelectionAdjustment.Companion.a;
                    observer.m(position, adjustment);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PointerInputChange change = (PointerInputChange) o;
                    long delta = PointerEventKt.f(change, false);
                    observer.o(delta);
                    // a() runs only after observer.o has received the value, so the observer sees
                    // the change before a() is applied.
                    change.a();
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 and 1 repeats the kind 1 steps exactly.
            default:
                {
                    PointerInputChange change = (PointerInputChange) o;
                    long delta = PointerEventKt.f(change, false);
                    observer.o(delta);
                    change.a();
                    return Unit.INSTANCE;
                }
        }
    }
}
