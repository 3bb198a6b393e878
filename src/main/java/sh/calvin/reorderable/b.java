/*
 * A no-argument callback for the end of a drag. It reads the DragInteraction.Start held in the
 * interaction state and, if there is one, hands a block carrying it to the scope. It then runs
 * onStop only if the flag state is true, and always sets the flag back to false. Both branches
 * follow the same steps and differ only in the block class they launch. The interaction state
 * itself is never cleared here.
 */
package sh.calvin.reorderable;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class b implements Function0 {
    // Selects which draggable end block is launched
    public final int a;
    public final MutableState d;
    public final CoroutineScope e;
    public final MutableState i;
    public final Function0 b;

    public b(
        Function0 onStop,
        MutableState interaction,
        CoroutineScope scope,
        MutableState flag,
        int room
    ) {
        this.a = room;

        this.b = onStop;
        this.d = interaction;
        this.e = scope;
        this.i = flag;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0: {
                final DragInteraction.Start dragInteraction = (DragInteraction.Start) this.d.getValue();
                // With no recorded start, for example a stop without a matching start, no end
                // block is launched, but the flag is still checked and reset.
                if (dragInteraction != null) {
                    DraggableKt$draggable$3$2$1$2$1$1 block = new DraggableKt$draggable$3$2$1$2$1$1(dragInteraction, null);
                    BuildersKt.c(this.e, null, null, block, 3);
                }

                // The value is unboxed, so a null in the flag state throws NullPointerException
                // here.
                if ((Boolean) this.i.getValue()) {
                    this.b.invoke();
                }
                // The flag is reset whether or not onStop ran, so a second invoke without the flag
                // being set again skips onStop.
                this.i.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            default: {
                final DragInteraction.Start dragInteraction1 = (DragInteraction.Start) this.d.getValue();
                if (dragInteraction1 != null) {
                    DraggableKt$draggable$3$2$1$3$1$1 block = new DraggableKt$draggable$3$2$1$3$1$1(dragInteraction1, null);
                    BuildersKt.c(this.e, null, null, block, 3);
                }

                if ((Boolean) this.i.getValue()) {
                    this.b.invoke();
                }
                this.i.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
