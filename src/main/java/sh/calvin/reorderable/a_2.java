/*
 * A one-argument callback whose behaviour is chosen by a, which each constructor fixes. With the
 * first constructor it reacts to a drag start. It sets the dragging state to true, creates a
 * DragInteraction.Start, hands a block carrying that start to the scope, and stores the same start
 * in the interaction state. It then forwards the start offset to the extra callback. With the
 * second constructor it ignores its argument and hands a block holding the item scope and both
 * states to the scope.
 */
package sh.calvin.reorderable;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import unnamed.LambdaDispatcher3;

public final class a_2 implements Function1 {
    // 0: draggable start with a callback, 1: draggable handle start
    public final int a;
    public final CoroutineScope b;
    public final MutableState d;
    public final MutableState e;
    public final Object i;

    public a_2(
        Function1 additionalOnStart,
        MutableState dragging,
        CoroutineScope scope,
        MutableState interaction
    ) {
        // Only this constructor sets a to 0 and puts a Function1 in i, which is what the cast in
        // case 0 of invoke relies on.
        this.a = 0;
        this.i = additionalOnStart;
        this.d = dragging;
        this.b = scope;
        this.e = interaction;
    }

    public a_2(
        CoroutineScope scope,
        LambdaDispatcher3 state,
        final ReorderableCollectionItemScopeImpl itemScope,
        MutableState dragging,
        MutableState interaction
    ) {
        // Here i holds the item scope, which the default branch casts back to
        // ReorderableCollectionItemScopeImpl.
        this.a = 1;

        this.b = scope;
        this.i = itemScope;
        this.d = dragging;
        this.e = interaction;
    }

    @Override
    public final Object invoke(Object it) {
        switch (a) {
            case 0:
                // The argument must be an Offset; anything else throws ClassCastException before
                // any state changes.
                Offset offset = (Offset) it;
                this.d.setValue(Boolean.TRUE);
                DragInteraction.Start interactionStart = new DragInteraction.Start();
                DraggableKt$draggable$3$2$1$1$1$1 block = new DraggableKt$draggable$3$2$1$1$1$1(interactionStart, null);
                BuildersKt.c(this.b, null, null, block, 3);
                // The start object is stored only after its block has been handed to the scope,
                // and the extra callback runs last, after both state writes.
                this.e.setValue(interactionStart);
                ((Function1) this.i).invoke(offset);
                return Unit.INSTANCE;

            default:
                // The argument is not used in this branch; the block reads everything it needs
                // from the item scope and the two states.
                BuildersKt.c(
                    this.b,
                    null,
                    null,
                    new ReorderableCollectionItemScopeImpl$draggableHandle$1$2$1$1(
                        (ReorderableCollectionItemScopeImpl) this.i,
                        this.d,
                        this.e,
                        null
                    ),
                    3
                );
                return Unit.INSTANCE;
        }
    }
}
