/*
 * A no-argument callback that resets a ReorderableLazyCollectionState once a drag ends. It first
 * captures the offset of the item from state.d(). If an item index is present, it copies the
 * proposed offset into state.r and hands an onDragStop block, carrying state.e(), to state.b. It
 * then clears state.l to a zero Offset and the proposed offset to null, and sets state.m to the
 * captured offset or 0. Finally it hands a stop block to the scroller's own scope and nulls
 * state.n and state.o.
 */
package sh.calvin.reorderable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import unnamed.DefaultValueSupplier;

public final class c implements Function0 {
    public final ReorderableCollectionItemScopeImpl a;

    public c(
        ReorderableCollectionItemScopeImpl itemScope,
        final DefaultValueSupplier accumulator
    ) {
        this.a = itemScope;
    }

    @Override
    public final Object invoke() {
        // The item scope's a field is the collection state every later step reads and writes.
        ReorderableLazyCollectionState state = this.a.a;
        MutableState dragProposedOffsetState = state.j;

        LazyCollectionItemInfo info = state.d();
        // The offset is captured before any state is reset, because it is written into state.m
        // near the end; with no info, 0 is used there instead.
        IntOffset offset = info != null ? new IntOffset(info.c()) : null;

        Integer index;
        // state.d() is called a second time; the index is null whenever this call returns null,
        // and that skips the proposed-offset copy and the onDragStop block.
        info = state.d();
        if (info != null) {
            index = Integer.valueOf(info.getIndex());
        } else {
            index = null;
        }

        if (index != null) {
            // These casts assume each state is a SnapshotMutableStateImpl; any other MutableState
            // implementation would throw ClassCastException.
            Object keyL = ((SnapshotMutableStateImpl) dragProposedOffsetState).getValue();
            ((SnapshotMutableStateImpl) state.r).setValue(keyL);

            // The value of state.e() is read here and passed into the block, rather than being
            // read inside the block.
            long itemOffset = state.e();
            BuildersKt.c(state.b, null, null, new ReorderableLazyCollectionState$onDragStop$1(state, itemOffset, null), 3);
        }

        ((SnapshotMutableStateImpl) state.l).setValue(new Offset(0L));
        ((SnapshotMutableStateImpl) dragProposedOffsetState).setValue(null);
        ((SnapshotMutableStateImpl) state.m).setValue(new IntOffset(offset != null ? offset.packedValue : 0L));

        Scroller scroller = state.f;
        // The scroller's block is handed to scroller.b, the scroller's own scope, not to state.b.
        BuildersKt.c(scroller.b, null, null, new Scroller$tryStop$1(scroller, null), 3);

        ((SnapshotMutableStateImpl) state.n).setValue(null);
        ((SnapshotMutableStateImpl) state.o).setValue(null);
        return Unit.INSTANCE;
    }
}
